package app.monetization

import adrequest.AdRequestInfo
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import com.belveren.kidsenglishwordreading.MainTTSApplication
import com.belveren.kidsenglishwordreading.R
import com.google.android.gms.internal.ads.cb
import com.google.android.gms.internal.ads.ee
import com.google.android.gms.internal.ads.hf
import com.google.android.gms.internal.ads.ie
import com.google.android.gms.internal.ads.or
import com.google.android.gms.internal.ads.ta
import common.Checks
import config.AdFlags
import java.util.Date
import logging.AdLog
import remote.RemoteWrapper
import request.AdRequestBuilder
import tasks.LoadAdTask

/** Loads and shows app open ads. */
internal class AppOpenAdManager(myCtx: Context) {

    val context: Context
    /** Keep track of the application context. */
    val app: MainTTSApplication
    /** The app open ad. */
    @JvmField var appOpenAd: ta? = null
    /** Keep track of if an ad is loading. */
    @JvmField var isLoadingAd = false
    /** Keep track of if an ad is showing. */
    @JvmField var isShowingAd = false
    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    @JvmField var loadTime: Long = 0

    init {
        context = myCtx
        // Throws ClassCastException if the application context is not a MainTTSApplication.
        app = context.applicationContext as MainTTSApplication
    }

    /** Check if ad exists and was loaded less than an hour ago. */
    fun isAdAvailable(): Boolean {
        // 3600000 ms is one hour, so an ad loaded at time T counts as available until T + 3599999
        // ms.
        return appOpenAd != null && Date().time - loadTime < 3600000L
    }

    // [START load_ad]
    /** Request an ad. */
    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        // Set before the request so overlapping calls return early; if it is never reset, every
        // later call returns early too.
        isLoadingAd = true
        val request = AdRequestBuilder(14, 0)
        val netParams = AdRequestInfo(request)
        val adId : String = this.context.resources.getString(R.string.adunitidAppOpen)
        val callback = AdLoadCallback(this)
        Checks.checkNotNull(adId, "adUnitId cannot be null.")
        Checks.checkMainThread("#008 Must be called on the main UI thread.")
        ie.a(context)
        // Load on a background executor when the flags allow it, otherwise directly.
        if (hf.d.m() as Boolean) {
            val flag: ee = ie.O8
            if (AdFlags.INSTANCE.store.read(flag) as Boolean) {
                // Returning here keeps the direct load below from issuing a second request.
                or.b.execute(LoadAdTask(context, adId, netParams, callback, 4, 0))
                return
            }
        }
        cb(context, adId, netParams.payload, 3, callback).e()
    }
    // [END load_ad]

    /** Shows the ad if one isn't already showing. */
    fun showAd(activity: Activity, ad: AdManager) {
        // If the app open ad is already showing, do not show the ad again.
        when {
            // With ads on start turned off, the caller proceeds at once and no ad is loaded.
            !app.showAdOnStart -> {
                ad.onShowAdComplete()
                return
            }
            // Returns without calling proceed, so this call does not resume the caller.
            isShowingAd -> return
            !isAdAvailable() -> {
                ad.onShowAdComplete()
                // The caller proceeds without an ad now, and the load prepares one for a later
                // call.
                loadAd(activity)
                return
            }
        }
        // The callback is attached before showing so that events from the show reach it; appOpenAd
        // is non-null because isAdAvailable() returned true.
        appOpenAd!!.b.w = FullScreenAdCallback(this, ad, activity)
        isShowingAd = true
        val openAd = appOpenAd!!
        try {
            openAd.a.b3(RemoteWrapper(activity), openAd.b)
        } catch (e: RemoteException) {
            AdLog.log("#007 Could not call remote method.", e)
            // The ad did not show: clear the flag so later calls can show, and let the caller go on.
            isShowingAd = false
            ad.onShowAdComplete()
        }
    }
}
