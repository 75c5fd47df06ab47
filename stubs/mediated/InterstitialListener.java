// Stand-in for the Google Mobile Ads SDK's mediated interstitial listener interface.
package mediated;

public interface InterstitialListener {
}
