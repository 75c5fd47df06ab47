// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package interstitial;

import adkit.AdRequestError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdRequestError error);
}
