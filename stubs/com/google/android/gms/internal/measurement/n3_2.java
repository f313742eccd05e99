// Stand-in for a merged static holder (dagger-style checkNotNull): z throws if its argument is null.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static void z(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }
}
