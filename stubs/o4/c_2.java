// Stand-in for Play Billing's QueryProductDetailsParams: the product list.
package o4;

import java.util.List;

public final class c_2 {
    public final List a;

    public c_2(e.v0_2 builder) {
        a = (List) builder.x;
    }
}
