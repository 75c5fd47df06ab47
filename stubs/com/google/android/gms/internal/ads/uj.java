// Stand-in for a minified class of the Google Mobile Ads SDK: the loaded interstitial ad.
package com.google.android.gms.internal.ads;

import adclient.InterstitialAdProxy;

import android.app.Activity;

import interstitial.FullScreenAd;

public class uj extends FullScreenAd {
    public InterstitialAdProxy c;

    /** Nothing is drawn; the content callback, when one is set, hears that the ad is shown. */
    @Override
    public void show(Activity activity) {
        if (c.contentCallback != null) {
            c.contentCallback.onShown();
        }
    }
}
