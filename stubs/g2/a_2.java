// Stand-in for the Mobile Ads SDK's AdError: a code and a message.
package g2;

public class a_2 {
    public final int b;
    public final String c;

    public a_2(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
