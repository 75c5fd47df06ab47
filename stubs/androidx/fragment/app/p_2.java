// Stand-in for AndroidX Startup's StartupException.
package androidx.fragment.app;

public final class p_2 extends RuntimeException {
    public p_2(Throwable cause) {
        super(cause);
    }
}
