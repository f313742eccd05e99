// Stand-in for UMP's WebView bridge settings: a is the name the page calls the bridge by.
package n2;

public final class n_2 {
    public final String a;

    public n_2(String a) {
        this.a = a;
    }
}
