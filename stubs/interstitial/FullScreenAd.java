// Stand-in for the Google Mobile Ads SDK's interstitial (full-screen) ad: no ad is fetched; each load
// is answered on the main thread with a blank interstitial, as the SDK answers when it has an ad.
package interstitial;

import adclient.InterstitialAdProxy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.uj;

public abstract class FullScreenAd {
    /** Posts onLoaded with a blank interstitial, which draws nothing. */
    public static void load(Context context, final LoadCallback callback) {
        final uj ad = new uj();
        ad.c = new InterstitialAdProxy();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(ad);
            }
        });
    }

    public abstract void show(Activity activity);
}
