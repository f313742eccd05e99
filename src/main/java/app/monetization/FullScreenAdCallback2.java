package app.monetization;

/**
 * d clears the manager's ad reference, b starts loading a new one, and c (failed to show) does both.
 */
public final class FullScreenAdCallback2 extends x3.a_2 {
    public final InterstitialAdManager listener;

    @Override
    public final void d() {
        this.listener.interstitialAd = null;
    }

    @Override
    public final void b() {
        this.listener.loadAd();
    }

    @Override
    public final void c(g2.a_2 error) {
        this.listener.interstitialAd = null;
        this.listener.loadAd();
    }

    public FullScreenAdCallback2(InterstitialAdManager listener) {
        super();
        this.listener = listener;
    }
}
