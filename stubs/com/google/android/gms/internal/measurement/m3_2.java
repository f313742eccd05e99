// Stand-in for Play Billing's BroadcastManager (context x, receiver y, p() unregisters) and BillingLogger (m/n log events), one class as in the app.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.v1_2;

public final class m3_2 {
    public final Object x;
    public Object y;

    public m3_2(Object context) {
        x = context;
    }

    public void p() {
        s1.p_2 receiver = (s1.p_2) y;
        if (receiver.c) {
            ((Context) x).unregisterReceiver(receiver);
            receiver.c = false;
        }
    }

    public void m(v1_2 event) {
        p_2.e("BillingLogger", "Failure: " + event);
    }

    public void n(v1_2 event) {
        p_2.d("BillingLogger", "Success: " + event);
    }
}
