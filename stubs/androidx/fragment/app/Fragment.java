// Stand-in for AndroidX's Fragment, under the minified member names the app calls.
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
    public View M;
    /** Set by onResume. */
    public boolean K;

    /** onCreateView. */
    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void J() {
        K = true;
    }

    /** getActivity. */
    public final FragmentActivity p() {
        return host;
    }

    /** requireContext. */
    public final Context Q() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    /** getContext. */
    public final Context t() {
        return host;
    }

    /** startActivity. */
    public final void V(Intent intent) {
        host.startActivity(intent);
    }
}
