// Stand-in for a minified class of the Google Mobile Ads SDK: the remote loader's callback for one ad unit.
package com.google.android.gms.internal.ads;

public final class wa {
    public final gc0 callback;
    public final String adUnitId;

    public wa(gc0 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
