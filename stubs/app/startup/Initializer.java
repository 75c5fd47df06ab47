// Stand-in for AndroidX Startup's Initializer interface.
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    /** Creates the component, once, after all its dependencies. */
    Object create(Context context);

    /** The Initializer classes that must run before this one. */
    List<Class<?>> dependencies();
}
