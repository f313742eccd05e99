// Stand-in for the Mobile Ads SDK's AdLoadCallback (app-open and interstitial): z = loaded(ad), y = failed(error).
package com.google.android.gms.internal.ads;

public abstract class m11 {
    public void z(Object ad) {
    }

    public void y(g2.l_2 error) {
    }
}
