// Stand-in for the Google Mobile Ads SDK's interstitial (full-screen) ad (no ad is fetched).
package interstitial;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class FullScreenAd {
    /** Callbacks of loads not yet answered; a test answers them with onLoaded or onLoadFailed. */
    public static final List<LoadCallback> pending = new ArrayList<>();

    /** Fetches nothing: the callback waits in pending. */
    public static void load(Context context, LoadCallback callback) {
        pending.add(callback);
    }

    public abstract void show(Activity activity);
}
