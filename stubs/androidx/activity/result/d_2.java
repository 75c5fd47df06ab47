// Stand-in for a minified AndroidX class whose one called member logs an exception.
package androidx.activity.result;

import android.util.Log;

public final class d_2 {
    public static void w(Throwable throwable, String message) {
        Log.w("arrownumbers", message, throwable);
    }
}
