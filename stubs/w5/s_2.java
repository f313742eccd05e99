// Stand-in for Play Billing's log-event factory: failure (C) and success (H) events.
package w5;

import com.google.android.gms.internal.play_billing.v1_2;

public final class s_2 {
    public static v1_2 C(int reason, int apiType, s1.f_2 result) {
        return new v1_2(reason, apiType, result);
    }

    public static v1_2 H(int apiType) {
        return new v1_2(0, apiType, null);
    }
}
