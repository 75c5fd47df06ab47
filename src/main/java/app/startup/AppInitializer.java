/*
 * Discovers initializer classes from a metadata Bundle and creates each one once, building its
 * declared dependencies first. discoverComponents collects every key whose string value equals the
 * androidx_startup resource into discovered, then runs doInitialize on each. doInitialize
 * instantiates the class reflectively, recurses into its dependencies, calls create with the
 * application context and caches the result in initialized. A shared initializing set detects
 * cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.zenrodor.mn.arrownumbers.R;
import com.google.android.gms.internal.ads.kv0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final Context context;

    // initializer classes found in the manifest metadata
    public final HashSet discovered;

    // initializer class -> created component
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // This is double-checked locking: instance is volatile, so a thread that sees it non-null
        // outside the lock also sees it fully constructed.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // initializing holds the classes currently being initialized, to detect dependency cycles
    public final Object doInitialize(Class cls, HashSet initializing) {
        try {
            if (kv0.isTraceEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: A depends on B and B depends on A. doInitialize(A) marks A and recurses
            // into B, which marks B and recurses into A. That call finds A marked and throws here,
            // and each caller's catch then wraps the exception.
            if (!initializing.contains(cls)) {
                if (!this.initialized.containsKey(cls)) {
                    initializing.add(cls);
                    try {
                        // Each initializer class needs a no-argument constructor; otherwise the
                        // reflective call throws and the exception is wrapped below.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                if (!this.initialized.containsKey(dependency)) {
                                    doInitialize(dependency, initializing);
                                }
                            }
                        }

                        // create runs only after every dependency is in initialized. The class is
                        // unmarked before caching, so the set is empty again when the outermost
                        // call returns.
                        Object result = initializer.create(this.context);
                        initializing.remove(cls);
                        this.initialized.put(cls, result);
                        return result;
                    } catch (Throwable th) {
                        // Any failure, including a cycle found deeper down, reaches the caller
                        // wrapped in StartupException.
                        throw new StartupException(th);
                    }
                }
                return this.initialized.get(cls);
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle bundle) {
        String startupValue = this.context.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            HashSet initializing = new HashSet();
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // getString returns null for missing or non-string values, so those keys never
                // match. A matching class that is not an Initializer is skipped without error.
                if (startupValue.equals(bundle.getString(next, null))) {
                    Class<?> cls = Class.forName(next);
                    if (Initializer.class.isAssignableFrom(cls)) {
                        this.discovered.add(cls);
                    }
                }
            }
            // discovered is a HashSet, so components start in no set order. Dependency order comes
            // only from dependencies(), and components already created are returned from the
            // cache.
            Iterator components = this.discovered.iterator();
            while (components.hasNext()) {
                doInitialize((Class) components.next(), initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }
}
