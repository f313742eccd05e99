// Stand-in for UMP's consent-info update request: a first request stores "required" (2), hands the form page to the form loader and answers on the main thread.
package o1;

import android.app.Activity;
import android.content.SharedPreferences;

public final class n_2 implements Runnable {
    private static final String FORM = "<html><body style=\"background:#fff;font-family:sans-serif;padding:24px\">"
            + "<h3>Your privacy</h3><p>This app shows ads. Tap the button to agree to how ads use your data.</p>"
            + "<button onclick=\"UMP.close()\">Consent</button></body></html>";
    private final f1.k_2 requester;
    private final v3.d_2 success;
    private final v3.e_2 failure;

    public n_2(f1.k_2 requester, Activity activity, v3.a_2 params, v3.d_2 success, v3.e_2 failure) {
        this.requester = requester;
        this.success = success;
        this.failure = failure;
    }

    /**
     * Unlike UMP, no server is asked: an unknown status becomes required (2) and a fixed local
     * form page is handed on.
     */
    @Override
    public void run() {
        SharedPreferences store = requester.a.b;
        if (store.getInt("consent_status", 0) == 0 && !store.edit().putInt("consent_status", 2).commit()) {
            s1.f_2 error = new p3.g0_2("Consent status could not be stored.", 1).a();
            p3.y_2.a.post(() -> failure.onConsentInfoUpdateFailure(error));
            return;
        }
        ((p3.j_2) requester.a.e.b()).b.set(new p3.l_2("https://localhost/", FORM));
        p3.y_2.a.post(success::onConsentInfoUpdateSuccess);
    }
}
