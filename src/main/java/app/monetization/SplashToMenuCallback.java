/*
 * When onShowAdComplete fires, starts ActivityMenu from the held SplashActivity and then finishes
 * the splash, so Back cannot return to it.
 */
package app.monetization;

import android.content.Intent;

import com.belveren.kidsenglishwordreading.ActivityMenu;
import com.belveren.kidsenglishwordreading.SplashActivity;

public final class SplashToMenuCallback implements AdManager {
    public final SplashActivity activity;

    @Override
    public final void onShowAdComplete() {
        activity.startActivity(new Intent(activity, ActivityMenu.class));
        activity.finish();
    }

    public SplashToMenuCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
