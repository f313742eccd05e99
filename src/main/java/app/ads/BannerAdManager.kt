/*
 * Holds several unrelated roles in one class, whose fields primary, secondary and holder take
 * different types depending on which constructor built the instance. The context constructor
 * creates a medium-rectangle banner, and showExitDialog later shows that banner inside a dialog
 * that cannot be cancelled. The no-argument constructor pairs with register and unregister for
 * screen broadcasts, the size constructor feeds collectChanges, and the Looper constructor pairs
 * with onConnected and disconnect. Each method casts the fields to the types its matching
 * constructor stored, so calling it on an instance built another way throws ClassCastException.
 */
package app.ads

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.belveren.kidsenglishwordreading.R
import com.google.android.gms.internal.ads.ee
import com.google.android.gms.internal.ads.gt0
import com.google.android.gms.internal.ads.ie
import com.google.android.gms.internal.ads.jt0
import com.google.android.gms.internal.ads.lt0
import com.google.android.gms.internal.ads.ot0
import com.google.android.gms.internal.ads.v9
import com.google.android.gms.internal.ads.x9
import com.google.android.gms.internal.measurement.r3_2

import receivers.ScreenStateReceiver

import java.util.Arrays
import java.util.WeakHashMap

import compat.ReceiverCompat

import adsconfig.ClientConfig

import text.TextAutoSize

import app.monetization.BannerAdListener
import app.monetization.DialogButtonListener
import app.monetization.DialogListener

import banner.BannerRequest
import banner.BannerSize
import banner.BannerView

import request.RequestBuilder

import connection.ServiceConnectionCallbacks
import connection.ServiceConnectionFailedListener

import status.ConnectionStatus

class BannerAdManager : ServiceConnectionCallbacks, ServiceConnectionFailedListener {
    /**
     * Meaning depends on the constructor: whether the banner is loaded and shown, the
     * register-once guard in register, or the pending flag in collectChanges.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Reused as the config flag read in register, the run-once guard in onConnected, and the
     * consumed marker in collectChanges.
     */
    @JvmField
    var handled: Boolean = false

    /**
     * The banner view is always created, but an ad is only requested when real is true; with real
     * false, showExitDialog leaves the banner out of the dialog.
     */
    constructor(inf: DialogListener, myCtx: Context, real: Boolean) {
        primary = inf
        secondary = myCtx
        enabled = real
        val adView = BannerView(myCtx)
        holder = adView
        adView.setAdUnitId(myCtx.getString(R.string.adunitidBannerClose))
        adView.setAdListener(BannerAdListener(1, this))
        if (enabled) {
            val builder = RequestBuilder(14, 0)
            val adRequest = BannerRequest(builder)
            adView.setAdSize(BannerSize.MEDIUM_RECTANGLE)
            adView.load(adRequest)
        }
    }

    constructor() : super() {
        enabled = false
        secondary = WeakHashMap<Any?, Any?>()
        primary = ScreenStateReceiver(3, this)
    }

    /**
     * Allocates three parallel arrays of the given length: counters in primary, the last seen
     * active state in secondary, and result codes in holder.
     */
    constructor(size: Int) {
        primary = LongArray(size)
        secondary = BooleanArray(size)
        holder = IntArray(size)
        Arrays.fill(primary as LongArray, 0L)
        Arrays.fill(secondary as BooleanArray, false)
    }

    /**
     * holder becomes a fresh lock object shared by onConnected and disconnect, and handled starts
     * false so the body of onConnected can run once.
     */
    constructor(context: Context?, looper: Looper?, request: gt0?) {
        holder = Any()
        enabled = false
        handled = false
        secondary = request
        primary = lt0(context, looper, this, this, 12800000)
    }

    constructor(uri: Uri?, enabled: Boolean, handled: Boolean) {
        primary = uri
        secondary = ""
        holder = ""
        this.enabled = enabled
        this.handled = handled
    }

    /**
     * dialogType "EXIT" selects the exitApp title and any other value selects nextWellDone; an
     * empty negativeText leaves the dialog with only a positive button.
     */
    fun showExitDialog(positiveText: String, negativeText: String, dialogType: String) {
        (holder as BannerView).prepare()
        val context = secondary as Context
        val builder = AlertDialog.Builder(context)
        // Title and message are empty, so neither is set
        if ("".length > 0) {
            builder.setTitle("")
        }
        if ("".length > 0) {
            builder.setMessage("")
        }
        builder.setCancelable(false)
        builder.setPositiveButton(positiveText, DialogButtonListener(dialogType, this, 0))
        if (negativeText.length > 0) {
            builder.setNegativeButton(negativeText, DialogButtonListener(dialogType, this, 1))
        }
        val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
        val dialogView: View = layoutInflater.inflate(R.layout.dlg_bannerads_exit_app, null)
        builder.setView(dialogView)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = context.resources.getString(if (dialogType == "EXIT") R.string.exitApp else R.string.nextWellDone)
        TextAutoSize.enable(tvTitle)
        if (enabled) {
            val llAds: LinearLayout = dialogView.findViewById(R.id.ll_ads)
            // A view can have only one parent, so the banner is detached from any earlier dialog
            // layout before reuse; otherwise addView would throw IllegalStateException.
            if ((holder as BannerView).parent != null) {
                val parent = (holder as BannerView).parent
                (parent as ViewGroup).removeAllViews()
            }
            llAds.removeAllViews()
            llAds.addView(holder as BannerView)
        }
        builder.create().show()
    }

    @Synchronized
    fun register(context: Context) {
        // enabled guards against registering the receiver twice; it is set only after registration
        // succeeds.
        if (enabled) return
        holder = context.applicationContext
        if (holder == null) {
            holder = context
        }
        ie.a(holder as Context)
        val flag: ee = ie.g3
        val config = ClientConfig.instance
        // This value later decides how unregister behaves.
        handled = config.flags.get(flag) as Boolean
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.SCREEN_ON")
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        intentFilter.addAction("android.intent.action.USER_PRESENT")
        val compatFlag: ee = ie.F8
        // The compat path is taken only when the config flag is true and the device runs API 33 or
        // later; otherwise plain Context.registerReceiver is used.
        if (config.flags.get(compatFlag) as Boolean && Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(holder as Context, primary as BroadcastReceiver, intentFilter)
        } else {
            (holder as Context).registerReceiver(primary as BroadcastReceiver, intentFilter)
        }
        enabled = true
    }

    override fun onConnected() {
        synchronized(holder!!) {
            if (handled) {
                return
            }
            // Set before the remote call, so a repeated connection callback returns early even
            // when this attempt threw.
            handled = true
            try {
                val service: v9 = (primary as lt0).p() as ot0
                val request = jt0(1, (secondary as gt0).e())
                val parcel = service.k0()
                x9.c(parcel, request)
                service.I1(parcel, 2)
            } catch (e: Exception) {
                // Errors are ignored; the client is always disconnected afterwards
            } finally {
                disconnect()
            }
        }
    }

    /**
     * Returns a change code per slot since the last call (1 = became active,
     * 2 = became inactive, 0 = unchanged), or null when nothing is pending.
     */
    fun collectChanges(): IntArray? {
        synchronized(this) {
            // Produces a result only once per arming: afterwards handled is true and enabled is
            // false, so later calls return null until both flags are reset.
            if (enabled && !handled) {
                val length = (primary as LongArray).size
                var index = 0
                while (index < length) {
                    val active = (primary as LongArray)[index] > 0L
                    val previous = secondary as BooleanArray
                    // For example, a counter of 3 with a previous value of false gives 1 and
                    // stores true; a counter of 0 with a previous value of true gives 2; a counter
                    // of 0 with a previous value of false gives 0.
                    if (active != previous[index]) {
                        (holder as IntArray)[index] = if (active) 1 else 2
                    } else {
                        (holder as IntArray)[index] = 0
                    }
                    previous[index] = active
                    index += 1
                }
                handled = true
                enabled = false
                // The same holder array is returned every time, so a caller that keeps it will see
                // it overwritten by the next collection.
                return holder as IntArray
            }
            return null
        }
    }

    @Synchronized
    fun unregister(context: Context, receiver: BroadcastReceiver?) {
        // When handled is true, the receiver is only removed from the weak map in secondary and is
        // not unregistered from the context.
        if (handled) {
            @Suppress("UNCHECKED_CAST")
            val receivers = secondary as MutableMap<Any?, Any?>
            receivers.remove(receiver)
            return
        }
        context.unregisterReceiver(receiver)
    }

    fun disconnect() {
        // Locking on holder keeps this from running in the middle of onConnected on another
        // thread; the call from onConnected's finally block works because JVM monitors are
        // reentrant.
        synchronized(holder!!) {
            // b() is called only when t() or u() returns true.
            if ((primary as lt0).t() || (primary as lt0).u()) {
                (primary as lt0).b()
            }
            Binder.flushPendingCommands()
        }
    }

    /**
     * The last constructor argument tags the value kind: 0 for Long, 1 for Boolean and 3 for
     * String.
     */
    fun createTimedRequest(key: String?, value: Long): r3_2 =
        r3_2(this, key, value, 0)

    fun createFlagRequest(key: String?, value: Boolean): r3_2 {
        return r3_2(this, key, value, 1)
    }

    fun createRequest(key: String?, value: String?) = r3_2(this, key, value, 3)

    /**
     * Failure and suspension are ignored, and handled stays false, so a later onConnected can
     * still send the request.
     */
    override fun onConnectionFailed(status: ConnectionStatus?) {}

    override fun onConnectionSuspended(cause: Int) {}
}
