/*
 * Robolectric tests for reading words aloud on MainActivity in MODE 3. open grants RECORD_AUDIO,
 * can register a recognition service, and rebuilds the activity into the field a. read taps the
 * record button and feeds recognition results to the latest recognizer. The tests then check the
 * listening UI, the marks shown next to the ten words, and the shown word. idle(ms) moves the
 * looper clock forward so the recording timeout and delayed dialogs run at known times.
 */
package com.belveren.kidsenglishwordreading

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent as RI
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Reading aloud on the reading screen (easy list: cat dog sun hat pig bed cup box fox bus). */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reassigned by every open(), so the helpers always act on the newest activity.
     */
    private lateinit var a: MainActivity

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun v(id: Int) = a.findViewById<View>(id)
    private fun tap(id: Int) { v(id).performClick(); idle() }
    private fun text(id: Int) = (v(id) as TextView).text.toString()
    /**
     * Returns the shadow of the recognizer the activity created most recently.
     */
    private fun rec() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    private fun open(recognizer: Boolean = true) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Any service that resolves for the RecognitionService interface makes recognition
        // available.
        if (recognizer) shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "g"; name = "g.R" } })
        a = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("MODE", 3)).setup().get()
        idle()
    }

    private fun read(vararg words: String) {
        tap(R.id.iv_rc_startrecord)
        // The result list gives the candidates in order, as the recognizer would report them.
        rec().triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*words)) })
    }

    private fun listening() = v(R.id.iv_rc_stoprecord).isShown && v(R.id.pb_progress).isShown && !v(R.id.iv_rc_startrecord).isShown
    /**
     * Mark views are found by name, iv_true_false_1 to iv_true_false_10, and the result is the
     * 1-based numbers of the marks shown.
     */
    private fun marks() = (1..10).filter { v(a.resources.getIdentifier("iv_true_false_$it", "id", app.packageName)).isShown }

    @Test
    fun record() {
        // Without a service, tapping record shows a toast and creates no recognizer.
        open(false)
        tap(R.id.iv_rc_startrecord)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"))
        assertFalse(listening())
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        open()
        tap(R.id.iv_rc_startrecord)
        val i = rec().lastRecognizerIntent
        assertEquals(RI.ACTION_RECOGNIZE_SPEECH, i.action)
        assertEquals("en", i.getStringExtra(RI.EXTRA_LANGUAGE_PREFERENCE))
        assertEquals(RI.LANGUAGE_MODEL_FREE_FORM, i.getStringExtra(RI.EXTRA_LANGUAGE_MODEL))
        // The request asks for up to 3 candidates.
        assertEquals(3, i.getIntExtra(RI.EXTRA_MAX_RESULTS, 0))
        assertTrue(listening())
        idle(5000)
        // After 5 s the bar is about half full. After another 5.1 s listening has ended, which
        // fits a limit of about 10 s.
        assertTrue(a.pbProgress.progress in 40..60)
        idle(5100)
        assertFalse(listening())

        tap(R.id.iv_rc_startrecord)
        // The stop button and a recognizer error both end listening.
        tap(R.id.iv_rc_stoprecord)
        assertFalse(listening())
        tap(R.id.iv_rc_startrecord)
        rec().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertFalse(listening())
    }

    @Test
    fun results() {
        open()
        read("kat", "DOG", "sun")
        // "kat" is skipped and "DOG" matches word 2 regardless of case. That candidate is shown,
        // and selectedAnswer is its 0-based index, 1.
        assertEquals(listOf(2), marks())
        assertEquals("DOG", text(R.id.tv_yourword))
        assertEquals(1, a.selectedAnswer)
        assertFalse(listening())
        // Reading an already-matched word again changes nothing.
        repeat(5) { read("dog") }
        assertEquals(1, a.selectedAnswer)
        idle(1000)
        assertNull(ShadowDialog.getLatestDialog())
        read("zebra", "moon")
        // When no candidate matches, all of them are listed after "Matching:" and the marks stay
        // the same.
        assertEquals("Matching: [zebra, moon]", text(R.id.tv_yourword))
        assertEquals(1, a.selectedAnswer)
        read()
        // An empty result clears the shown word.
        assertEquals("", text(R.id.tv_yourword))
        assertEquals(listOf(2), marks())
    }

    @Test
    fun wellDone() {
        open()
        for (w in listOf("cat", "dog", "sun", "hat", "pig")) read(w)
        idle(2000)
        assertNull(ShadowDialog.getLatestDialog())
        val decor = a.window.decorView as android.view.ViewGroup
        val before = decor.childCount
        read("bed")
        // The sixth correct word, not the fifth, adds 36 views to the window's decor.
        assertEquals(before + 36, decor.childCount)
        val at = IntArray(2).also { a.tvWord5.getLocationInWindow(it) }
        // The first added view starts at the horizontal centre of tvWord5 in window coordinates.
        assertEquals(at[0] + a.tvWord5.width / 2f, decor.getChildAt(before).x)
        assertNull(ShadowDialog.getLatestDialog())
        // The well-done dialog shows only after a further second.
        idle(1000)
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.nextWellDone), d.findViewById<TextView>(R.id.tv_title).text)
        assertFalse(d.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button loads the next page and clears all marks.
        assertEquals("map", a.tvWord1.text)
        assertEquals(listOf<Int>(), marks())
    }
}
