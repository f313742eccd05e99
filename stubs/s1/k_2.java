// Stand-in for Play Billing's QueryProductDetailsParams.Product: a product id and type.
package s1;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(com.google.android.gms.internal.ads.ne builder) {
        a = builder.w;
        b = builder.x;
    }
}
