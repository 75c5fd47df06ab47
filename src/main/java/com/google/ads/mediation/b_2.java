/*
 * Forwards banner ad events to a BannerListener, which each method casts to xn, so any other
 * listener type throws ClassCastException on the first event. Apart from load failure, every event
 * follows the same steps: call es0.e with the main-thread message, log a debug line naming the
 * event, then invoke one method on the listener's i object, logging a warning instead of throwing
 * when that remote call fails.
 */
package com.google.ads.mediation;

import adclient.AdClickListener;

import adkit.AdListenerBase;
import adkit.AdRequestError;

import adlog.AdLogger;

import android.os.RemoteException;

import appevents.AppEventListener;

import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.xn;

import mediated.BannerListener;

public final class b_2 extends AdListenerBase implements AppEventListener, AdClickListener {

    public final BannerListener h;

    public b_2(AbstractAdViewAdapter abstractAdViewAdapter, BannerListener bannerListener) {
        h = bannerListener;
    }

    @Override
    public final void onAdLoaded() {
        xn xnVar = (xn) this.h;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        try {
            xnVar.i.G();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        xn xnVar = (xn) this.h;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        try {
            xnVar.i.b();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Load failure goes straight to xn.e with the error, without the es0.e call, the debug log or
     * the RemoteException handling that the other events use.
     */
    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        ((xn) this.h).e(error);
    }

    @Override
    public final void onAdOpened() {
        xn xnVar = (xn) this.h;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            xnVar.i.n();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        xn xnVar = (xn) this.h;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClicked.");
        try {
            xnVar.i.p();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Both event strings are passed unchanged and in the same order to Y2.
     */
    @Override
    public final void onAppEvent(String str, String str2) {
        xn xnVar = (xn) this.h;
        es0.e("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAppEvent.");
        try {
            xnVar.i.Y2(str, str2);
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
