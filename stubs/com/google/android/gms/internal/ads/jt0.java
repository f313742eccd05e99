// Stand-in for the Mobile Ads SDK's GASS request: a version and a payload, written to a Parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class jt0 implements Parcelable {
    public final int a;
    public final byte[] b;

    public jt0(int version, byte[] payload) {
        this.a = version;
        this.b = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeByteArray(b);
    }
}
