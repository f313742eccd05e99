// Stand-in for the Mobile Ads SDK's InterstitialAd: a load hands a placeholder ad to the callback; show reports shown, then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestInfo;
import com.google.android.gms.internal.ads.m11;
import com.google.android.gms.internal.ads.rj;

public abstract class FullScreenInterstitial {
    public static void load(Context context, String adUnitId, AdRequestInfo request, m11 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.z(new rj()));
    }

    public abstract void show(Activity activity);
}
