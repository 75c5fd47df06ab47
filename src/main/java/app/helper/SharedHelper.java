/*
 * Lazily creates one shared ContextHolder under a lock on the singleton and returns that same
 * holder to every caller.
 */
package app.helper;

import android.content.Context;

import app.base.ContextHolder;

public final class SharedHelper {

    public static final SharedHelper instance = new SharedHelper();

    public ContextHolder helper = null;

    public static ContextHolder getHelper(Context context) {
        synchronized (instance) {
            if (instance.helper == null) {
                // The application context is preferred, with a fallback to the given one when it
                // is null, because the holder is cached for all later calls.
                Context appContext = context;
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                instance.helper = new ContextHolder(18, appContext);
            }
            return instance.helper;
        }
    }
}
