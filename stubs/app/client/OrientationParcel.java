// Stand-in for the Google Mobile Ads SDK's parcel carrying an app-open ad orientation.
package app.client;

public final class OrientationParcel {
    public final int orientation;

    public OrientationParcel(int orientation) {
        this.orientation = orientation;
    }
}
