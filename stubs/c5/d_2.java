// Stand-in for Kotlin's kotlin.jvm.internal.Lambda: the real class, under the name k0_2 extends.
package c5;

import kotlin.jvm.internal.Lambda;

public class d_2 extends Lambda<Object> {
    public d_2(int arity) {
        super(arity);
    }
}
