// Stand-in for the Google Mobile Ads SDK's ad request details.
package app.client;

public final class RequestDetails {
}
