/*
 * Plays a real GameActivity under Robolectric: TestSupport starts a game of a given size, draws it
 * once so the board is laid out and shuffled, and then plays it with simulated taps on the edge
 * arrows and the picker cells. Each test first clears the static state that earlier tests leave
 * behind. The tests cover a winning solve and its score, which directions the picker shades, a
 * wrong arrow cleared with the centre cell, bonuses shrinking over restarts, and night mode
 * surviving a new start.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import app.arrows.ArrowPuzzleView;
import data.ProgressStore;
import board.ArrowCell;
import model.Tile;

/** Playing a board: touches set arrows, tiles count down, and a solved board finishes the game. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Before
    public void setUp() {
        // The database and the ad fields are static and outlive a single test in the same JVM, so
        // without this the stored scores and records of one test would show up in the next.
        TestSupport.reset();
    }

    @Test
    public void playingTheShuffledSolutionFinishesTheGameAndRaisesTheScore() {
        GameActivity game = TestSupport.startGame(4);
        ArrowPuzzleView view = game.gameView;
        assertEquals(4, view.gridSize);
        assertTrue(view.ready);
        // A known starting score lets the total be checked: the 100 set here plus the 160 bonus
        // gives the 260 asserted below.
        ProgressStore.setScore(100, false);

        TestSupport.solve(view);

        assertTrue(view.gameFinished);
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                assertEquals(0, view.tiles[r][c].remaining);
            }
        }
        // A first time of its size is a new record: 4 * 4 * 5, doubled.
        assertTrue(view.newRecord);
        assertEquals(160, view.bonusScore);
        assertEquals(260, ProgressStore.getScore());
        // Drawing the finished board once more checks that the finished state renders without
        // throwing.
        TestSupport.draw(view);
    }

    @Test
    public void pickerShadesOnlyTheDirectionsUsableFromTheSelectedEnd() {
        ArrowPuzzleView view = TestSupport.startGame(5).gameView;
        // Tapping an edge arrow selects it and fills cellStates for the picker; in these asserts
        // state 1 marks a usable direction and state 2 a shaded one.
        TestSupport.tap(view, view.topArrows[0].bounds);
        // From the top: down (1) and down-right (0) are usable at index 0, down-left (2) is not.
        assertEquals(1, view.cellStates[stateIndex(view, 0)]);
        assertEquals(1, view.cellStates[stateIndex(view, 1)]);
        assertEquals(2, view.cellStates[stateIndex(view, 2)]);
        assertEquals(2, view.cellStates[stateIndex(view, 3)]);
        // Slot 8 is the centre cell, the one that clears an arrow, and it stays usable.
        assertEquals(1, view.cellStates[8]);
        // The last top index mirrors the first: down-right is now shaded and down-left becomes
        // usable.
        TestSupport.tap(view, view.topArrows[4].bounds);
        assertEquals(2, view.cellStates[stateIndex(view, 0)]);
        assertEquals(1, view.cellStates[stateIndex(view, 2)]);
    }

    /**
     * Picker slots are not in direction order, so this scans the eight direction slots for the one
     * that shows the direction and fails the test with that direction if none does.
     */
    private static int stateIndex(ArrowPuzzleView view, int direction) {
        for (int i = 0; i < 8; i++) {
            if (view.cells[i].direction == direction) {
                return i;
            }
        }
        throw new AssertionError(direction);
    }

    @Test
    public void aWrongArrowLeavesTilesBelowZeroAndTheCentreClearsIt() {
        ArrowPuzzleView view = TestSupport.startGame(4).gameView;
        ArrowCell last = view.leftArrows[3];
        // Every other edge arrow, fifteen of the sixteen on a 4x4 board, gets its shuffled answer,
        // so only the last arrow can still be wrong.
        for (ArrowCell[] edge : new ArrowCell[][]{view.topArrows, view.rightArrows, view.bottomArrows, view.leftArrows}) {
            for (int i = 0; i < 4; i++) {
                if (edge[i] != last) {
                    TestSupport.setArrow(view, edge[i], TestSupport.answer(view, edge[i]));
                }
            }
        }
        int right = TestSupport.answer(view, last);
        // From the left at the last index: right (3) or up-right (5).
        TestSupport.setArrow(view, last, right == 3 ? 5 : 3);
        assertFalse(view.gameFinished);
        // The wrong arrow counts down tiles that its correct direction would have left alone, so
        // at least one tile goes one below zero.
        assertEquals(-1, minRemaining(view));

        TestSupport.tap(view, last.bounds);
        // Selecting the arrow and then tapping the centre cell unsets it (direction -1) and gives
        // its counts back, so no tile is below zero any more, but the board is not yet solved.
        TestSupport.tap(view, view.cells[8].bounds);
        assertEquals(-1, last.direction);
        assertEquals(0, minRemaining(view));
        assertFalse(view.gameFinished);

        TestSupport.setArrow(view, last, right);
        assertTrue(view.gameFinished);
    }

    /**
     * Starts at Integer.MAX_VALUE, so a 0x0 grid would give that value.
     */
    private static int minRemaining(ArrowPuzzleView view) {
        int min = Integer.MAX_VALUE;
        for (int r = 0; r < view.gridSize; r++) {
            for (int c = 0; c < view.gridSize; c++) {
                min = Math.min(min, view.tiles[r][c].remaining);
            }
        }
        return min;
    }

    @Test
    public void restartAfterAFinishClearsTheBoardAndDividesTheNextBonus() {
        GameActivity game = TestSupport.startGame(4);
        ArrowPuzzleView view = game.gameView;
        TestSupport.solve(view);
        assertTrue(view.gameFinished);

        restart(game);

        assertFalse(view.gameFinished);
        assertEquals(10, view.stage);
        for (int i = 0; i < 4; i++) {
            assertEquals(-1, view.topArrows[i].direction);
            for (int c = 0; c < 4; c++) {
                Tile tile = view.tiles[i][c];
                assertEquals(tile.count, tile.remaining);
                // The solved check reads state 0 as "not done": exactly the tiles with something left.
                assertEquals(tile.remaining == 0 ? 1 : 0, tile.state);
            }
        }
        TestSupport.solve(view);
        assertTrue(view.gameFinished);
        // The same board solved a second time earns 16, against the 160 of the first finish.
        assertEquals(16, view.bonusScore);

        // Solving the same board over and over: the bonus stays 0 and the 32nd restart still plays.
        for (int round = 2; round <= 32; round++) {
            restart(game);
            TestSupport.solve(view);
        }
        assertTrue(view.gameFinished);
        // After 31 more restarts and solves the bonus has fallen to 0, and the board can still be
        // finished.
        assertEquals(0, view.bonusScore);
    }

    /**
     * Restarting asks for confirmation first, so this presses the dialog's positive button and
     * idles the main looper so that posted work runs before the asserts.
     */
    private static void restart(GameActivity game) {
        game.onOptionsItemSelected(new RoboMenuItem(R.id.mnuRestartGame));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void nightModeIsStoredAndReadOnTheNextStart() {
        GameActivity game = TestSupport.startGame(4);
        game.onOptionsItemSelected(new RoboMenuItem(R.id.mnuNightDayMode));
        assertTrue(game.gameView.nightMode);
        assertEquals(-7829368, game.gameView.gridPaint.getColor());
        // A second GameActivity comes up in night mode, so the choice was stored and not only kept
        // on the first view.
        assertTrue(TestSupport.startGame(4).gameView.nightMode);
    }
}
