// Stand-in for UMP's ConsentInformation: a.b holds "consent_status" (0 unknown, 2 required, 3 obtained); b answers requests.
package p3;

public final class h0_2 {
    public final c_2 a;
    public final f1.k_2 b;

    h0_2(c_2 root) {
        this.a = root;
        this.b = new f1.k_2(root);
    }
}
