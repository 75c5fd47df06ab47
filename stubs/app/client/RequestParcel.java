// Stand-in for the Google Mobile Ads SDK's ad request parcel.
package app.client;

import android.content.Context;

public final class RequestParcel {
    public final RequestDetails details;

    public RequestParcel(Context context, RequestDetails details) {
        this.details = details;
    }
}
