// Stand-in for the Google Mobile Ads SDK's AdRequest.
package adkit;

import compat.RequestConfig;

public final class AdLoadRequest {
    public final RequestConfig config;

    public AdLoadRequest(RequestConfig config) {
        this.config = config;
    }
}
