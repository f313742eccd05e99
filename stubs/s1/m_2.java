// Stand-in for Play Billing's BillingServiceConnection: keeps the bound store and reports setup to the listener.
package s1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.StoreService;

public final class m_2 implements ServiceConnection {
    public final Object w = new Object();
    public app.monetization.BillingSetupHandler y;
    public boolean x;
    private final a_2 z;

    public m_2(a_2 client, app.monetization.BillingSetupHandler listener) {
        z = client;
        y = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (w) {
            if (x) {
                return;
            }
            Object store = service.queryLocalInterface(StoreService.DESCRIPTOR);
            f_2 result;
            if (store instanceof StoreService) {
                z.g = (StoreService) store;
                z.l = true;
                z.p = true;
                z.a = 2;
                result = n_2.i;
            } else {
                z.a = 0;
                result = n_2.c;
            }
            if (y != null) {
                y.onBillingSetupFinished2(result);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike Play Billing, which also calls the listener's onBillingServiceDisconnected here,
        // this stub only drops the store and marks the client disconnected.
        z.g = null;
        z.a = 0;
    }
}
