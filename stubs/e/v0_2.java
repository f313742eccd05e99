// Stand-in for two R8-merged builders: lifecycle's InitializerViewModelFactoryBuilder (class id 8; x = its initializer list) and Play Billing's QueryProductDetailsParams.Builder (x = the product list).
package e;

import androidx.activity.result.i_2;

import java.util.ArrayList;

public final class v0_2 {
    public Object x;

    public v0_2(int classId) {
        this.x = new ArrayList<Object>();
    }

    public v0_2(i_2 unused) {
    }
}
