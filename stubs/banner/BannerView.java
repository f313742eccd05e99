// Stand-in for the Mobile Ads SDK's AdView: a plain grey box of its ad size that shows the word "Ad" once loaded.
package banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import adrequest.AdRequestInfo;

public class BannerView extends TextView {
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    // There is no ad server here, so the unit id selects nothing.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(BannerSize size) {
        float density = getResources().getDisplayMetrics().density;
        setWidth(Math.round(size.width * density));
        setHeight(Math.round(size.height * density));
    }

    public void load(AdRequestInfo request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.LTGRAY);
            setText("Ad");
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    // Takes the banner out of the dialog it was last shown in, so a new dialog can hold it.
    public void prepare() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // The placeholder never refreshes, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        setText("");
        setBackground(null);
    }
}
