// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder: builder holds the request's settings.
package compat;

import adclient.AdRequestBuilder;

public final class RequestConfig {
    public final Object builder = new AdRequestBuilder();

    public RequestConfig(int mode) {
    }
}
