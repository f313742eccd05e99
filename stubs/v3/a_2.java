// Stand-in for UMP's ConsentRequestParameters and its Builder (one merged class): a is the under-age-of-consent tag.
package v3;

public final class a_2 {
    public boolean a;

    public a_2() {
    }

    public a_2(a_2 builder) {
        this.a = builder.a;
    }
}
