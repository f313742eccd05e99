/*
 * Records the outcome of an ad load on the owning AppOpenAdManager. A successful load stores the
 * ad and its load time. Both a success and a failure clear the loading flag.
 */
package app.monetization;

import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.internal.ads.ta;

import java.util.Date;

public final class AdLoadCallback extends m11 {
    public final AppOpenAdManager owner;

    //REGION: z() - ad loaded
    @Override
    public final void z(Object loadedAd) {
        ta appOpenAd = (ta) loadedAd;
        owner.appOpenAd = appOpenAd;
        owner.isLoadingAd = false;
        // Stored as epoch milliseconds from Date.getTime().
        long now = (new Date()).getTime();
        owner.loadTime = now;
    }
    //END z()

    //REGION: y() - ad failed to load
    @Override
    public final void y(g2.l_2 error) {
        owner.isLoadingAd = false;
    }
    //END y()

    public AdLoadCallback(AppOpenAdManager owner) {
        super();
        this.owner = owner;
    }
}
