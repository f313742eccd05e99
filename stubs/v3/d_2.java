// Stand-in for UMP's OnConsentInfoUpdateSuccessListener.
package v3;

public interface d_2 {
    void onConsentInfoUpdateSuccess();
}
