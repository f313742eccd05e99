// Stand-in for UMP's WebView component: w provides the page bridge, x the bridge settings.
package p3;

public final class n_2 {
    public final d0_2 w;
    public final q_2 x = new q_2();

    n_2(o_2 bridge) {
        this.w = new d0_2(() -> bridge);
    }
}
