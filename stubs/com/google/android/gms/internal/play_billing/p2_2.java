// Stand-in for shaded Guava's empty list iterator; the app only reads it.
package com.google.android.gms.internal.play_billing;

public final class p2_2 {
}
