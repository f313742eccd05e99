// Stand-in for UMP's internal DoubleCheck provider: builds its object on the first b() and keeps it.
package p3;

import java.util.function.Supplier;

public final class d0_2 {
    private final Supplier<?> factory;
    private Object value;

    public d0_2(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object b() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
