package app.monetization;

import android.util.Log;

import app.ads.BannerAdManager;

/**
 * Listener of the dialog's banner; it only logs that the banner loaded.
 */
public final class BannerAdListener extends banner.AdListener {
    public final int classId;
    public final BannerAdManager manager;

    @Override
    public final void onAdLoaded() {
        Log.d("BannerAdsTAG", "Banner ad loaded");
    }

    public BannerAdListener(int classId, BannerAdManager manager) {
        this.classId = classId;
        this.manager = manager;
    }
}
