// Stand-in for UMP's form data: a is the base URL, b the page HTML.
package p3;

public final class l_2 {
    public final String a;
    public final String b;

    public l_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
