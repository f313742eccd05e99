// Stand-in for Play Billing's BillingClientImpl: connection state, the bound store service and async calls to it.
package s1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.StoreService;
import com.google.android.gms.internal.measurement.m3_2;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class a_2 {
    public volatile int a; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public final String b = "6.0.1";
    public final m3_2 d;
    public final Context e;
    public final m3_2 f;
    public volatile StoreService g;
    public m_2 h;
    public boolean l;
    public boolean p;
    public ExecutorService t;
    private final app.monetization.BillingManager i;

    public a_2(Context context, app.monetization.BillingManager listener) {
        e = context.getApplicationContext();
        i = listener;
        d = new m3_2(e);
        d.y = new p_2(d, listener);
        f = new m3_2(null);
    }

    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    public Handler b() {
        return new Handler(Looper.getMainLooper());
    }

    public f_2 c() {
        return a == 0 || a == 3 ? n_2.j : n_2.h;
    }

    // launchBillingFlow: the store decides how the flow ends; the result goes to onPurchasesUpdated2.
    public f_2 d(JSONObject productDetails) {
        // Unlike Play Billing, whose launchBillingFlow takes an Activity and opens the store's
        // purchase screen, this stub takes no activity, asks the bound store directly and posts
        // the result to onPurchasesUpdated2 with a null purchase list; when the client is not
        // ready it reports Service disconnected.
        StoreService store = g;
        f_2 result = !a() ? n_2.j
                : new f_2(store.launch(productDetails.optString("productId")), "Purchase flow ended by the store.");
        b().post(() -> i.onPurchasesUpdated2(result, null));
        return result;
    }

    public Object e(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (t == null) {
            t = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            Future future = t.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs * 95 / 100);
            return future;
        } catch (Exception ex) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }
}
