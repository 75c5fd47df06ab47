// Stand-in for the Google Mobile Ads SDK's mediation adapter base; it only keeps the loaded interstitial.
package com.google.ads.mediation;

import interstitial.FullScreenAd;

public abstract class AbstractAdViewAdapter {
    public FullScreenAd mInterstitialAd;
}
