// Stand-in for a minified class of the Google Mobile Ads SDK: the mediation listener that relays to ll.
package com.google.android.gms.internal.ads;

import adkit.AdRequestError;

import adlog.AdLogger;

import android.os.RemoteException;

import com.google.ads.mediation.a_2;

import mediated.BannerListener;
import mediated.InterstitialListener;
import mediated.NativeListener;

public final class xn implements BannerListener, InterstitialListener, NativeListener {
    public final ll i;
    public a_2 j;
    public eh k;

    public xn(ll listener) {
        i = listener;
    }

    /** Banner load failed. */
    public void e(AdRequestError error) {
        failed(error);
    }

    /** Interstitial load failed. */
    public void h(AdRequestError error) {
        failed(error);
    }

    /** Native load failed. */
    public void i(AdRequestError error) {
        failed(error);
    }

    void failed(AdRequestError error) {
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdFailedToLoad with error " + error.code + ".");
        try {
            i.u(error.code);
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
