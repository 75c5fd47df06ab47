// Stand-in for the Google Mobile Ads SDK's ad click listener interface.
package adclient;

public interface AdClickListener {
    void onAdClicked();
}
