// Stand-in for Play Billing's BillingResult, which UMP's FormError shares in this build: a response code and a message.
package s1;

public final class f_2 {
    public final int b;
    public final String c;

    public f_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.c = debugMessage;
    }
}
