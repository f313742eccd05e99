// Stand-in for the Mobile Ads SDK's AdRequest.Builder under a second name: the same builder as request.AdRequestBuilder.
package request;

public final class RequestBuilder extends AdRequestBuilder {
    public RequestBuilder(int classId, int unused) {
        super(classId, unused);
    }
}
