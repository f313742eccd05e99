// Stand-in for the Mobile Ads SDK's InterstitialAd implementation: a placeholder ad shown through its remote side (c).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.RemoteWrapper;

public final class rj extends q2.a_2 {
    public final n2.j0_2 c = new n2.j0_2();

    @Override
    public void show(Activity activity) {
        c.b3(new RemoteWrapper(activity), c.a);
    }
}
