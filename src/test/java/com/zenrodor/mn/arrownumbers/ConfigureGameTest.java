/*
 * Exercises ActConfigureGame: its radio tints, single selection, the stored default size, and the
 * result it returns on Start and on Cancel. It also checks how MainActivity and GameActivity act
 * on that result.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.RadioButton;

import com.google.android.gms.internal.ads.es0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.material.MaterialRadioButton;

/** Picking the board size, its storage, and the board that it starts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureGameTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void startWithSixBySixOpensAGameOfSix() {
        ActConfigureGame screen = Robolectric.buildActivity(ActConfigureGame.class).setup().get();
        MaterialRadioButton six = screen.findViewById(R.id.rd6x6);
        // The theme's colours: colorControlActivated when checked, colorOnSurface at 0.54 over colorSurface otherwise.
        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        int[] unchecked = {android.R.attr.state_enabled};
        assertEquals(Color.parseColor("#2E7D32"), six.getButtonTintList().getColorForState(checked, 0));
        assertEquals(Color.rgb(117, 117, 117), six.getButtonTintList().getColorForState(unchecked, 0));

        six.performClick();
        // Counting the checked buttons across radioButtons shows that clicking 6x6 leaves exactly
        // one checked, so the buttons behave as one group.
        int count = 0;
        for (Object button : screen.radioButtons) {
            count += ((RadioButton) button).isChecked() ? 1 : 0;
        }
        assertEquals(1, count);
        screen.findViewById(R.id.cmdStart).performClick();
        assertTrue(screen.isFinishing());
        // Start finishes with size 6 in the result intent and stores the choice under
        // DefaultGameSize, where 6x6 is kept as 4.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(6, result.getIntExtra("size", 0));
        assertEquals(4, es0.getInt(screen, "DefaultGameSize"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Handing the configure screen's result code and intent to MainActivity makes it start
        // GameActivity. Once built and drawn, that activity's board has a size of 6.
        main.onActivityResult(0, shadowOf(screen).getResultCode(), result);
        Intent gameIntent = shadowOf(main).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();
        TestSupport.draw(game.gameView);
        assertEquals(6, game.gameView.gridSize);

        // New game from the game's menu restarts the running board with the new size.
        game.onActivityResult(0, 0, new Intent().putExtra("size", 3));
        // The result code passed is 0, which is Activity.RESULT_CANCELED, yet the board restarts
        // with size 3 and is ready.
        assertEquals(3, game.gameView.gridSize);
        assertTrue(game.gameView.ready);
    }

    @Test
    public void theStoredChoiceIsCheckedOnTheNextOpening() {
        // Stores 5 before the screen opens. The screen should then check rd7x7 and keep it as
        // selectedRadio.
        es0.putInt(5, Robolectric.setupActivity(MainActivity.class), "DefaultGameSize");
        ActConfigureGame screen = Robolectric.buildActivity(ActConfigureGame.class).setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.rd7x7)).isChecked());
        assertEquals(R.id.rd7x7, screen.selectedRadio.getId());
    }

    @Test
    public void cancelStartsNoGame() {
        ActConfigureGame screen = Robolectric.buildActivity(ActConfigureGame.class).setup().get();
        screen.findViewById(R.id.cmdCancel).performClick();
        assertTrue(screen.isFinishing());
        // Cancel finishes without a result intent, and passing that null intent on to MainActivity
        // starts no activity.
        assertNull(shadowOf(screen).getResultIntent());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onActivityResult(0, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
