// Stand-in for the Google Mobile Ads SDK's call that builds a remote ad loader through the client factory.
package app.client;

import android.content.Context;

import com.google.android.gms.internal.ads.dl;

public final class LoaderCall {
    public final ClientFactory factory;
    public final SizeParcel size;
    public final String adUnitId;
    public final dl adapterSource;

    public LoaderCall(ClientFactory factory, Context context, SizeParcel size, String adUnitId, dl adapterSource) {
        this.factory = factory;
        this.size = size;
        this.adUnitId = adUnitId;
        this.adapterSource = adapterSource;
    }

    /** The loader from the factory; the stand-in has no local fallback, so the flag changes nothing. */
    public Object execute(Context context, boolean localFallback) {
        return factory.createLoader(context, size, adUnitId, adapterSource);
    }
}
