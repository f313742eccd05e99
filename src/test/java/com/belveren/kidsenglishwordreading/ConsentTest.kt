/*
 * Follows ActivityMenu's consent request: waits for the background executor, checks the stored
 * consent_status, then loads and shows the form, tries to show it twice and closes it, checking
 * that the status changes and that a form loaded afterwards is not shown.
 */
package com.belveren.kidsenglishwordreading

import android.os.Looper
import app.monetization.ConsentFormDismissedListener
import app.monetization.ConsentFormListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.ExecutorService

/** The menu asks for consent, shows the form once and stores the answer. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    @Test
    fun formShownUntilObtained() {
        val looper = shadowOf(Looper.getMainLooper())
        val a = Robolectric.buildActivity(ActivityMenu::class.java).setup().get()
        val root = p3.c_2.a(a)
        ((root.h.b() as p3.h0_2).b.z as ExecutorService).submit {}.get()
        looper.idle()
        assertEquals(2, root.b.getInt("consent_status", 0))
        val forms = (root.e.b() as p3.j_2).c
        val form = forms.get()
        form.loadFinished(null)
        looper.idle()
        assertSame(form.f, ShadowDialog.getLatestDialog())
        assertTrue(form.f.isShowing)

        // Showing the same form again is refused and a new form loads; its load times out quietly.
        ConsentFormListener((form.j.get() as ConsentFormDismissedListener).host).b(form)
        assertTrue(ShadowLog.getLogs().any { it.msg == "ConsentForm#show can only be invoked once." })
        assertNotSame(form, forms.get())
        looper.idleFor(Duration.ofSeconds(10))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Web view timed out." })

        // Closing the form stores status 3 and, through ConsentFormDismissedListener, loads
        // another form.
        form.close()
        looper.idle()
        assertEquals(3, root.b.getInt("consent_status", 0))
        assertFalse(form.f.isShowing)
        val again = forms.get()
        assertNotSame(form, again)
        again.loadFinished(null)
        looper.idle()
        // With consent no longer required, the new form loads but gets no dialog, and the latest
        // dialog is still the first one.
        assertNull(again.f)
        assertSame(form.f, ShadowDialog.getLatestDialog())
    }
}
