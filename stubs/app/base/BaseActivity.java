// Stand-in for AppCompat's AppCompatActivity: the toolbar becomes the framework's action bar.
package app.base;

import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
