// Stand-in for a minified class of the Google Mobile Ads SDK: a native ad loader's remote callback.
package com.google.android.gms.internal.ads;

import adkit.AdRequestError;

import android.os.Bundle;

public abstract class jc0 {
    /** The error as a parcelable bundle with "code" and "message". */
    public static Bundle t3(AdRequestError error) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", error.code);
        bundle.putString("message", error.message);
        return bundle;
    }

    /** Load failed. */
    public abstract void u3(Bundle error, String adUnitId);
}
