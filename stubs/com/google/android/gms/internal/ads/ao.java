// Stand-in for a minified class of the Google Mobile Ads SDK: the exception reporter, writing to android.util.Log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ao {
    public static ao a(Context context) {
        return new ao();
    }

    public void c(String where, Throwable error) {
        Log.e("Ads", "Exception in " + where, error);
    }
}
