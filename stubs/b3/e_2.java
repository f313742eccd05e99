// Stand-in for UMP's form component builder: x is the component root, y the form page.
package b3;

public final class e_2 {
    public final p3.c_2 x;
    public p3.l_2 y;

    public e_2(p3.c_2 x) {
        this.x = x;
    }
}
