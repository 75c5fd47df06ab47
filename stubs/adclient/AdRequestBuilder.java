// Stand-in for the Google Mobile Ads SDK's request settings.
package adclient;

public final class AdRequestBuilder {
    public String requestAgent;
}
