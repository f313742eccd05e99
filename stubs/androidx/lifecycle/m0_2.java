// Stand-in for lifecycle's SavedStateHandlesVM (internal there): the view model that an owner's saved state handles belong to.
package androidx.lifecycle;

public final class m0_2 extends ViewModel {
}
