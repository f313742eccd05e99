// Stand-in for the Mobile Ads SDK's full-screen content callback stub: carries the app's FullScreenContentCallback (w) to the ad.
package n2;

public final class s_2 {
    public x3.a_2 w;

    public s_2(x3.a_2 callback) {
        this.w = callback;
    }
}
