/*
 * Resolves the app's launcher activity from its manifest and starts it with the launcher intent,
 * checking that it is MainActivity with a toolbar, an action bar and three tabs labelled Menu,
 * Records and Achievements.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's start: the launcher activity opens with its toolbar and its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainActivityWithToolbarAndTabs() throws Exception {
        // The package restriction limits the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // There must be exactly one launcher entry; its class name is then loaded by reflection,
        // so the test follows the manifest rather than a fixed class.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();

        assertTrue(activity instanceof MainActivity);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar);
        // A non-null framework action bar shows that the toolbar was installed as the activity's
        // action bar.
        assertNotNull(activity.getActionBar());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Menu", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Records", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("Achievements", ((TextView) tabs.getChildAt(2)).getText().toString());
        System.out.println("Started " + activity.getClass().getSimpleName() + " with tabs Menu, Records, Achievements");
    }
}
