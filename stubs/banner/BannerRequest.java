// Stand-in for the Mobile Ads SDK's AdRequest under a second name: the same request as adrequest.AdRequestInfo.
package banner;

import adrequest.AdRequestInfo;
import request.RequestBuilder;

public final class BannerRequest extends AdRequestInfo {
    public BannerRequest(RequestBuilder builder) {
        super(builder);
    }
}
