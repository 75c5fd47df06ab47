// Stand-in for the Google Mobile Ads SDK's ad load request.
package app.request;

import app.client.RequestDetails;

public final class LoadRequest {
    public final RequestDetails details;

    public LoadRequest(RequestDetails details) {
        this.details = details;
    }
}
