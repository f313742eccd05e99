// Stand-in for UMP's WebViewClient: tells the form when its page has finished loading.
package m2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class i_2 extends WebViewClient {
    private final p3.m_2 view;

    public i_2(p3.m_2 view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        view.bridge.form.loadFinished(null);
    }
}
