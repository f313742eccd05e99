// Stand-in for the Mobile Ads SDK's GASS payload message: e() gives its serialised bytes.
package com.google.android.gms.internal.ads;

public final class gt0 {
    private final byte[] bytes;

    public gt0(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] e() {
        return bytes.clone();
    }
}
