/*
 * Exercises the app open, banner and interstitial ads through SplashActivity, MainActivity and
 * ActivityMenu on Robolectric's paused main looper, so each test moves time with idle to let
 * posted work and ad callbacks run.
 */
package com.belveren.kidsenglishwordreading

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.monetization.AdLoadCallback
import app.monetization.AppOpenAdManager
import banner.BannerView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Ads through the app's own managers and callbacks, with the ads stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication() as MainTTSApplication

    /**
     * Runs main-looper tasks due within ms; with 0 only those already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun splash(): Pair<SplashActivity, AppOpenAdManager> {
        val s = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The manager is private to SplashActivity, so it is read by reflection.
        val f = SplashActivity::class.java.getDeclaredField("appOpenAdManager").apply { isAccessible = true }
        return s to f.get(s) as AppOpenAdManager
    }
    private fun menuOpened(s: SplashActivity) =
        assertEquals(ActivityMenu::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
    private fun menu() = Robolectric.buildActivity(ActivityMenu::class.java).setup().get().also { idle() }
    /**
     * iv_menu opens the exit dialog, whose ll_ads holds the dialog's banner.
     */
    private fun exitAds(r: MainActivity): LinearLayout {
        r.findViewById<View>(R.id.iv_menu).performClick()
        idle()
        return ShadowDialog.getLatestDialog().findViewById(R.id.ll_ads)
    }

    @Test
    fun sdkStart() {
        menu()
        assertTrue(ShadowLog.getLogsForTag("Ads").any { it.msg == "Mobile Ads initialised" })
    }

    @Test
    fun appOpenAd() {
        val (s, m) = splash()
        idle()
        val ad = m.appOpenAd!!
        assertFalse(m.isLoadingAd)
        assertTrue(m.isAdAvailable())
        // 3000 ms is SPLASH_DELAY, after which the ad is shown, the menu starts and a fresh ad
        // replaces the shown one.
        idle(3000)
        menuOpened(s)
        assertNotSame(ad, m.appOpenAd!!)

        // With the load time pushed back one hour, showAd calls back at once and starts a new load
        // instead of showing, as the asserts below require.
        m.loadTime -= 3600000
        var done = false
        m.showAd(s) { done = true }
        assertTrue(done && m.isLoadingAd)
        AdLoadCallback(m).y(g2.l_2(3, "No fill"))
        assertFalse(m.isLoadingAd)
    }

    @Test
    fun adsOff() {
        // showAdOnStart is read only at app start, so the field and the stored key are both set.
        app.showAdOnStart = false
        app.preferencesEditor.putBoolean("PremiumKey", false).commit()
        val (s, m) = splash()
        // With ads off the splash posts with no delay, so idle() alone reaches the menu.
        idle()
        menuOpened(s)
        assertNull(m.appOpenAd)
        assertFalse(m.isLoadingAd)
        menu()
        assertNull(app.adsManager.interstitialAd)
        val r = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, r.findViewById<LinearLayout>(R.id.ll_ads).childCount)
        assertEquals(0, exitAds(r).childCount)
    }

    @Test
    fun banner() {
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val b = c.get().findViewById<LinearLayout>(R.id.ll_ads).getChildAt(0) as BannerView
        assertEquals("Ad", b.text)
        val first = exitAds(c.get())
        val d = first.getChildAt(0) as BannerView
        assertEquals("Ad", d.text)
        ShadowDialog.getLatestDialog().dismiss()
        // Reopening the dialog reuses the same banner and moves it out of the old container, and
        // the single log line shows it loaded only once.
        assertSame(d, exitAds(c.get()).getChildAt(0))
        assertEquals(0, first.childCount)
        assertEquals(1, ShadowLog.getLogsForTag("BannerAdsTAG").size)
        c.pause().stop().destroy()
        // Destroying the screen clears the text of both banners.
        assertEquals("", b.text)
        assertEquals("", d.text)
    }

    @Test
    fun interstitial() {
        val menu = menu()
        val ad = app.adsManager.interstitialAd!!
        menu.findViewById<View>(R.id.iv_easy).performClick()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(menu).nextStartedActivity).setup()
        idle()
        assertNotNull(app.adsManager.interstitialAd)
        assertNotSame(ad, app.adsManager.interstitialAd)
    }
}
