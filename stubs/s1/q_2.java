// Stand-in for Play Billing's async calls to the store (0 product details, 1 acknowledge, 3 owned purchases); results are posted to the main thread.
package s1;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.vending.billing.StoreService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    private final a_2 a;
    private final Object b;
    private final Object c;
    private final int d;

    public q_2(a_2 client, Object arg, Object listener, int id) {
        a = client;
        b = arg;
        c = listener;
        d = id;
    }

    @Override
    public Object call() throws Exception {
        StoreService store = a.g;
        f_2 result = store == null ? n_2.j : n_2.i;
        List list = new ArrayList();
        if (store != null) {
            if (d == 0) {
                List<String> ids = new ArrayList<>();
                String type = "inapp";
                for (Object o : ((o4.c_2) b).a) {
                    ids.add(((k_2) o).a);
                    // Only the last product's type is sent, and mixed types are not checked here;
                    // Play Billing's params builder rejects products of different types.
                    type = ((k_2) o).b;
                }
                list = store.details(ids, type);
            } else if (d == 1) {
                int code = store.acknowledge(((p2.b0_2) b).a);
                result = code == 0 ? n_2.i : new f_2(code, "Purchase is not owned.");
            } else {
                for (String json : store.purchases((String) b)) {
                    list.add(new Purchase(json));
                }
            }
        }
        final f_2 res = result;
        final List out = list;
        a.b().post(() -> {
            if (d == 0) {
                ((ProductDetailsResponseListener) c).b(res, out);
            } else if (d == 1) {
                ((AcknowledgePurchaseResponseListener) c).a(res);
            } else {
                ((PurchasesResponseListener) c).c(res, out);
            }
        });
        return null;
    }
}
