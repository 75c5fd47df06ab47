// Stand-in for a minified class of the Google Mobile Ads SDK. The minifier merged the app's own
// helpers into it (density, durations, preferences, the ad pause); those are written for real here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.AttributeSet;

import com.zenrodor.mn.arrownumbers.R;

import java.util.Locale;

public final class es0 {
    /** Display density, set by the screens that draw. */
    public static float density;

    /** Density-independent pixels to pixels. */
    public static int dpToPx(int dp) {
        return (int) (dp * density + 0.5f);
    }

    /** A duration in milliseconds as minutes:seconds.tenths. */
    public static String formatDuration(int ms) {
        return String.format(Locale.US, "%d:%02d.%d", ms / 60000, (ms / 1000) % 60, (ms / 100) % 10);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getString(R.string.strPrefFile), Context.MODE_PRIVATE);
    }

    /** Reads an int from the app's preferences, 0 when none. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    /** Writes an int into the app's preferences. */
    public static void putInt(int value, Context context, String key) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /** Pauses ads for one day. */
    public static void U(Context context) {
        prefs(context).edit().putLong("EXPIREDATE", System.currentTimeMillis() + 24L * 60 * 60 * 1000).commit();
    }

    /** Whether ads are switched off altogether: never, in this stand-in. */
    public static boolean b() {
        return false;
    }

    /** The ad SDK's start hook: nothing to start in this stand-in. */
    public static void a(Activity activity) {
    }

    /** Fails with the message when called off the main thread. */
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Material's theme-overlay wrap; the app's theme sets no overlay, so the context stays. */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
