// Stand-in for the Mobile Ads SDK's AdListener: a banner reports here when its ad has loaded.
package banner;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
