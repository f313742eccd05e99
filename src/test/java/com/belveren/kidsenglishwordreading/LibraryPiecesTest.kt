package com.belveren.kidsenglishwordreading

import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandlesVMProvider
import app.ads.BannerAdManager
import app.coroutines.CoroutineContext
import app.coroutines.EmptyCoroutineContext
import app.handler.HandlerFactory
import com.google.android.gms.internal.ads.gt0
import com.google.android.gms.internal.ads.lt0
import java.nio.file.Files
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The library pieces inside the app's classes. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    private class E : CoroutineContext.Element, CoroutineContext.Key {
        override val key get() = this
    }

    @Test
    fun rulesHold() {
        // 1 = became active, 2 = became inactive, 0 = unchanged; then null until reset.
        val m = BannerAdManager(3)
        (m.primary as LongArray)[0] = 3
        (m.secondary as BooleanArray)[2] = true
        m.enabled = true
        assertArrayEquals(intArrayOf(1, 0, 2), m.collectChanges())
        assertNull(m.collectChanges())
        (m.primary as LongArray)[0] = 0
        m.enabled = true
        m.handled = false
        assertArrayEquals(intArrayOf(2, 0, 0), m.collectChanges())

        // onConnected sends the request once and always disconnects.
        val sender = BannerAdManager(null, null, gt0(byteArrayOf(7)))
        sender.onConnected()
        sender.onConnected()
        val client = sender.primary as lt0
        assertArrayEquals(byteArrayOf(7), client.received.single())
        assertFalse(client.t())

        // Commit moves the written slot file into place, once; revertEntry deletes slot files.
        val cache = n5.g_2(k3.k_2(), 2)
        val entry = n5.e_2(Files.createTempDirectory("cache").toFile(), "k", 2)
        val editor = cache.a(entry)
        editor.newOutputStream(0).use { it.write("hi".toByteArray(), 0, 2) }
        editor.commit()
        assertEquals("hi", entry.c[0].readText())
        assertFalse(entry.c[1].exists())
        assertThrows(IllegalStateException::class.java) { editor.commit() }
        assertThrows(IllegalStateException::class.java) { editor.abort() }
        val second = cache.a(entry)
        second.newOutputStream(1).close()
        assertTrue(entry.d[1].exists())
        second.revertEntry()
        assertFalse(entry.d[1].exists())
        assertNull(entry.f)

        // minusKey keeps identity when the key is absent; equals ignores order.
        val (a, b, c) = List(3) { E() }
        val abc = a + b + c
        assertSame(abc, abc.minusKey(E()))
        assertEquals(c + a, abc.minusKey(b))
        assertEquals(a + b, abc.minusKey(c))
        assertSame(a, (a + b).minusKey(b))
        assertSame(EmptyCoroutineContext, a.minusKey(a))
        assertNotEquals(a + b, a + c)
        assertNotEquals(a + b, abc)

        // The main handler is asynchronous; the saved-state view model is made once per owner.
        val msg = Message.obtain()
        HandlerFactory.createHandler(Looper.getMainLooper()).sendMessage(msg)
        assertTrue(msg.isAsynchronous)
        val owner = SavedStateHandlesVMProvider(Robolectric.buildActivity(FragmentActivity::class.java).create().get())
        assertSame(owner(), owner())
    }
}
