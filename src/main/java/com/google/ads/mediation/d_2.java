/*
 * Each of its two callbacks casts the stored listener to xn, logs under an adapter event name, and
 * calls one method on the listener's i object, logging rather than throwing on RemoteException.
 */
package com.google.ads.mediation;

import adlog.AdLogger;

import android.os.RemoteException;

import callbacks.ContentCallback;

import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.xn;

import mediated.InterstitialListener;

/**
 * Forwards the full-screen content events of an interstitial ad to the interstitial listener.
 */
public final class d_2 extends ContentCallback {
    public final InterstitialListener i;

    public d_2(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        super(12);
        this.i = listener;
    }

    /**
     * Dismissal is reported as onAdClosed through b(), the same method the banner listener calls
     * for its closed event.
     */
    @Override
    public final void onDismissed() {
        xn xnVar = (xn) this.i;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        try {
            xnVar.i.b();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Showing is reported as onAdOpened through n(), matching the banner listener's opened event.
     */
    @Override
    public final void onShown() {
        xn xnVar = (xn) this.i;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            xnVar.i.n();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
