// Stand-in for the Google Mobile Ads SDK's remote app-open ad loader; it keeps what it is given and fetches nothing.
package app.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wa;

public class RemoteLoader {
    public OrientationParcel orientation;
    public wa callback;
    public RequestParcel request;

    public void setOrientation(OrientationParcel orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void setCallback(wa callback) throws RemoteException {
        this.callback = callback;
    }

    public void load(RequestParcel request) throws RemoteException {
        this.request = request;
    }
}
