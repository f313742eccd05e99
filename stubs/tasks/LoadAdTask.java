// Stand-in for the Mobile Ads SDK's background app-open load task (R8-merged Runnable; the two ints select it): runs the app-open loader.
package tasks;

import android.content.Context;

import adrequest.AdRequestInfo;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.m11;

public final class LoadAdTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequestInfo request;
    private final m11 callback;

    public LoadAdTask(Context context, String adUnitId, AdRequestInfo request, m11 callback, int classId, int unused) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new cb(context, adUnitId, request.payload, 3, callback).e();
    }
}
