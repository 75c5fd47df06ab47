// Stand-in for the Google Mobile Ads SDK's interstitial ad proxy; it only keeps the content callback.
package adclient;

import android.os.RemoteException;

public class InterstitialAdProxy {
    public ContentCallbackWrapper contentCallback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        contentCallback = callback;
    }
}
