// Stand-in for lifecycle's InitializerViewModelFactory (internal there): creates a view model with the initializer for its class.
package m0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class c_2 implements ViewModelProvider.Factory {
    private final e_2[] initializers;

    public c_2(e_2... initializers) {
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        for (e_2 initializer : initializers) {
            if (initializer.a == modelClass) {
                return modelClass.cast(initializer.b());
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
