// Stand-in for the Mobile Ads SDK's GASS service client, bound at once to a local stand-in service that keeps the payload of each request it receives.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import connection.ServiceConnectionCallbacks;
import connection.ServiceConnectionFailedListener;

import java.util.ArrayList;
import java.util.List;

public class lt0 {
    public final List<byte[]> received = new ArrayList<>();
    private boolean connected = true;
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("gass.IGassService");
            if (data.readInt() != 0) {
                data.readInt();
                received.add(data.createByteArray());
            }
            reply.writeNoException();
            return true;
        }
    };

    /**
     * Arguments are ignored and the client starts connected, unlike a Play services client, which
     * binds on connect and reports through these callbacks.
     */
    public lt0(Context context, Looper looper, ServiceConnectionCallbacks callbacks,
            ServiceConnectionFailedListener failedListener, int minApkVersion) {
    }

    public IInterface p() {
        if (!connected) {
            throw new IllegalStateException("Not connected.");
        }
        return new ot0(service);
    }

    public boolean t() {
        return connected;
    }

    public boolean u() {
        return false;
    }

    public void b() {
        connected = false;
    }
}
