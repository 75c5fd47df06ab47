// Stand-in for the Google Mobile Ads SDK's client-side logger, writing to android.util.Log.
package app.log;

import android.util.Log;

public final class RemoteLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
