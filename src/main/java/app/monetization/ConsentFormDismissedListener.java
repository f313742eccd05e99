package app.monetization;

public final class ConsentFormDismissedListener implements v3.f_2 {
    public final StorageEditor host;

    // Once the form is dismissed the form is loaded again; it is shown only while consent is still required.
    @Override
    public final void a(s1.f_2 formError) {
        this.host.showConsentForm();
    }

    public ConsentFormDismissedListener(StorageEditor host) {
        super();
        this.host = host;
    }
}
