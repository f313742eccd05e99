package app.monetization;

import android.content.DialogInterface;

import com.belveren.kidsenglishwordreading.MainActivity;

/**
 * Closes the dialog for any button; the index i is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int positiveButtonBackgroundColor = MainActivity.DEFAULT_MODE;
        dialogInterface.dismiss();
    }
}
