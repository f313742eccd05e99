// Stand-in for the merged static holder p3.w_2; only its GMS Preconditions.checkNotEmpty role (f) is used.
package p3;

public final class w_2 {
    public static String f(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("value must not be empty");
        }
        return value;
    }
}
