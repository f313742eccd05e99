// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: b = dismissed, c = failed to show, d = shown.
package x3;

public abstract class a_2 {
    public void b() {
    }

    public void c(g2.a_2 error) {
    }

    public void d() {
    }
}
