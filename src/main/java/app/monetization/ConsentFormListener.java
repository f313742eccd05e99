/*
 * Handles the consent callbacks for a StorageEditor host. A successful info update asks the host
 * to show the consent form. A loaded form is stored in host.state and displayed only when the
 * stored consent status is 2. Display happens on the main thread in a full-screen, translucent,
 * non-cancelable dialog, guarded so each form is shown at most once. When it cannot be shown,
 * formError.a() runs and the host is asked to show the form again. Failure callbacks only log, and
 * all logging happens only when host.done is true.
 */
package app.monetization;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener implements v3.c_2, v3.b_2, v3.d_2, v3.e_2 {
    public final StorageEditor host;

    //REGION: onConsentInfoUpdateFailure()
    public final void onConsentInfoUpdateFailure(s1.f_2 formError) {
        StorageEditor host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (host.done) {
            Log.e("GDPR Failed", "OnConsentInfoUpdateFailureListener" + formError.c);
        }
    }
    //END onConsentInfoUpdateFailure()

    public final void onConsentInfoUpdateSuccess() {
        this.host.showConsentForm();
    }

    //REGION: b() - consent form loaded
    @Override
    public final void b(p3.i_2 consentForm) {
        StorageEditor host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (host.done) {
            Log.e("GDPR Success", "OnConsentFormLoadSuccessListener");
        }
        host.state = consentForm;
        // host.target must already hold the consent information when the form loads; a null value
        // throws an uninitialized-property exception after the form has been stored.
        p3.h0_2 consentInformation = (p3.h0_2)host.target;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // The status is read from consentInformation.a.b under consent_status with a default of 0;
        // any value other than 2 keeps the form in host.state without showing it.
        if (consentInformation.a.b.getInt("consent_status", 0) == 2) {
            Activity activity = (Activity) host.owner;
            ConsentFormDismissedListener onConsentFormDismissedListener = new ConsentFormDismissedListener(host);
            Handler mainHandler = p3.y_2.a;
            /* Main thread check*************************************/
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            p3.g0_2 formError;

            // compareAndSet on consentForm.h lets only the first call show a given form; any later
            // call gets the invoked-once error instead.
            if (consentForm.h.compareAndSet(false, true)) {
                /* ACTIVITY LIFECYCLE CALLBACK  ********************************** */
                p3.g_2 lifecycleCallbacks = new p3.g_2(consentForm, activity);
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.k.set(lifecycleCallbacks);
                /* ***************************************************************** */
                consentForm.b.a = activity;
                final Dialog consentDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                consentDialog.setContentView(consentForm.g);
                consentDialog.setCancelable(false);
                final Window dialogWindow = consentDialog.getWindow();
                // A null window fails after h is already set to true, so this form instance can no
                // longer be shown, and the dismiss listener is never attached.
                if (dialogWindow != null) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    consentForm.j.set(onConsentFormDismissedListener);
                    consentDialog.show();
                    consentForm.f = consentDialog;
                    consentForm.g.a("UMP_messagePresented", "");
                    return;
                } else {
                    formError = new p3.g0_2("Activity with null windows is passed in.", 3);
                }
            } else {
                formError = new p3.g0_2("ConsentForm#show can only be invoked once.", 3);
            }
            formError.a();
            // Both failure paths pass through formError.a() and then call host.showConsentForm
            // again.
            host.showConsentForm();
        }
    }
    //END b()

    //REGION: a() - consent form failed to load
    @Override
    public final void a(s1.f_2 formError) {
        StorageEditor host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (host.done) {
            Log.e("GDPR Failed", "OnConsentFormLoadFailureListener");
        }
    }
    //END a()

    public ConsentFormListener(StorageEditor host) {
        super();
        this.host = host;
    }
}
