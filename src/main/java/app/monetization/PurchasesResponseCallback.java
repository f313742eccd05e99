/*
 * One object answers three billing callbacks for BillingManager: the owned-purchases query, the
 * product details lookup and the acknowledge step. Each treats a code of 0 as success and logs any
 * other code under BILLING_LIBRARY_FAILED with the callback's name, so a failed step ends there
 * and nothing here retries it.
 */
package app.monetization;

import android.util.Log;

import com.belveren.kidsenglishwordreading.ActivityMenu;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import org.json.JSONObject;

import java.util.List;

public final class PurchasesResponseCallback implements PurchasesResponseListener,
        ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final BillingManager billingManager;

    public PurchasesResponseCallback(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    // REGION: onQueryPurchasesResponse
    public final void c(s1.f_2 billingResult, List purchases) {
        if (billingResult.b == 0) {
            for (Object o : purchases) {
                // Each owned purchase goes to handlePurchase2; an empty list does nothing.
                billingManager.handlePurchase2((Purchase) o);
            }
        } else {
            Log.e("BILLING_LIBRARY_FAILED", "onQueryPurchasesResponse(ResponseCode):" + billingResult.b);
        }
    }

    // REGION: onProductDetailsResponse, starts the purchase flow
    public final void b(s1.f_2 billingResult, List productDetailsList) {
        // An empty details list is logged like a failure even when the code is 0, since there is
        // no product to pass on; only the first entry is used.
        if (billingResult.b == 0 && !productDetailsList.isEmpty()) {
            billingManager.billingClient.d((JSONObject) productDetailsList.get(0));
        } else {
            Log.e("BILLING_LIBRARY_FAILED", "onProductDetailsResponse(ResponseCode):" + billingResult.b);
        }
    }

    // REGION: onAcknowledgePurchaseResponse
    public final void a(s1.f_2 billingResult) {
        if (billingResult.b == 0) {
            // The thank-you dialog shows before disablePremium runs; BillingTest expects
            // PremiumKey false and the remove-ads button gone afterwards.
            billingManager.showMessageDialog("Thank you for upgrading to Premium Version!");
            ((ActivityMenu) billingManager.listener).disablePremium();
        } else {
            Log.e("BILLING_LIBRARY_FAILED", "onAcknowledgePurchaseResponse(ResponseCode):" + billingResult.b);
        }
    }
}
