/*
 * Serves as an ad listener in one of two modes fixed by the constructor and held in h. In mode 0
 * it wraps a native-ad listener and forwards impression, click, close, open and load-failure
 * events to it; in mode 1 it holds a jc0 loader and a string and reacts only to load failure.
 * Every callback switches on h, and the default branch covers mode 1.
 */
package com.google.ads.mediation;

import adkit.AdListenerBase;
import adkit.AdRequestError;

import adlog.AdLogger;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.xn;

import mediated.NativeListener;

public final class e_2 extends AdListenerBase {
    /**
     * 0 from the native-listener constructor, 1 from the loader constructor; no other value is
     * assigned.
     */
    public final int h;
    /**
     * i and j hold different types per mode: i is the adapter in mode 0 and the string in mode 1,
     * j is the listener in mode 0 and the jc0 loader in mode 1, so every cast must match h.
     */
    public final Object i;
    public final Object j;


    public e_2(AbstractAdViewAdapter abstractAdViewAdapter, NativeListener listener) {
        super();
        h = 0;
        this.i = abstractAdViewAdapter;
        this.j = listener;
    }

    public e_2(jc0 loader, String str) {
        super();
        h = 1;
        this.j = loader;
        this.i = str;
    }

    /**
     * Does nothing in either mode.
     */
    @Override
    public final void onAdLoaded() {
        switch (h) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (h) {
            case 0:
                xn xnVar = (xn) this.j;
                es0.e("#008 Must be called on the main UI thread.");
                a_2 mapping = xnVar.j;
                RemoteException remoteException = null;
                // When the listener's k is set, the impression is forwarded without further
                // checks. Otherwise its j mapping must exist and have m true; a_2's constructor
                // sets m true, so a mapping built there passes. With no mapping, a warning is
                // logged with a null exception and nothing is forwarded.
                if (xnVar.k == null) {
                    if (mapping == null) {
                        AdLogger.warn("#007 Could not call remote method.", remoteException);
                        return;
                    } else if (!mapping.m) {
                        AdLogger.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLogger.debug("Adapter called onAdImpression.");
                try {
                    xnVar.i.o();
                    return;
                } catch (RemoteException e) {
                    remoteException = e;
                    AdLogger.warn("#007 Could not call remote method.", remoteException);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (h) {
            case 0:
                xn xnVar = (xn) this.j;
                es0.e("#008 Must be called on the main UI thread.");
                a_2 mapping = xnVar.j;
                RemoteException remoteException = null;
                // Same gate as onAdImpression, but checking the mapping's n flag.
                if (xnVar.k == null) {
                    if (mapping == null) {
                        AdLogger.warn("#007 Could not call remote method.", remoteException);
                        return;
                    } else if (!mapping.n) {
                        AdLogger.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLogger.debug("Adapter called onAdClicked.");
                try {
                    xnVar.i.p();
                    return;
                } catch (RemoteException e) {
                    remoteException = e;
                    AdLogger.warn("#007 Could not call remote method.", remoteException);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        RemoteException remoteException;
        switch (h) {
            case 0:
                xn xnVar = (xn) this.j;
                es0.e("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    xnVar.i.b();
                    return;
                } catch (RemoteException e) {
                    remoteException = e;
                    AdLogger.warn("#007 Could not call remote method.", remoteException);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Mode 0 hands the error to xn.i; mode 1 converts it with jc0.t3 and passes it with the stored
     * string to u3, which relies on i having been set to a String by the second constructor.
     */
    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        int mode = this.h;
        Object target = this.j;
        switch (mode) {
            case 0:
                ((xn) target).i(error);
                return;
            default:
                ((jc0) target).u3(jc0.t3(error), (String) this.i);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (h) {
            case 0:
                xn xnVar = (xn) this.j;
                es0.e("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    xnVar.i.n();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }
}
