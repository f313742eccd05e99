// Stand-in for UMP's form loader: b is the form page from the last consent-info answer, a provides the form builder, c is the last form built.
package p3;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final d0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();
    public final AtomicReference<i_2> c = new AtomicReference<>();

    j_2(c_2 root) {
        this.a = new d0_2(() -> new b3.e_2(root));
    }
}
