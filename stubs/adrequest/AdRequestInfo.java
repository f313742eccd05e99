// Stand-in for the Mobile Ads SDK's AdRequest: holds what its builder built (payload).
package adrequest;

import request.AdRequestBuilder;

public class AdRequestInfo {
    public final AdRequestBuilder payload;

    public AdRequestInfo(AdRequestBuilder builder) {
        this.payload = builder;
    }
}
