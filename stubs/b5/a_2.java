// Stand-in for Kotlin's kotlin.jvm.functions.Function0: b() is invoke().
package b5;

public interface a_2<T> {
    T b();
}
