// Stand-in for AndroidX's Fragment, with the members the app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The host activity, set when the fragment manager adds the fragment. */
    public FragmentActivity host;
    /** The fragment's view. */
    public View mView;
    /** Set by onResume. */
    public boolean mCalled;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
