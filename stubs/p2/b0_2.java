// Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token.
package p2;

public final class b0_2 {
    public String a;

    public b0_2(int id) {
    }
}
