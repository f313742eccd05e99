// Stand-in for UMP's internal error: a() logs it and returns it as a FormError (s1.f_2).
package p3;

import android.util.Log;

public final class g0_2 {
    private final String message;
    private final int code;

    public g0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public s1.f_2 a() {
        Log.w("UserMessagingPlatform", message);
        return new s1.f_2(code, message);
    }
}
