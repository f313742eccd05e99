// Stand-in for the Mobile Ads SDK's app-open ad loader: e() hands a placeholder AppOpenAd to the callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import request.AdRequestBuilder;

public final class cb {
    private final m11 callback;

    public cb(Context context, String adUnitId, AdRequestBuilder request, int format, m11 callback) {
        this.callback = callback;
    }

    public void e() {
        new Handler(Looper.getMainLooper()).post(() -> callback.z(new ta()));
    }
}
