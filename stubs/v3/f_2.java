// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (formError is null after a normal close).
package v3;

public interface f_2 {
    void a(s1.f_2 formError);
}
