/*
 * Builds a remote loader for one ad unit and starts a load on it when run. run takes the request
 * details, creates the loader through LoaderCall using the factory held by
 * ClientRegistry.instance, and sets an orientation and a wa-wrapped callback on it. It then calls
 * load with the details wrapped by ProgressStore.wrapRequest. A RemoteException from any remote
 * step is logged, and an IllegalStateException is reported through ao under the tag
 * "AppOpenAd.load".
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.client.ClientFactory;
import app.client.ClientRegistry;
import app.client.LoaderCall;
import app.client.OrientationParcel;
import app.client.RemoteLoader;
import app.client.RequestDetails;
import app.client.SizeParcel;
import app.log.RemoteLog;
import app.request.LoadRequest;
import data.ProgressStore;

import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.wa;

public final class AdLoadTask implements Runnable {

    public final Context context;

    public final String adUnitId;

    public final LoadRequest request;

    public final int orientation;

    public final gc0 callback;

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        LoadRequest request = this.request;
        gc0 callback = this.callback;

        try {
            RequestDetails details = request.details;
            dl adapterSource = new dl();
            try {
                SizeParcel size = SizeParcel.create();
                ClientFactory factory = ClientRegistry.instance.factory;
                RemoteLoader loader = (RemoteLoader) new LoaderCall(factory, context, size, adUnitId, adapterSource)
                        .execute(context, false);
                // A null loader ends the run quietly: no load is made and the callback is never
                // handed to a loader.
                if (loader != null) {
                    int orientation = this.orientation;
                    // The value 3 means no orientation is sent; the constructor fixes orientation
                    // at 1, so here it is always sent.
                    if (orientation != 3) {
                        loader.setOrientation(new OrientationParcel(orientation));
                    }
                    // The callback is set before load so that it is already in place when the load
                    // is requested.
                    loader.setCallback(new wa(callback, adUnitId));
                    loader.load(ProgressStore.wrapRequest(context, details));
                }
            } catch (RemoteException e) {
                RemoteLog.error("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            ao.a(context).c("AppOpenAd.load", e);
        }
    }

    public AdLoadTask(Context context, String adUnitId, LoadRequest request, gc0 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        orientation = 1;
        this.callback = callback;
    }
}
