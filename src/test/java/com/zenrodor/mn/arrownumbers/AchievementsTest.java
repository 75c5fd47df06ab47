/*
 * Opens the main screen, stores a score, selects the third tab and waits for the background load
 * to fill the achievements grid. It then checks the score label and the level items shown.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.arrows.AchievementsFragment;
import data.ProgressStore;

/** The achievements tab: the stored score and one item per level reached. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static AchievementsFragment selectTabWithScore(int score) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressStore.setScore(score, false);
        ((TabLayout) main.findViewById(R.id.tabs)).getChildAt(2).performClick();
        AchievementsFragment fragment = main.achievementsFragment;
        // The grid's adapter is set only when the loader task finishes on the main thread, so its
        // presence means the load is done.
        TestSupport.waitFor(() -> fragment.gridView.getAdapter() != null);
        return fragment;
    }

    @Test
    public void aScoreThatReachesThreeLevelsShowsThreeItems() throws Exception {
        // Levels need 50 times the level number squared: 50, 200, 450, 800. So 500 reaches three
        // levels, and the third item's title shows 450.
        AchievementsFragment fragment = selectTabWithScore(500);
        assertEquals("Score: 500", fragment.scoresLabel.getText().toString());
        GridView grid = fragment.gridView;
        assertEquals(3, grid.getAdapter().getCount());
        TextView title = grid.getAdapter().getView(2, null, grid).findViewById(R.id.lblTitle);
        assertEquals("Level 3: 450", title.getText().toString());
    }

    @Test
    public void scoreZeroShowsAnEmptyGrid() throws Exception {
        // Level 1 needs 50, so a score of 0 reaches no level.
        AchievementsFragment fragment = selectTabWithScore(0);
        assertEquals("Score: 0", fragment.scoresLabel.getText().toString());
        assertEquals(0, fragment.gridView.getAdapter().getCount());
    }
}
