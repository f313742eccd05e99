// Stand-in for UMP's OnConsentInfoUpdateFailureListener.
package v3;

public interface e_2 {
    void onConsentInfoUpdateFailure(s1.f_2 formError);
}
