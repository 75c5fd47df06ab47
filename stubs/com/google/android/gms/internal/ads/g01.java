// Stand-in for a minified class of the Google Mobile Ads SDK: the process's interstitial (loaded
// through the ad stand-in, which fetches no ad) and the Material colour helpers merged into it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import adkit.AdRequestError;
import interstitial.FullScreenAd;
import interstitial.LoadCallback;
import listeners.AdMenuListener;

public final class g01 {
    /** The loaded interstitial, null until a load completes. */
    public static FullScreenAd interstitial;
    /** The screen that shows ads now. */
    public static AdMenuListener adScreen;

    /** Starts loading the interstitial; on completion the screen in adScreen shows its AD item. */
    public static void loadInterstitial(Context context) {
        FullScreenAd.load(context, new LoadCallback() {
            @Override
            public void onLoaded(Object ad) {
                interstitial = (FullScreenAd) ad;
                if (adScreen != null) {
                    adScreen.updateAdMenu();
                }
            }

            @Override
            public void onLoadFailed(AdRequestError error) {
            }
        });
    }

    /** Shows the loaded interstitial, if any, and starts the next load. */
    public static void showInterstitial(Activity activity) {
        FullScreenAd ad = interstitial;
        if (ad != null) {
            interstitial = null;
            ad.show(activity);
            loadInterstitial(activity.getApplicationContext());
        }
    }

    /** The theme's colour for the attribute. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute " + attr + " is not set");
        }
        return value.data;
    }

    /** The overlay colour at ratio of its alpha, laid over the background colour. */
    public static int layer(float ratio, int background, int overlay) {
        int fgA = Math.round(Color.alpha(overlay) * ratio);
        int bgA = Color.alpha(background);
        int outA = 0xFF - ((0xFF - bgA) * (0xFF - fgA)) / 0xFF;
        if (outA == 0) {
            return 0;
        }
        int r = (0xFF * Color.red(overlay) * fgA + Color.red(background) * bgA * (0xFF - fgA)) / (outA * 0xFF);
        int g = (0xFF * Color.green(overlay) * fgA + Color.green(background) * bgA * (0xFF - fgA)) / (outA * 0xFF);
        int b = (0xFF * Color.blue(overlay) * fgA + Color.blue(background) * bgA * (0xFF - fgA)) / (outA * 0xFF);
        return Color.argb(outA, r, g, b);
    }

    /** A colour list read from the TypedArray. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
