// Stand-in for UMP's OnConsentFormLoadFailureListener.
package v3;

public interface b_2 {
    void a(s1.f_2 formError);
}
