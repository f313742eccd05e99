// Stand-in for an R8-merged Runnable (class id 20) posted by StorageEditor.showConsentForm: the form page's 10 s load timeout.
package androidx.activity;

public final class e_2 implements Runnable {
    private final p3.i_2 form;

    public e_2(int id, p3.i_2 form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.loadFinished(new p3.g0_2("Web view timed out.", 4));
    }
}
