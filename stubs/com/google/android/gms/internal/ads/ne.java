// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: product id and type.
package com.google.android.gms.internal.ads;

public final class ne {
    public String w;
    public String x;
}
