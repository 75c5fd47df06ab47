// Stand-in for AndroidX's FragmentManager: adds fragments to its activity and creates their views.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentManager {
    public final FragmentActivity activity;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Adds the fragment and returns its view, created for the container. */
    public android.view.View add(Fragment fragment, ViewGroup container) {
        fragment.host = activity;
        fragments.add(fragment);
        fragment.mView = fragment.onCreateView(activity.getLayoutInflater(), container);
        return fragment.mView;
    }
}
