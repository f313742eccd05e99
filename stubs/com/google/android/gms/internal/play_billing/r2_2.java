// Stand-in for shaded Guava ImmutableList's statics: copyOf (m) and the empty iterator (x).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class r2_2 {
    public static final p2_2 x = new p2_2();

    public static Object m(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
