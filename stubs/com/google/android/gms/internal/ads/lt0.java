// Stand-in for the Mobile Ads SDK's GASS service client: no such service can be bound here, so connect() ends in onConnectionFailed.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import connection.ServiceConnectionCallbacks;
import connection.ServiceConnectionFailedListener;
import status.ConnectionStatus;

public class lt0 {
    private final Looper looper;
    private final ServiceConnectionFailedListener failedListener;
    private IBinder binder;
    private boolean connecting;

    public lt0(Context context, Looper looper, ServiceConnectionCallbacks callbacks,
            ServiceConnectionFailedListener failedListener, int minApkVersion) {
        this.looper = looper;
        this.failedListener = failedListener;
    }

    public void connect() {
        connecting = true;
        new Handler(looper).post(() -> {
            if (connecting) {
                connecting = false;
                failedListener.onConnectionFailed(new ConnectionStatus(ConnectionStatus.SERVICE_MISSING));
            }
        });
    }

    public IInterface p() {
        if (binder == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return new ot0(binder);
    }

    public boolean t() {
        return binder != null;
    }

    public boolean u() {
        return connecting;
    }

    public void b() {
        connecting = false;
        binder = null;
    }
}
