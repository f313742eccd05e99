// Stand-in for the Mobile Ads SDK's AppOpenAd implementation: a placeholder ad; a shows it through the content callback stub b.
package com.google.android.gms.internal.ads;

public final class ta {
    public final n2.j0_2 a = new n2.j0_2();
    public final n2.s_2 b = new n2.s_2(null);
}
