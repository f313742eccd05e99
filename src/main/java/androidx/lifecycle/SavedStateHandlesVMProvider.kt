package androidx.lifecycle

import androidx.fragment.app.FragmentActivity
import e.v0_2
import kotlin.jvm.internal.Lambda
import m0.c_2
import m0.e_2

/**
 * The fragment owner passed in is kept as storeOwner and is the only source invoke() reads from.
 */
class SavedStateHandlesVMProvider(owner: FragmentActivity) : Lambda<m0_2>(0), () -> m0_2 {
    @JvmField
    val storeOwner: ViewModelStoreOwner = owner

    override fun invoke(): m0_2 {
        val builder = v0_2(8)
        @Suppress("UNCHECKED_CAST")
        val initializers = builder.x as MutableList<e_2>
        initializers.add(e_2(m0_2::class.java))
        val factory = c_2(*initializers.toTypedArray())
        return ViewModelProvider(storeOwner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", m0_2::class.java)
    }
}
