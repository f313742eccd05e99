// Stand-in for UMP's main-thread utility: a is a Handler on the main looper.
package p3;

import android.os.Handler;
import android.os.Looper;

public final class y_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
