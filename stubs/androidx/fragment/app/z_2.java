// Stand-in for an R8-merged class in androidx.fragment.app, here ActivityMenu's listener for the ads SDK initialisation (C.a).
package androidx.fragment.app;

import android.util.Log;

public final class z_2 {
    public final Object owner;
    public final int id;

    public z_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    public void onInitializationComplete() {
        Log.d("Ads", "Mobile Ads initialised");
    }
}
