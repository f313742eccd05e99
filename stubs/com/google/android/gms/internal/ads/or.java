// Stand-in for the Mobile Ads SDK's background executor holder: b runs each task on a daemon thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class or {
    public static final Executor b = task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        thread.start();
    };
}
