// Stand-in for the Mobile Ads SDK's client logger (also reached as logging.AdLog).
package p2;

import android.util.Log;

public class d0_2 {
    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
