/*
 * One class serves three roles, picked by the constructor, which share the untyped fields owner,
 * target and state and the flag done. Built from a Context, it runs a form flow:
 * requestConsentInfo passes a request to an executor, and showConsentForm builds a WebView on the
 * main thread and loads the form HTML into it. Built from an n5.g_2 and an n5.e_2, it is an edit
 * session on the entry's files: newOutputStream opens a sink per index, and commit or abort ends
 * the session once. Built from a u1_2 and a key, it reads one String preference and caches it.
 */
package app.monetization;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.n3_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import k.k4_2;

import r3.u1_2;

public final class StorageEditor {
    /**
     * Cleared by requestConsentInfo. In the entry role it is set by commit or abort, after which
     * newOutputStream, commit and abort throw. In the key role it is set by the first getString,
     * so the cached value is reused.
     */
    public boolean done;
    /**
     * An Activity, an n5.g_2 or a u1_2, depending on the constructor. Each method casts it to the
     * type its role needs, so calling another role's method throws ClassCastException.
     */
    public final Object owner;
    /**
     * The consent-info object, the n5.e_2 entry or the preference key, depending on role; state is
     * the written-flag array or the cached String.
     */
    public Object target;
    public Object state;

    public StorageEditor(final Context context) {
        // A Context that is not an Activity fails here with ClassCastException.
        this.owner = (Activity) context;
    }

    public void requestConsentInfo() {
        this.done = false;
        v3.a_2 builder = new v3.a_2();
        builder.a = true;
        v3.a_2 params = new v3.a_2(builder);
        Activity activity = (Activity) this.owner;
        p3.h0_2 consentInfo = (p3.h0_2) p3.c_2.a(activity).h.b();
        this.target = consentInfo;
        ConsentFormListener listener = new ConsentFormListener(this);
        ConsentFormListener listener2 = new ConsentFormListener(this);
        f1.k_2 requester = consentInfo.b;
        ((Executor) requester.z).execute(new o1.n_2(requester, activity, params, listener, listener2));
    }

    public void showConsentForm() {
        final Activity activity = (Activity) this.owner;
        final ConsentFormListener listener = new ConsentFormListener(this);
        final ConsentFormListener listener2 = new ConsentFormListener(this);
        final p3.j_2 manager = (p3.j_2) p3.c_2.a(activity).e.b();
        final Handler mainHandler = p3.y_2.a;
        // Checked before any form work, so a call off the main thread throws without touching
        // either listener.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        final p3.l_2 formData = (p3.l_2) manager.b.get();
        // With no form data, the second listener gets the error built from this message, and no
        // WebView is made.
        if (formData == null) {
            listener2.a(new p3.g0_2("No available form can be built.", 3).a());
            return;
        }
        final b3.e_2 formBuilder = (b3.e_2) manager.a.b();
        formBuilder.y = formData;
        final p3.i_2 entry = (p3.i_2) ((p3.d0_2) new k4_2((p3.c_2) formBuilder.x, formData).A).b();
        final p3.n_2 components = (p3.n_2) entry.e;
        final p3.o_2 formFactory = (p3.o_2) components.w.b();
        final Handler handler = p3.y_2.a;
        n3_2.z(handler);
        final n2.n_2 settings = ((p3.q_2) components.x).b();
        final p3.m_2 webView = new p3.m_2(formFactory, handler, settings);
        entry.g = webView;
        // Transparent, so the page's own background shows.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new m2.i_2(webView));
        entry.i.set(new p3.h_2(listener, listener2));
        final WebView formView = entry.g;
        final p3.l_2 content = entry.d;
        // Fields a and b of the form data supply the base URL and the HTML; the final null means
        // no history URL.
        formView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
        // A task holding the entry runs on the same handler 10000 ms, that is ten seconds, after
        // loading starts.
        handler.postDelayed(new androidx.activity.e_2(20, entry), 10000L);
    }

    public w5.u_2 newOutputStream(final int n) {
        // Holds the owner's lock, so the done check, the flag and the open cannot interleave with
        // commit or abort.
        synchronized ((n5.g_2) this.owner) {
            if (this.done) {
                throw new IllegalStateException();
            }
            final Object entry = this.target;
            // An editor that is no longer the entry's current one gets a w5.n_2 in place of a file
            // sink and flags nothing.
            if (((n5.e_2) entry).f != this) {
                final Logger logger = w5.o_2.a;
                return new w5.n_2();
            }
            // n must be below the array length owner.D, or this throws
            // ArrayIndexOutOfBoundsException; the flag is set only while the entry's e is false,
            // the same condition under which the array was made.
            if (!((n5.e_2) entry).e) {
                ((boolean[]) this.state)[n] = true;
            }
            final File file = ((n5.e_2) entry).d[n];
            w5.a_2 sink;
            try {
                try {
                    final Logger logger = w5.o_2.a;
                    if (file == null) {
                        throw new IllegalArgumentException("file == null");
                    }
                    final FileOutputStream stream = new FileOutputStream(file);
                    final w5.x_2 timeout = new w5.x_2();
                    sink = new w5.a_2(stream, timeout);
                }
                catch (FileNotFoundException ex2) {
                    // the parent directory may be missing; create it and try once more
                    file.getParentFile().mkdirs();
                    final Logger logger = w5.o_2.a;
                    final FileOutputStream stream = new FileOutputStream(file);
                    final w5.x_2 timeout = new w5.x_2();
                    sink = new w5.a_2(stream, timeout);
                }
            }
            catch (FileNotFoundException ex) {
                // If the retry fails too, the caller gets a w5.n_2 instead of an exception.
                final Logger logger = w5.o_2.a;
                return new w5.n_2();
            }
            return new n5.d_2(this, sink);
        }
    }

    public StorageEditor(final n5.g_2 cache, final n5.e_2 entry) {
        this.owner = cache;
        this.target = entry;
        // The flag array exists only when entry.e is false, and newOutputStream writes to it only
        // under that same condition.
        this.state = entry.e ? null : new boolean[cache.D];
    }

    public StorageEditor(final u1_2 store, final String key) {
        this.owner = store;
        p3.w_2.f(key);
        this.target = key;
    }

    /**
     * Only the entry's current editor reports to owner.g, with false here and true in commit. A
     * stale editor is just marked done. A second commit or abort on the same editor throws
     * IllegalStateException.
     */
    public void abort() {
        synchronized (((n5.g_2) this.owner)) {
            if (!this.done) {
                if (((n5.e_2) this.target).f == this) {
                    ((n5.g_2) this.owner).g(this, false);
                }
                this.done = true;
                return;
            }
            throw new IllegalStateException();
        }
    }

    public void commit() {
        synchronized (((n5.g_2) this.owner)) {
            if (!this.done) {
                if (((n5.e_2) this.target).f == this) {
                    ((n5.g_2) this.owner).g(this, true);
                }
                this.done = true;
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Takes no lock and ignores done. For the current editor it passes each file d[0] to d[D-1] to
     * the file system's e and then detaches the editor. An IOException on one file is swallowed,
     * so the remaining files are still handled and f is still cleared.
     */
    public void revertEntry() {
        if (((n5.e_2) this.target).f != this) {
            return;
        }
        for (int i = 0; i < ((n5.g_2) this.owner).D; ++i) {
            try {
                final s5.a_2 fileSystem = ((n5.g_2) this.owner).w;
                final File file = ((n5.e_2) this.target).d[i];
                fileSystem.e(file);
            }
            catch (IOException ex) {}
        }
        ((n5.e_2) this.target).f = null;
    }

    /**
     * Reads storage only once. The first call caches the value, which is null when the key is
     * absent, and later calls return that cache even if the stored preference changes elsewhere.
     */
    public String getString() {
        if (!this.done) {
            this.done = true;
            this.state = ((u1_2) this.owner).i().getString((String) this.target, (String) null);
        }
        return (String) this.state;
    }

    /**
     * Writes through with apply and updates the cache but leaves done unchanged, so if getString
     * has not run yet, its first call still reads from storage.
     */
    public void putString(final String s) {
        final SharedPreferences.Editor edit = ((u1_2) this.owner).i().edit();
        edit.putString((String) this.target, s);
        edit.apply();
        this.state = s;
    }

}
