// Stand-in for AndroidX's FragmentActivity: an Activity that hosts fragments through its controller u.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentController u = new FragmentController(new t_2(this));

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : u.i.S.fragments) {
            fragment.J();
        }
    }
}
