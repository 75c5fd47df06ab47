// Stand-in for AndroidX's FragmentController: i holds the host.
package androidx.fragment.app;

public final class FragmentController {
    public final t_2 i;

    public FragmentController(t_2 host) {
        this.i = host;
    }
}
