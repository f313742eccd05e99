// Stand-in for the Mobile Ads SDK's flag type: a flag and its value (m()); no remote values arrive here, so it keeps its default.
package com.google.android.gms.internal.ads;

public final class ee {
    private final Object value;

    public ee(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
