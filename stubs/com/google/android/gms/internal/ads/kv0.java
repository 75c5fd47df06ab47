// Stand-in for a minified class of the Google Mobile Ads SDK into which the minifier merged
// framework compat helpers (tracing check, button tint); those are written for real here.
package com.google.android.gms.internal.ads;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Trace;
import android.widget.CompoundButton;

public final class kv0 {
    /** Whether system tracing is on; false before API 29, which cannot tell. */
    public static boolean isTraceEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    /** Sets the tint of the button's drawable; null clears it. */
    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }
}
