// Stand-in for the measurement SDK's persisted-preferences store: i() is its SharedPreferences.
package r3;

import android.content.Context;
import android.content.SharedPreferences;

public final class u1_2 {
    private final SharedPreferences prefs;

    public u1_2(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences i() {
        return prefs;
    }
}
