// Stand-in for UMP's form-load listener pair: a on success, b on failure.
package p3;

public final class h_2 {
    public final v3.c_2 a;
    public final v3.b_2 b;

    public h_2(v3.c_2 a, v3.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
