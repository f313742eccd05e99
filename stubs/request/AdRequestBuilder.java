// Stand-in for the Mobile Ads SDK's AdRequest.Builder (R8-merged class; the two ints select it): a request with no targeting.
package request;

public class AdRequestBuilder {
    public AdRequestBuilder(int classId, int unused) {
    }
}
