/*
 * Copies the values of a loaded native ad into public fields in one constructor pass, making one
 * remote call per value on the ad's i object. Each call has its own try block, so a
 * RemoteException is logged and leaves only that one field null while the remaining fields are
 * still read.
 */
package com.google.ads.mediation;

import adlog.AdLogger;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.jj0;
import com.google.android.gms.internal.ads.sg;

import dynamic.ObjectUnwrapper;
import dynamic.WrappedObject;

import java.util.List;

/**
 * Holds the assets read from a loaded native ad.
 */
public final class a_2 {
    public final Bundle l = new Bundle();
    public String a;
    public List b;
    public String c;
    public sg d;
    public String e;
    public String f;
    public Double g;
    public String h;
    public String i;
    public Object k;
    /**
     * The constructor sets m and n to true; e_2 reads them to decide whether impressions and
     * clicks are forwarded when the listener's k is null.
     */
    public boolean m;
    public boolean n;
    public androidx.activity.result.e_2 j;

    public a_2(jj0 nativeAd) {
        Object unwrapped = null;
        String first;
        try {
            first = nativeAd.i.r();
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            first = null;
        }
        a = first;
        // The ad's j list and h value are assigned directly without a remote call, so they cannot
        // fail the way the surrounding reads can.
        b = nativeAd.j;
        String second;
        try {
            second = nativeAd.i.q();
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            second = null;
        }
        c = second;
        this.d = nativeAd.h;
        String third;
        try {
            third = nativeAd.i.n();
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            third = null;
        }
        e = third;
        String fourth;
        try {
            fourth = nativeAd.i.j();
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            fourth = null;
        }
        f = fourth;
        Double rating;
        try {
            // The remote value -1.0 marks a missing rating and becomes null, so g is null both on
            // that value and on a failed call; any other number, such as 4.5, is boxed as is.
            double value = nativeAd.i.e();
            // -1 means no value
            if (value != -1.0) {
                rating = value;
            } else {
                rating = null;
            }
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            rating = null;
        }
        g = rating;
        String fifth;
        try {
            fifth = nativeAd.i.B();
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            fifth = null;
        }
        h = fifth;
        String sixth;
        try {
            sixth = nativeAd.i.t();
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
            sixth = null;
        }
        i = sixth;
        try {
            // k stays null when the call fails or returns no wrapper; otherwise it holds whatever
            // ObjectUnwrapper produces.
            WrappedObject wrapper = nativeAd.i.m();
            if (wrapper != null) {
                unwrapped = ObjectUnwrapper.unwrap(wrapper);
            }
        } catch (RemoteException exc) {
            AdLogger.error("", exc);
        }
        k = unwrapped;
        m = true;
        n = true;
        try {
            // f() is called twice, once for the null test and again for the argument; j is
            // assigned nativeAd.k whether this step ran, was skipped or threw.
            if (nativeAd.i.f() != null) {
                nativeAd.k.t(nativeAd.i.f());
            }
        } catch (RemoteException exc) {
            AdLogger.error("Exception occurred while getting video controller", exc);
        }
        j = nativeAd.k;
    }
}
