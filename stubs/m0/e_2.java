// Stand-in for lifecycle's ViewModelInitializer; R8 dropped its initializer lambda, so the class's no-argument constructor is the initializer.
package m0;

import androidx.lifecycle.ViewModel;

public final class e_2 {
    public final Class<? extends ViewModel> a;

    public e_2(Class<? extends ViewModel> clazz) {
        this.a = clazz;
    }

    public ViewModel b() {
        try {
            return a.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + a, e);
        }
    }
}
