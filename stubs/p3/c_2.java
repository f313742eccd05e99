// Stand-in for UMP's component root: one per Application, with the consent store b and the providers h (ConsentInformation) and e (form loader).
package p3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class c_2 {
    private static c_2 root;
    public final Application a;
    public final SharedPreferences b;
    public final d0_2 e;
    public final d0_2 h;

    private c_2(Application app) {
        this.a = app;
        this.b = app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        this.e = new d0_2(() -> new j_2(this));
        this.h = new d0_2(() -> new h0_2(this));
    }

    public static synchronized c_2 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (root == null || root.a != app) {
            root = new c_2(app);
        }
        return root;
    }
}
