// Stand-in for Play Billing's timeout callbacks (11 product details, 12 acknowledge, 13 owned purchases): report a service timeout.
package k;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;

public final class j_2 implements Runnable {
    private final s1.a_2 a;
    private final Object b;
    private final int c;

    public j_2(s1.a_2 client, Object listener, int id) {
        a = client;
        b = listener;
        c = id;
    }

    @Override
    public void run() {
        if (c == 11) {
            ((ProductDetailsResponseListener) b).b(s1.n_2.k, new ArrayList());
        } else if (c == 12) {
            ((AcknowledgePurchaseResponseListener) b).a(s1.n_2.k);
        } else {
            ((PurchasesResponseListener) b).c(s1.n_2.k, new ArrayList());
        }
    }
}
