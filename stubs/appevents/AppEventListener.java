// Stand-in for the Google Mobile Ads SDK's app event listener interface.
package appevents;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
