package app.monetization;

import android.content.DialogInterface;
import android.content.Intent;

import app.ads.BannerAdManager;

import com.belveren.kidsenglishwordreading.MainActivity;
import com.belveren.kidsenglishwordreading.MoreGamesActivity;
import com.belveren.kidsenglishwordreading.R;

/**
 * Buttons of BannerAdManager's dialog. For "EXIT" the positive button (0) opens More Games and the
 * negative one (1) closes the reading screen; any other type has one button, which moves to the
 * next page as iv_next does.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final String dialogType;
    public final BannerAdManager manager;
    public final int which;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = (MainActivity) this.manager.primary;
        if (!"EXIT".equals(this.dialogType)) {
            mainActivity.onClick(mainActivity.findViewById(R.id.iv_next));
        } else if (this.which == 0) {
            mainActivity.startActivity(new Intent(mainActivity, MoreGamesActivity.class));
        } else {
            mainActivity.finish();
        }
    }

    public DialogButtonListener(String dialogType, BannerAdManager manager, int which) {
        this.dialogType = dialogType;
        this.manager = manager;
        this.which = which;
    }
}
