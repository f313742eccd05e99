package androidx.lifecycle

import androidx.fragment.app.t_2
import b5.a_2
import c5.d_2
import e.v0_2
import m0.c_2
import m0.e_2

/**
 * The fragment owner passed in is kept as storeOwner and is the only source b() reads from.
 */
class k0_2(owner: t_2) : d_2(0), a_2<m0_2> {
    @JvmField
    val storeOwner: r0_2 = owner

    override fun b(): m0_2 {
        val builder = v0_2(8)
        @Suppress("UNCHECKED_CAST")
        val initializers = builder.x as MutableList<e_2>
        initializers.add(e_2(m0_2::class.java))
        val factory = c_2(*initializers.toTypedArray())
        return e.c_2(storeOwner, factory).o(m0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as m0_2
    }
}
