// Stand-in for shaded Guava RegularImmutableList: its empty list A.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List A = Collections.emptyList();
}
