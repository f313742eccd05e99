// Stand-in for the Play Store's in-app billing service: owned purchases in memory; nothing is paid here, so a purchase flow ends cancelled and only a test's recordPurchase adds a purchase.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StoreService extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private final Context context;
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();

    public StoreService(Context context) {
        this.context = context;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public synchronized List<String> purchases(String type) {
        List<String> out = new ArrayList<>();
        if ("inapp".equals(type)) {
            for (JSONObject p : owned.values()) {
                out.add(p.toString());
            }
        }
        return out;
    }

    public List<JSONObject> details(List<String> productIds, String type) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (String id : productIds) {
            out.add(new JSONObject().put("productId", id).put("type", type));
        }
        return out;
    }

    // No payment can be made here: an owned product answers ITEM_ALREADY_OWNED, anything else USER_CANCELED.
    public synchronized int launch(String productId) {
        return owned.containsKey(productId) ? 7 : 1;
    }

    public synchronized int acknowledge(String token) throws JSONException {
        for (JSONObject p : owned.values()) {
            if (p.optString("purchaseToken").equals(token)) {
                p.put("acknowledged", true);
                return 0;
            }
        }
        return 8;
    }

    // Test-only: records a purchase and broadcasts it as a purchases update, as the store does.
    public void recordPurchase(String productId) throws JSONException {
        JSONObject p = new JSONObject()
                .put("packageName", context.getPackageName())
                .put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("acknowledged", false);
        synchronized (this) {
            owned.put(productId, p);
        }
        ArrayList<String> data = new ArrayList<>();
        data.add(p.toString());
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.setPackage(context.getPackageName());
        intent.putExtra("RESPONSE_CODE", 0);
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
        context.sendBroadcast(intent);
    }
}
