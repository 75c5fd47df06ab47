/*
 * Drives a fully set-up MainActivity and checks where each tab, button and menu item leads. Every
 * start is read back, in order, from the ShadowActivity queue, together with its request code: 0
 * for the game settings, 1 for the game, and -1 for rules and about, which are started without a
 * result. Results then go straight into onActivityResult, the way a returning screen would deliver
 * them.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import data.ProgressStore;

/** The main screen: tabs, main-menu buttons, toolbar menu and the results of the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private ShadowActivity shadow;
    private RoboMenu menu;

    @Before
    public void setUp() {
        TestSupport.reset();
        // setup() runs create, start and resume, so the fragments and their views exist before any
        // tap.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        menu = new RoboMenu(activity);
        // A RoboMenu filled by onCreateOptionsMenu gives real items for findItem, so menu clicks
        // and the search item's visibility can be checked.
        activity.onCreateOptionsMenu(menu);
    }

    private void tapTab(int index) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        TestSupport.idle();
    }

    private void assertStarted(Class<?> screen, int requestCode) {
        // This takes the start out of the queue, so each call checks the next start in order and
        // leaves it empty for the next one.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
    }

    @Test
    public void tabsButtonsMenuAndResultsLeadWhereTheySay() {
        tapTab(1);
        assertEquals(View.VISIBLE, activity.recordsFragment.mView.getVisibility());
        assertEquals(View.GONE, activity.mainFragment.mView.getVisibility());
        ProgressStore.setScore(60, false);
        tapTab(2);
        assertTrue(activity.achievementsFragment.loaded);
        tapTab(0);

        activity.mainFragment.newGameButton.performClick();
        assertStarted(ActConfigureGame.class, 0);
        activity.mainFragment.rulesButton.performClick();
        assertStarted(ActRules.class, -1);
        activity.mainFragment.aboutButton.performClick();
        assertStarted(ActAbout.class, -1);

        activity.onOptionsItemSelected(menu.findItem(R.id.mnuNewGame));
        assertStarted(ActConfigureGame.class, 0);
        activity.onOptionsItemSelected(menu.findItem(R.id.mnuRules));
        assertStarted(ActRules.class, -1);
        activity.onOptionsItemSelected(menu.findItem(R.id.mnuAbout));
        assertStarted(ActAbout.class, -1);

        // A result for request 0 carries the chosen size, and the activity passes it on to a game
        // started for request 1.
        activity.onActivityResult(0, 0, new Intent().putExtra("size", 7));
        // Peeking reads the intent without taking it out, so assertStarted can still consume it.
        Intent game = shadow.peekNextStartedActivityForResult().intent;
        assertStarted(GameActivity.class, 1);
        assertEquals(7, game.getIntExtra("size", 0));

        // Back from a game, the achievements are loaded again with the new score.
        ProgressStore.setScore(500, false);
        // A result for request 1 with no data reloads the achievements, which now show the score
        // stored just before.
        activity.onActivityResult(1, 0, null);
        assertEquals("Score: 500", activity.achievementsFragment.scoresLabel.getText().toString());
    }

    @Test
    public void searchShowsOnTheRecordsTabOnly() {
        // On the first tab the search item is hidden.
        assertFalse(menu.findItem(R.id.mnuSearch).isVisible());
        tapTab(1);
        assertTrue(menu.findItem(R.id.mnuSearch).isVisible());
        tapTab(2);
        assertFalse(menu.findItem(R.id.mnuSearch).isVisible());
    }
}
