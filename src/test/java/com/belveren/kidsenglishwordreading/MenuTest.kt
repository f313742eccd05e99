/*
 * Robolectric tests that drive the menu screen and the screens it opens. Each test builds an
 * activity with open, clicks views with tap, and reads the next intent that activity started from
 * its Robolectric shadow. The main looper is drained after every build and click, so posted work
 * such as dialogs and started activities is done before any assert. The application's preferences,
 * connectivity shadow and package-manager shadow carry state from one step of a test to the next,
 * so the order of the steps matters.
 */
package com.belveren.kidsenglishwordreading

import android.app.*
import android.content.*
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainTTSApplication
    // The share text, the rate link and the install link are all checked against this details-page
    // prefix.
    private val store = "https://play.google.com/store/apps/details?id="
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    // setup() runs the activity up to resumed. The idle() that follows runs any work the activity
    // posted while starting.
    private fun <T : Activity> open(c: Class<T>, i: Intent? = null) = Robolectric.buildActivity(c, i).setup().get().also { idle() }
    private fun menu() = open(ActivityMenu::class.java)
    // Returns null when the click started nothing. Reading the intent removes it from the shadow's
    // queue, so the next call sees only newer starts.
    private fun tap(a: Activity, id: Int): Intent? {
        a.findViewById<View>(id).performClick(); idle()
        return shadowOf(a).nextStartedActivity
    }
    private fun Dialog.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    // Compares constantState rather than the drawables themselves, so two drawables loaded from
    // the same resource count as equal.
    private fun shows(v: ImageView, res: Int) = v.drawable.constantState == app.getDrawable(res)!!.constantState

    @Test fun levels() {
        val m = menu()
        for ((id, list) in listOf(R.id.iv_easy to R.array.list_easy, R.id.iv_medium to R.array.list_medium,
                R.id.iv_hard to R.array.list_hard, R.id.iv_expert to R.array.list_expert)) {
            val i = tap(m, id)!!
            // Works only if the four array ids are consecutive. Easy then gives MODE 3, medium 4,
            // hard 5 and expert 6.
            assertEquals(3 + list - R.array.list_easy, i.getIntExtra("MODE", 0))
            val r = open(MainActivity::class.java, i)
            // Element 0 of each list is not a shown word, so the first word on the page is element
            // 1.
            assertEquals(app.resources.getStringArray(list)[1], r.findViewById<TextView>(R.id.tv_word1).text)
        }
    }

    @Test fun share() {
        val i = tap(menu(), R.id.iv_share)!!
        assertEquals(Intent.ACTION_CHOOSER, i.action)
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        val s = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, s.action)
        assertEquals("text/plain", s.type)
        assertTrue(s.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.app_name) + " -> $store"))
    }

    @Test fun links() {
        val m = menu()
        for (id in listOf(R.id.iv_moreapps, R.id.iv_sentencereading)) {
            val i = tap(m, id)!!
            assertEquals(Intent.ACTION_VIEW, i.action)
            assertTrue(i.dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))
        }
        // Rate goes to this app's details page, not to a developer page.
        assertTrue(tap(m, R.id.iv_rate)!!.dataString!!.startsWith(store))
    }

    @Test fun howToUse() {
        val h = open(MainHowToUse::class.java, tap(menu(), R.id.iv_howtouse))
        val img = h.findViewById<ImageView>(R.id.iv_image)
        val voice = h.findViewById<View>(R.id.iv_voice_settings)
        // After prev, the first page still shows, so going back does not wrap to help_4. Next does
        // wrap: help_4 is followed by help_1.
        tap(h, R.id.iv_prev)
        assertTrue(shows(img, R.drawable.help_1))
        for (p in listOf(R.drawable.help_2, R.drawable.help_3, R.drawable.help_4, R.drawable.help_1)) {
            tap(h, R.id.iv_next)
            // The voice-settings button is shown only on the help_4 page.
            assertTrue(shows(img, p) && voice.isShown == (p == R.drawable.help_4))
        }
        // Three taps from help_1 reach help_4.
        repeat(3) { tap(h, R.id.iv_next) }
        assertTrue(h.findViewById<View>(R.id.iv_install_google).isShown)
        // With activity checks on, starting an intent that nothing resolves throws. The screen
        // catches that: nothing is started and it stays on help_4.
        shadowOf(app).checkActivities(true)
        assertNull(tap(h, R.id.iv_voice_settings))
        assertTrue(shows(img, R.drawable.help_4) && voice.isShown)
        val g = "com.google.android.googlequicksearchbox"
        val last = ComponentName(g, "com.google.android.apps.gsa.velvet.ui.settings.VoiceSearchPreferences")
        // Registering the voice-search settings component with a MAIN filter makes the intent
        // resolvable, so the tap now starts it.
        shadowOf(app.packageManager).run { addActivityIfNotPresent(last); addIntentFilterForActivity(last, IntentFilter(Intent.ACTION_MAIN)) }
        assertEquals(last, tap(h, R.id.iv_voice_settings)!!.component)
        // With checks off, the install link starts without resolving and points at the store page
        // for the search app package.
        shadowOf(app).checkActivities(false)
        assertEquals(store + g, tap(h, R.id.iv_install_google)!!.dataString)
    }

    @Test fun rateDialog() {
        val prefs = app.preferences
        // count() reads OPENCOUNT, with -1 meaning unset. count(n) writes n synchronously and
        // returns it.
        fun count(n: Int = -1) = if (n < 0) prefs.getInt("OPENCOUNT", -1) else { prefs.edit().putInt("OPENCOUNT", n).commit(); n }
        prefs.edit().putBoolean("PremiumKey", false).commit()
        count(2)
        // Each menu open increases OPENCOUNT by one, here from 2 to 3.
        menu()
        assertEquals(3, count())
        val net = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With no active network, the open that reaches 4 shows no dialog.
        cm.setActiveNetworkInfo(null)
        menu()
        assertEquals(4, count())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        cm.setActiveNetworkInfo(net)
        // With the network back, the open that reaches 5 shows the rating dialog.
        var m = menu()
        var d = ShadowDialog.getLatestDialog()
        assertEquals(5, count())
        // Exit with no star chosen only shows a toast, and the dialog stays open.
        d.tap(R.id.btnExit)
        assertEquals("Please select stars to rate!", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing)
        d.tap(R.id.ivStar5)
        d.tap(R.id.ivStar3)
        val stars = listOf(R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5)
        // Only the last tap counts: star 5 and then star 3 leave stars 1 to 3 filled.
        assertEquals(listOf(true, true, true, false, false), stars.map { shows(d.findViewById(it), R.drawable.star_filled) })
        d.tap(R.id.btnExit)
        assertFalse(d.isShowing)
        // Exiting with a rating closes the dialog, sets OPENCOUNT to 99999 and opens this app's
        // store page.
        assertEquals(99999, count())
        assertEquals(store + app.packageName, shadowOf(m).nextStartedActivity.dataString)
        menu()
        // At 99999, opening the menu neither counts up nor shows a second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(99999, count())
        count(3)
        m = menu()
        ShadowDialog.getLatestDialog().apply { tap(R.id.ivStar2); tap(R.id.btnExit) }
        // A two-star exit opens no store page but still sets 99999.
        assertNull(shadowOf(m).nextStartedActivity)
        assertEquals(99999, count())
        count(3)
        menu()
        d = ShadowDialog.getLatestDialog()
        d.tap(R.id.btnCancel)
        assertFalse(d.isShowing)
        // Cancel closes the dialog and resets the count to 0.
        assertEquals(0, count())
    }
}
