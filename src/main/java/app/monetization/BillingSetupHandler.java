/*
 * Receives the billing setup result for a BillingManager. On response code 0 it marks the manager
 * ready and asks the client for the owned in-app purchases, with the answer going to a
 * PurchasesResponseCallback. On any other code it marks the manager not ready, calls enablePremium
 * on the listener and logs the code.
 */
package app.monetization;

import android.text.TextUtils;
import android.util.Log;

import com.belveren.kidsenglishwordreading.ActivityMenu;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.r2_2;

public final class BillingSetupHandler {
    public final BillingManager billingManager;

    // REGION: onBillingSetupFinished2()
    public final void onBillingSetupFinished2(s1.f_2 billingResult) {
        a2_2.e(billingResult, "billingResult");
        if (billingResult.b == 0) {
            billingManager.isReady = true; // Google Billing is working.
            final s1.a_2 billingClient = billingManager.billingClient;
            if (billingClient == null) {
                a2_2.p("billingClient");
                throw null;
            }
            final var m = new PurchasesResponseCallback(billingManager);
            m3_2 logger;
            s1.f_2 result;
            int reason;
            // Failures before scheduling report through m.c with the play_billing value b_2.A. No
            // live connection gives reason 2, and an unscheduled request gives reason 25 with the
            // error from c(). Each is logged with event type 9.
            if (!billingClient.a()) {
                logger = billingClient.f;
                result = s1.n_2.j;
                reason = 2;
            } else if (TextUtils.isEmpty("inapp")) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                        "Please provide a valid product type.");
                logger = billingClient.f;
                result = s1.n_2.e;
                reason = 50;
            } else {
                // Queries the owned in-app purchases; the callback receives the result.
                if (billingClient.e(new s1.q_2(billingClient, "inapp", m, 3), 30000L,
                        new k.j_2(billingClient, m, 13), billingClient.b()) != null) {
                    return;
                }
                result = billingClient.c();
                logger = billingClient.f;
                reason = 25;
            }
            logger.m(w5.s_2.C(reason, 9, result));
            p2_2 emptyList = r2_2.x;
            m.c(result, com.google.android.gms.internal.play_billing.b_2.A);
        } else {
            billingManager.isReady = false; // Google Billing is not working.
            // The listener must be an ActivityMenu, or this cast throws ClassCastException before
            // the failure is logged.
            final ActivityMenu enablePremiumContext = (ActivityMenu)billingManager.listener;
            enablePremiumContext.enablePremium();
            String logMsg = "onBillingSetupFinished(ResponseCode):" + billingResult.b;
            Log.e("BILLING_LIBRARY_FAILED", logMsg.toString());
        }
    }

    public BillingSetupHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
}
