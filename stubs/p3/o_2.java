// Stand-in for UMP's WebView bridge: the page's close button calls close() (on the JavaBridge thread); a is the activity the form is shown on.
package p3;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public final class o_2 {
    public Activity a;
    public final i_2 form;

    o_2(i_2 form) {
        this.form = form;
    }

    @JavascriptInterface
    public void close() {
        y_2.a.post(form::close);
    }
}
