// Stand-in for the Mobile Ads SDK's initialisation (MobileAds.initialize), reached from ActivityMenu as C.a: records that it ran and reports completion.
package com.belveren.kidsenglishwordreading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.z_2;

public final class C {
    public static boolean initialized;

    public static void a(Context context, z_2 listener) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
