// Stand-in for AndroidX's fragment host callback: mFragmentManager is its fragment manager.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentActivity activity) {
        this.mFragmentManager = new FragmentManager(activity);
    }
}
