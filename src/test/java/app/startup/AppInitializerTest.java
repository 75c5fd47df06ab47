/*
 * Tests AppInitializer.discoverComponents. It reads a metadata Bundle, takes the keys whose value
 * is androidx.startup as initializer class names, and creates each one after its dependencies,
 * keeping each result in initialized.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.StartupException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * The log is static and shared across instances. It is cleared at the start of the test so
     * that it holds only this run's creation order.
     */
    static final List<String> log = new ArrayList<>();

    public static class Dep implements Initializer {
        public Object create(Context c) { log.add("Dep"); return "dep"; }
        public List<Class<?>> dependencies() { return List.of(); }
    }

    public static class Main implements Initializer {
        public Object create(Context c) { log.add("Main"); return "main"; }
        public List<Class<?>> dependencies() { return List.of(Dep.class); }
    }

    public static class CycleA implements Initializer {
        public Object create(Context c) { return null; }
        public List<Class<?>> dependencies() { return List.of(CycleB.class); }
    }

    public static class CycleB implements Initializer {
        public Object create(Context c) { return null; }
        public List<Class<?>> dependencies() { return List.of(CycleA.class); }
    }

    static Bundle bundle(String... names) {
        Bundle b = new Bundle();
        // Gives every name the androidx.startup value that discovery looks for.
        for (String n : names) b.putString(n, "androidx.startup");
        return b;
    }

    @Test
    public void discoverComponents() {
        log.clear();
        AppInitializer init = new AppInitializer(RuntimeEnvironment.getApplication());
        // Main is listed before Dep, yet Dep is created first. String has the marker but is not an
        // Initializer, and CycleA lacks the marker, so only two classes are discovered.
        Bundle b = bundle(Main.class.getName(), Dep.class.getName(), String.class.getName());
        b.putString(CycleA.class.getName(), "other");
        init.discoverComponents(b);
        assertEquals(List.of("Dep", "Main"), log);
        assertEquals(2, init.discovered.size());
        assertEquals("main", init.initialized.get(Main.class));
        assertEquals("dep", init.initialized.get(Dep.class));

        // The two-class cycle surfaces as nested StartupExceptions. Unwrapping to the innermost
        // cause finds the IllegalStateException that reports the cycle.
        Throwable e = assertThrows(StartupException.class, () -> new AppInitializer(
                RuntimeEnvironment.getApplication()).discoverComponents(bundle(CycleA.class.getName())));
        while (e instanceof StartupException) e = e.getCause();
        assertTrue(e instanceof IllegalStateException);
        assertTrue(e.getMessage().contains("Cycle detected"));

        // An unknown class name fails with ClassNotFoundException as the direct cause.
        e = assertThrows(StartupException.class, () -> init.discoverComponents(bundle("no.such.Missing")));
        assertTrue(e.getCause() instanceof ClassNotFoundException);
    }
}
