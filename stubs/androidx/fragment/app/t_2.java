// Stand-in for AndroidX's fragment host callback: S is its fragment manager.
package androidx.fragment.app;

public final class t_2 {
    public final l0_2 S;

    public t_2(FragmentActivity activity) {
        this.S = new l0_2(activity);
    }
}
