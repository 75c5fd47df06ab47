// Stand-in for the Google Mobile Ads SDK's mediated native listener interface.
package mediated;

public interface NativeListener {
}
