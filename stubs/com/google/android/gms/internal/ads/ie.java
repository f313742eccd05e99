// Stand-in for the Mobile Ads SDK's flag registry: O8 = background app-open load, g3 = multiplex screen-state receivers, F8 = API-33 registerReceiver.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ie {
    public static final ee O8 = new ee(Boolean.FALSE);
    public static final ee g3 = new ee(Boolean.FALSE);
    public static final ee F8 = new ee(Boolean.TRUE);

    // No flag values are delivered on this machine, so every flag keeps its default.
    public static void a(Context context) {
    }
}
