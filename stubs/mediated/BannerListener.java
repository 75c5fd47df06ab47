// Stand-in for the Google Mobile Ads SDK's mediated banner listener interface.
package mediated;

public interface BannerListener {
}
