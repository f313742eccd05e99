// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the name R8 merged it into, as the billing code calls it: each static hands on to the real call.
package com.google.android.gms.internal.measurement;

import kotlin.jvm.internal.Intrinsics;

public final class a2_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void p(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
