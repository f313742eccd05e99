package helpers

import android.content.Context
import banner.BannerRequest
import banner.BannerSize
import banner.BannerView
import com.belveren.kidsenglishwordreading.R
import request.RequestBuilder

/** The reading screen's banner: a BannerView of banner size, loaded as soon as it is made. */
class BannerAdView(context: Context) {
    val view = BannerView(context)

    init {
        view.setAdUnitId(context.getString(R.string.adunitidBanner))
        view.setAdSize(BannerSize.BANNER)
        view.load(BannerRequest(RequestBuilder(14, 0)))
    }
}
