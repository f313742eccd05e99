/*
 * Dialog button handler that opens the system app-details settings page for the activity's own
 * package through the activity's activityResultLaunch launcher, then closes the dialog.
 */
package app.monetization;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belveren.kidsenglishwordreading.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The data URI is package: followed by the app's package name, which selects whose details
        // page opens.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
        intent.addCategory("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK starts the settings page in a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.activityResultLaunch;
        // If the launcher was never set, the dialog stays open and the call below throws, naming it.
        if (launcher != null) {
            launcher.launch(intent);
            dialogInterface.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultLaunch");
            throw null;
        }
    }

    public OpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }
}
