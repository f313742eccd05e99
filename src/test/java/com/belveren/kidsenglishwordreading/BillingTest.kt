/*
 * Drives remove-ads through ActivityMenu's BillingManager, first with no store service bound, then
 * with a StoreService registered for the billing bind intent, following one purchase from an
 * unpaid flow to an acknowledged premium upgrade and a fresh menu that no longer creates a client.
 */
package com.belveren.kidsenglishwordreading

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import app.monetization.BillingManager
import com.android.vending.billing.StoreService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Remove ads through billing, without and with a store service. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = RuntimeEnvironment.getApplication() as MainTTSApplication
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun menu() = Robolectric.buildActivity(ActivityMenu::class.java).setup()
    /**
     * billingClient is private to ActivityMenu, so it is read by reflection; it may be null.
     */
    private fun client(a: ActivityMenu) = ActivityMenu::class.java.getDeclaredField("billingClient")
        .apply { isAccessible = true }.get(a) as BillingManager?
    private fun premiumOff(a: ActivityMenu) {
        idle()
        assertTrue(app.preferences.getBoolean("PremiumKey", true))
        assertEquals(View.VISIBLE, a.ivRemoveAds.visibility)
    }

    @Test
    fun noStoreMeansUnavailable() {
        val a = menu().get()
        premiumOff(a)
        a.ivRemoveAds.performClick()
        idle()
        assertEquals("Looks like Google Billing is not supported on your device.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storeSellsPremiumOnlyWhenRecorded() {
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")
        val cn = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        // Registers the service and its intent filter so that binding with the bind intent
        // resolves to store.
        shadowOf(app.packageManager).addServiceIfNotPresent(cn)
        shadowOf(app.packageManager).addIntentFilterForService(cn, IntentFilter(bind.action))
        val store = StoreService(app)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(cn), cn, store)
        val ctl = menu()
        val a = ctl.get()
        idle()
        val c = client(a)!!.billingClient
        // sync waits on an empty task submitted through the client's t, then idles the main
        // looper, so queued work can finish before premium is checked again.
        val sync = { c.t.submit<Any?> { null }.get(); premiumOff(a) }
        sync() // setup ok, no owned purchases
        assertTrue(client(a)!!.isReady)
        a.ivRemoveAds.performClick()
        sync() // product details, then the flow the store ends unpaid
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // The unpaid flow leaves no dialog, only this log line.
        assertTrue(ShadowLog.getLogsForTag("BILLING_LIBRARY_FAILED").any { it.msg == "onPurchasesUpdated(ResponseCode):1" })
        // After the purchase is recorded, idling and waiting once more lets the acknowledge
        // response arrive.
        store.recordPurchase("com.example.kidsenglishwordreading.removeads")
        idle()
        c.t.submit<Any?> { null }.get() // acknowledge
        idle()
        assertEquals("Thank you for upgrading to Premium Version!",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(false, app.preferences.getBoolean("PremiumKey", true))
        assertEquals(View.GONE, a.ivRemoveAds.visibility)
        ctl.pause().stop().destroy()
        assertEquals(3, c.a)
        // A new menu with PremiumKey false creates no billing client and hides the button from the
        // start.
        val next = menu().get()
        idle()
        assertNull(client(next))
        assertEquals(View.GONE, next.ivRemoveAds.visibility)
    }
}
