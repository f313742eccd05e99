/*
 * Requests a full-screen interstitial for the app's ad unit id, passes it a FullScreenAdLoader
 * built on this manager, and shows the held ad when asked.
 */
package app.monetization

import adrequest.AdRequestInfo
import android.app.Activity
import android.content.Context
import com.belveren.kidsenglishwordreading.MainTTSApplication
import com.belveren.kidsenglishwordreading.R
import interstitial.FullScreenInterstitial
import request.AdRequestBuilder

/** Loads interstitial ads. */
internal class InterstitialAdManager(myCtx: Context) {

    val app: MainTTSApplication
    val context: Context
    /**
     * This class never assigns it, and while it is null onActivityCreated shows nothing.
     */
    @JvmField var interstitialAd: FullScreenInterstitial? = null

    init {
        context = myCtx
        app = context.applicationContext as MainTTSApplication
    }

    // [START load_ad]
    /** Request an ad. */
    fun loadAd() {
        // With showAdOnStart off, the method returns before any request is built.
        if (!app.showAdOnStart) {
            return
        }
        // The request builder takes the same 14, 0 arguments as the app open request.
        val request = AdRequestBuilder(14, 0)
        val params = AdRequestInfo(request)
        val adId : String = context.resources.getString(R.string.adunitid)

        FullScreenInterstitial.load(
            context, adId, params, FullScreenAdLoader(this)
        )

    }
    // [END load_ad]

    /** Shows the loaded interstitial, if there is one, on the given activity. */
    fun onActivityCreated(activity: Activity) {
        interstitialAd?.show(activity)
    }
}
