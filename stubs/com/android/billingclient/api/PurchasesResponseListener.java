// Stand-in for Play Billing's PurchasesResponseListener (owned purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void c(s1.f_2 billingResult, List purchases);
}
