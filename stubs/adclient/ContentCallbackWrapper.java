// Stand-in for the Google Mobile Ads SDK's wrapper that hands full-screen content events to a ContentCallback.
package adclient;

import callbacks.ContentCallback;

public final class ContentCallbackWrapper {
    public final ContentCallback callback;

    public ContentCallbackWrapper(ContentCallback callback) {
        this.callback = callback;
    }

    public void onShown() {
        callback.onShown();
    }

    public void onDismissed() {
        callback.onDismissed();
    }
}
