// Stand-in for the Google Mobile Ads SDK's remote client factory (no ad service to connect to).
package app.client;

import android.content.Context;

import com.google.android.gms.internal.ads.dl;

public class ClientFactory {
    /** The remote loader for the ad unit; null here, as there is no ad service. */
    public RemoteLoader createLoader(Context context, SizeParcel size, String adUnitId, dl adapterSource) {
        return null;
    }
}
