// Stand-in for the R8 API-33 outline of Context.registerReceiver(receiver, filter, flags) used by Play Billing.
package k;

import android.content.Context;
import android.content.IntentFilter;

public final class d1_2 {
    public static void x(Context context, s1.p_2 receiver, IntentFilter filter) {
        // Only the in-process stand-in store sends purchase updates, so other apps may not.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
