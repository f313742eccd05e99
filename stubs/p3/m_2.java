// Stand-in for UMP's consent WebView: shows the form page, exposes the bridge to it and sends it events.
package p3;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

public final class m_2 extends WebView {
    public final o_2 bridge;

    public m_2(o_2 bridge, Handler handler, n2.n_2 settings) {
        super(bridge.form.a);
        this.bridge = bridge;
        addJavascriptInterface(bridge, settings.a);
    }

    /** Sends an event to the page. */
    public void a(String event, String args) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(event) + ",{detail:" + JSONObject.quote(args) + "}))", null);
    }
}
