// Stand-in for UMP's form sub-component: A provides the ConsentForm for one form page.
package k;

public final class k4_2 {
    public final p3.d0_2 A;

    public k4_2(p3.c_2 root, p3.l_2 formData) {
        this.A = new p3.d0_2(() -> new p3.i_2(root, formData));
    }
}
