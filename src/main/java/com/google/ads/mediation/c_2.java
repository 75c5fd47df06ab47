/*
 * Receives the outcome of an interstitial load for the adapter. A failure is handed to xn.h; a
 * success stores the ad in the adapter's mInterstitialAd, attaches a d_2 content callback so later
 * show and dismiss events reach the same listener, and then reports the load to that listener.
 */
package com.google.ads.mediation;

import adclient.ContentCallbackWrapper;
import adclient.InterstitialAdProxy;

import adkit.AdRequestError;

import adlog.AdLogger;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.xn;

import interstitial.FullScreenAd;
import interstitial.LoadCallback;

import mediated.InterstitialListener;

public final class c_2 extends LoadCallback {
    public final AbstractAdViewAdapter i;

    public final InterstitialListener j;

    public c_2(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.i = abstractAdViewAdapter;
        this.j = listener;
    }

    @Override
    public final void onLoadFailed(AdRequestError error) {
        ((xn) this.j).h(error);
    }

    @Override
    public final void onLoaded(Object obj) {
        // The loaded object must be both a FullScreenAd and a uj, or one of the casts throws.
        FullScreenAd ad = (FullScreenAd) obj;
        AbstractAdViewAdapter abstractAdViewAdapter = this.i;
        abstractAdViewAdapter.mInterstitialAd = ad;
        InterstitialListener listener = this.j;
        d_2 callback = new d_2(abstractAdViewAdapter, listener);
        uj ujVar = (uj) ad;
        try {
            InterstitialAdProxy proxy = ujVar.c;
            // When the ad has no proxy, no content callback is set, yet the load is still reported
            // below; a RemoteException here is logged and likewise does not stop the report.
            if (proxy != null) {
                proxy.setContentCallback(new ContentCallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
        xn xnVar = (xn) listener;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        try {
            xnVar.i.G();
        } catch (RemoteException e2) {
            AdLogger.warn("#007 Could not call remote method.", e2);
        }
    }
}
