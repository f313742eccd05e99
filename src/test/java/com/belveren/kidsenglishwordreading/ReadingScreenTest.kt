/*
 * Robolectric tests for the reading screen: paging through word lists, speech output and speed, a
 * refused microphone permission, and the exit dialog with its banner. open builds MainActivity
 * with a MODE extra and drains the main looper. tap clicks a view and drains it again. Saved
 * levels stay in the application's preferences, so a reopened activity resumes where the last one
 * left off.
 */
package com.belveren.kidsenglishwordreading

import android.Manifest.permission.RECORD_AUDIO
import android.content.DialogInterface.*
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.drawable.*
import android.os.*
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.*
import androidx.appcompat.app.AlertDialog
import banner.BannerView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ReadingScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainTTSApplication
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun open(mode: Int = 3) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).putExtra("MODE", mode)).setup().get().also { idle() }
    private fun MainActivity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Selector drawables are compared through their current state's bitmap.
     */
    private fun bmp(d: Drawable) = (d.current as BitmapDrawable).bitmap
    private fun ads(d: android.app.Dialog) = d.findViewById<LinearLayout>(R.id.ll_ads)

    @Test fun wordPages() {
        val words = app.resources.getStringArray(R.array.list_medium)
        var a = open(4)
        // Mode 4 reads the medium list: words 1 to 40, ten per page, shown as four levels.
        assertEquals("Level: 1 / 4", a.text(R.id.tv_level))
        val ids = listOf(R.id.tv_word1, R.id.tv_word2, R.id.tv_word3, R.id.tv_word4, R.id.tv_word5,
            R.id.tv_word6, R.id.tv_word7, R.id.tv_word8, R.id.tv_word9, R.id.tv_word10)
        assertEquals(words.slice(1..10), ids.map { a.text(it) })
        a.tap(R.id.iv_next)
        // Next saves the index of the next page's first word under LVL_4.
        assertEquals(11, app.preferences.getInt("LVL_4", 0))
        a = open(4)
        assertEquals("Level: 2 / 4", a.text(R.id.tv_level))
        assertEquals(words[11], a.text(R.id.tv_word1))
        // Each mode keeps its own level, so mode 5 still starts at level 1.
        assertEquals("Level: 1 / 4", open(5).text(R.id.tv_level))
        repeat(2) { a.tap(R.id.iv_prev) }
        // Prev at level 1 does not wrap: two prevs from level 2 stay on words[1].
        assertEquals(words[1], a.text(R.id.tv_word1))
        repeat(3) { a.tap(R.id.iv_next) }
        assertEquals(words[40], a.text(R.id.tv_word10))
        a.tap(R.id.iv_next)
        // Next past the last level wraps back to level 1.
        assertEquals("Level: 1 / 4", a.text(R.id.tv_level))
    }

    @Test fun speak() {
        val a = open()
        val tts = shadowOf(app.textToSpeech)
        a.tap(R.id.iv_next)
        a.tap(R.id.tv_word3)
        // The third word of page 2 is element 13 of the easy list, that is 11 + 2.
        assertEquals(app.resources.getStringArray(R.array.list_easy)[13], tts.lastSpokenText)
        a.tap(R.id.iv_speak_10)
        assertEquals(a.text(R.id.tv_word10), tts.lastSpokenText)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // A successful init sets the speech language to English.
        assertEquals(Locale.ENGLISH, tts.currentLanguage)
        val speed = a.findViewById<ImageView>(R.id.iv_speed)
        for ((rate, icon) in listOf(10 to R.drawable.very_slow_selector, 50 to R.drawable.slow_selector,
                100 to R.drawable.normal_selector, 150 to R.drawable.fast_selector,
                200 to R.drawable.very_fast_selector, 10 to R.drawable.very_slow_selector)) {
            a.tap(R.id.iv_speed)
            // The rate is read from the engine's private mParams bundle.
            assertEquals(rate, ReflectionHelpers.getField<Bundle>(app.textToSpeech, "mParams").getInt("rate"))
            assertTrue(bmp(speed.drawable).sameAs(bmp(app.getDrawable(icon)!!)))
        }
    }

    @Test fun permissionDenied() {
        val a = open()
        a.tap(R.id.iv_rc_startrecord)
        assertEquals(RECORD_AUDIO, shadowOf(a).lastRequestedPermission.requestedPermissions[0])
        // Cleared so the loop sees only intents started by the dialog buttons.
        shadowOf(a).clearNextStartedActivities()
        for (b in listOf(BUTTON_NEGATIVE, BUTTON_POSITIVE)) {
            a.onRequestPermissionsResult(1, arrayOf(RECORD_AUDIO), intArrayOf(PERMISSION_DENIED))
            idle()
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(d.isShowing)
            d.getButton(b).performClick()
            idle()
            assertFalse(d.isShowing)
            // Each denial shows a dialog. The negative button only closes it, while the positive
            // button also starts an activity.
            assertEquals(b == BUTTON_POSITIVE, shadowOf(a).nextStartedActivity != null)
        }
        val r = shadowOf(a).nextStartedActivityForResult
        // The positive button opens this app's details settings for a result.
        assertTrue(r.requestCode > 0)
        val i = r.intent
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", i.action)
        assertEquals("package:" + app.packageName, i.dataString)
    }

    @Test fun exitDialog() {
        val menu = Robolectric.buildActivity(ActivityMenu::class.java).setup().get()
        idle()
        menu.findViewById<View>(R.id.iv_easy).performClick()
        val c = Robolectric.buildActivity(MainActivity::class.java, shadowOf(menu).nextStartedActivity).setup()
        var a = c.get()
        a.onBackPressedDispatcher.onBackPressed()
        idle()
        var d = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.exitApp), d.findViewById<TextView>(R.id.tv_title).text)
        // The exit dialog holds a loaded banner in ll_ads.
        val ad = ads(d).getChildAt(0) as BannerView
        assertEquals("Ad", ad.text)
        // Its maximum height is 250 dp, rounded to pixels.
        assertEquals(Math.round(250 * app.resources.displayMetrics.density), ad.maxHeight)
        d.getButton(BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens the more-games screen.
        assertEquals(MoreGamesActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.tap(R.id.iv_menu)
        d = ShadowAlertDialog.getLatestAlertDialog()
        // The menu button shows the dialog again with the same banner instance.
        assertEquals(ad, ads(d).getChildAt(0))
        d.getButton(BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button finishes the activity.
        assertTrue(a.isFinishing)
        // The finished activity is taken through destroy before a new one is opened.
        c.pause().stop().destroy()
        app.showAdOnStart = false
        a = open()
        a.tap(R.id.iv_menu)
        // With showAdOnStart off, the dialog's ad area stays empty.
        assertEquals(0, ads(ShadowAlertDialog.getLatestAlertDialog()).childCount)
    }
}
