package app.monetization;

import android.app.Activity;

public final class FullScreenAdCallback extends x3.a_2 {
    public final AppOpenAdManager adState;
    public final AdManager adManager;
    public final Activity activity;

    //REGION: b() - ad dismissed
    @Override
    public final void b() {
        adState.appOpenAd = null;
        adState.isShowingAd = false;
        adManager.onShowAdComplete();
        adState.loadAd(activity);
    }
    //END b()

    //REGION: c() - ad failed to show
    @Override
    public final void c(g2.a_2 adError) {
        adState.appOpenAd = null;
        adState.isShowingAd = false;
        adManager.onShowAdComplete();
        adState.loadAd(activity);
    }
    //END c()

    //REGION: d() - ad shown
    @Override
    public final void d() {
    }
    //END d()

    public FullScreenAdCallback(AppOpenAdManager adState, AdManager adManager, Activity activity) {
        super();
        this.adState = adState;
        this.adManager = adManager;
        this.activity = activity;
    }
}
