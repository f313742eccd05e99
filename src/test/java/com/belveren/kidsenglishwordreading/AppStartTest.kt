/*
 * Starts the app as the launcher would, from the manifest's launch intent, and checks that the
 * splash hands over to the menu and that every menu button is drawn.
 */
package com.belveren.kidsenglishwordreading

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: the manifest's launcher activity runs as Android would and reaches the menu. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherOpensMenu() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainTTSApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        Screens.write(splash, "splash")

        // Five seconds covers the 3000 ms SPLASH_DELAY.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ActivityMenu::class.java.name, next.component!!.className)
        // A finishing splash leaves the back stack, so back from the menu does not return to it.
        assertTrue(splash.isFinishing)

        val menu = Robolectric.buildActivity(ActivityMenu::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        Screens.write(menu, "menu")
        val buttons = listOf(R.id.iv_easy, R.id.iv_medium, R.id.iv_hard, R.id.iv_expert, R.id.iv_share,
            R.id.iv_howtouse, R.id.iv_removeads, R.id.iv_moreapps, R.id.iv_rate, R.id.iv_sentencereading)
        for (id in buttons) {
            val button = menu.findViewById<ImageView>(id)
            // isShown needs the view and all its parents visible; a null drawable would mean a
            // button with no image.
            assertTrue(button.isShown && button.drawable != null)
        }
    }
}
