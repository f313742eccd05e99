// Stand-in for Kotlin's kotlin.text.StringsKt: k0 is equals(a, b, ignoreCase = true), handed on to the real call.
package i5;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean k0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
