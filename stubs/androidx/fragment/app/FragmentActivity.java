// Stand-in for AndroidX's FragmentActivity: an Activity that hosts fragments through its controller mFragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : mFragments.mHost.mFragmentManager.fragments) {
            fragment.onResume();
        }
    }
}
