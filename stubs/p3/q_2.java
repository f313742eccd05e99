// Stand-in for a UMP provider of the WebView's bridge settings.
package p3;

public final class q_2 {
    public n2.n_2 b() {
        return new n2.n_2("UMP");
    }
}
