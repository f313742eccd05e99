// Stand-in for Play Billing's purchases-updated BroadcastReceiver: passes the store's purchase updates to the listener.
package s1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class p_2 extends BroadcastReceiver {
    public boolean c;
    public final com.google.android.gms.internal.measurement.m3_2 d;
    private final app.monetization.BillingManager e;

    public p_2(com.google.android.gms.internal.measurement.m3_2 owner, app.monetization.BillingManager listener) {
        d = owner;
        e = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        List<Purchase> purchases = null;
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                try {
                    purchases.add(new Purchase(json));
                } catch (Exception ex) {
                    com.google.android.gms.internal.play_billing.p_2.f("BillingBroadcastManager", "Bad purchase data.", ex);
                }
            }
        }
        // The debug message is always empty here, unlike Play Billing, which takes it from the
        // intent's extras.
        e.onPurchasesUpdated2(new f_2(intent.getIntExtra("RESPONSE_CODE", 6), ""), purchases);
    }
}
