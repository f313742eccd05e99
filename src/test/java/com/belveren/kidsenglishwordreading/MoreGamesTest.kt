/*
 * Robolectric tests for the more-games grid. Offline, the list comes from a bundled asset. Online,
 * it comes from the moreapps_url preference, served here by a local JDK HttpServer. open reads the
 * activity's private coroutine scope by reflection and keeps advancing the main looper until the
 * scope's child jobs end and a given condition holds. Only then do the tests read the grid's
 * laid-out children and the intents started by item clicks.
 */
package com.belveren.kidsenglishwordreading

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/** The More Games list, offline from the bundled asset and online from the URL setting. */
@RunWith(RobolectricTestRunner::class)
class MoreGamesTest {
    private val app = RuntimeEnvironment.getApplication() as MainTTSApplication

    // Opens the screen and idles the main looper until its load is done and `until` holds (10 s at most).
    private fun open(until: (MoreGamesActivity) -> Boolean = { true }): MoreGamesActivity {
        val a = Robolectric.buildActivity(MoreGamesActivity::class.java).setup().get()
        // The field is private, so reflection with isAccessible is needed to read it.
        val f = MoreGamesActivity::class.java.getDeclaredField("scope").apply { isAccessible = true }
        val job = (f.get(a) as CoroutineScope).coroutineContext[Job]!!
        // The deadline is 10 s, written in nanoseconds.
        val end = System.nanoTime() + 10_000_000_000
        // idleFor moves the looper clock 50 ms so results posted back to the main thread run. The
        // short sleep gives background work real time to progress.
        while ((job.children.any() || !until(a)) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // One last idle applies any UI updates posted by the final job.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return a
    }

    /**
     * Returns null when child i is not laid out or its image has not loaded.
     */
    private fun image(a: MoreGamesActivity, i: Int) =
        a.gvMoreAppsGV.getChildAt(i)?.findViewById<ImageView>(R.id.iv_more_app_image)?.drawable

    /**
     * Only children that are laid out count, so the result can be shorter than the adapter's
     * count.
     */
    private fun titles(a: MoreGamesActivity) = (0 until a.gvMoreAppsGV.childCount).map {
        a.gvMoreAppsGV.getChildAt(it).findViewById<TextView>(R.id.tv_more_app_title).text.toString()
    }

    @Test
    fun offlineListFromAssetAndTapOpensStore() {
        // With no active network, the screen reads the bundled asset.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val a = open()
        assertEquals(listOf("Word Puzzle", "Math Quest", "Color Match", "Animal Sounds"), titles(a))
        for (i in 0..3) assertNotNull(image(a, i))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_more_apps_empty).visibility)
        // Clicking position 1 opens that entry's store details page.
        a.gvMoreAppsGV.performItemClick(a.gvMoreAppsGV.getChildAt(1), 1, 1)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.games.mathquest", intent.dataString)
    }

    @Test
    fun onlineListFromUrlSettingAndEmptyOrFailedAnswer() {
        // Port 0 lets the system pick a free port, which is read back into base.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val png = app.assets.open("moreapps/math_quest.png").use { it.readBytes() }
        // The escaped "\/" in the JSON string decodes to "/", so img is base + "/q.png".
        val json = """[{"img":"$base\/q.png","title":"Quiz","playstore":"market://details?id=q"}]"""
        for ((path, body) in mapOf("/apps" to json.toByteArray(), "/q.png" to png, "/empty" to ByteArray(0))) {
            // A length of -1 sends headers with no body. /missing has no context, so the server
            // answers 404.
            server.createContext(path) { it.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong()); it.responseBody.use { o -> o.write(body) } }
        }
        server.start()
        try {
            // commit() writes synchronously, so the activity built next reads the new URL.
            app.preferencesEditor.putString("moreapps_url", "$base/apps").commit()
            // Waits for the first image as well, because the image download can finish after the
            // list is shown.
            val a = open { image(it, 0) != null }
            assertEquals(listOf("Quiz"), titles(a))
            assertNotNull(image(a, 0))
            a.gvMoreAppsGV.performItemClick(a.gvMoreAppsGV.getChildAt(0), 0, 0)
            // The playstore value is used as given, even when it is a market: link.
            assertEquals("market://details?id=q", shadowOf(a).nextStartedActivity.dataString)
            for (path in listOf("/empty", "/missing")) {
                app.preferencesEditor.putString("moreapps_url", base + path).commit()
                val b = open()
                // An empty body and a 404 both give an empty grid with the empty text shown.
                assertEquals(0, b.gvMoreAppsGV.count)
                val empty = b.findViewById<TextView>(R.id.tv_more_apps_empty)
                assertEquals(View.VISIBLE, empty.visibility)
                assertEquals(b.emptyText, empty.text.toString())
            }
        } finally {
            // Stopping with 0 delay frees the port whether or not an assert failed.
            server.stop(0)
        }
    }
}
