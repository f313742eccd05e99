// Stand-in for Play Billing's log event: reason, API type and result.
package com.google.android.gms.internal.play_billing;

public final class v1_2 {
    public final int a;
    public final int b;
    public final s1.f_2 c;

    public v1_2(int reason, int apiType, s1.f_2 result) {
        a = reason;
        b = apiType;
        c = result;
    }

    @Override
    public String toString() {
        return "api=" + b + " reason=" + a + (c == null ? "" : " code=" + c.b + " " + c.c);
    }
}
