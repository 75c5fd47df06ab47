// Stand-in for the Google Mobile Ads SDK's banner/interstitial listener base (no ad is fetched).
package adkit;

public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdRequestError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
