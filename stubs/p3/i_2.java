// Stand-in for UMP's ConsentForm: the form page in a WebView (g), shown in a dialog (f); closing it stores "obtained" (3) and calls the dismissed listener (j).
package p3;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class i_2 {
    public final Application a;
    public final o_2 b;
    final c_2 c;
    public final l_2 d;
    public final n_2 e;
    public Dialog f;
    public m_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<h_2> i = new AtomicReference<>();
    public final AtomicReference<v3.f_2> j = new AtomicReference<>();
    public final AtomicReference<g_2> k = new AtomicReference<>();

    public i_2(c_2 root, l_2 formData) {
        this.a = root.a;
        this.c = root;
        this.d = formData;
        this.b = new o_2(this);
        this.e = new n_2(this.b);
        ((j_2) root.e.b()).c.set(this);
    }

    /** The page has loaded (error null) or failed: tells the load listeners, once. */
    public void loadFinished(g0_2 error) {
        h_2 listeners = i.getAndSet(null);
        if (listeners == null) {
            return;
        }
        if (error == null) {
            listeners.a.b(this);
        } else {
            listeners.b.a(error.a());
        }
    }

    /** The page's close action: stores "obtained", closes the dialog and calls the dismissed listener, once. */
    public void close() {
        v3.f_2 listener = j.getAndSet(null);
        if (listener == null) {
            return;
        }
        c.b.edit().putInt("consent_status", 3).apply();
        f.dismiss();
        a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
        listener.a(null);
    }
}
