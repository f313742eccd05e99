// Stand-in for the Mobile Ads SDK's GASS service interface proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ot0 extends v9 {
    public ot0(IBinder remote) {
        super(remote, "gass.IGassService");
    }
}
