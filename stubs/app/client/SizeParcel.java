// Stand-in for the Google Mobile Ads SDK's ad size parcel.
package app.client;

public final class SizeParcel {
    public static SizeParcel create() {
        return new SizeParcel();
    }
}
