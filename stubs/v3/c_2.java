// Stand-in for UMP's OnConsentFormLoadSuccessListener.
package v3;

public interface c_2 {
    void b(p3.i_2 consentForm);
}
