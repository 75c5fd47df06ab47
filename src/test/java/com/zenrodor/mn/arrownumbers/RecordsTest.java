/*
 * Covers the best-times flow from ActAddRecord to the list on the records tab of MainActivity.
 * Records are written either by solving a game or straight through ProgressStore. Changes reach
 * the list when MainActivity gets a result for request 1. The tests check naming and saving,
 * refusing a blank name, renaming in place, removing, the fastest-per-size filter and a
 * case-insensitive name search that is applied off the main thread.
 */
package com.zenrodor.mn.arrownumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.es0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import app.arrows.RecordsFragment;
import data.ProgressStore;
import model.GameRecord;

/** Best times: named and saved after a game, listed, filtered, renamed and removed. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.reset();
        // The main activity is built in setUp so that its records tab exists when a test sends it
        // a result to reload.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Stores a record directly, without playing a game; the fixed Date(0) keeps dates the same
     * across runs, and saving gives the record its item number.
     */
    private static GameRecord record(int size, int millis, String name) {
        GameRecord record = new GameRecord();
        record.gridSize = size;
        record.milliseconds = millis;
        record.name = name;
        record.date = new java.util.Date(0);
        new ProgressStore(26, null).saveRecord(record);
        return record;
    }

    private static ActAddRecord open(GameRecord record) {
        // The record goes in as an intent extra, the same way the game hands it over.
        return Robolectric.buildActivity(ActAddRecord.class, new Intent().putExtra("record", record)).setup().get();
    }

    private static void answerLatestDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        TestSupport.idle();
    }

    @Test
    public void aBestTimeNamedAndSavedIsListedOnTheRecordsTab() {
        GameActivity game = TestSupport.startGame(4);
        TestSupport.solve(game.gameView);
        // Finishing with a best time starts ActAddRecord for a result, so the test builds that
        // screen from the intent the game sent.
        Intent addRecord = shadowOf(game).getNextStartedActivityForResult().intent;
        ActAddRecord screen = Robolectric.buildActivity(ActAddRecord.class, addRecord).setup().get();
        screen.nameInput.setText("Ann");
        screen.saveButton.performClick();
        assertTrue(screen.isFinishing());

        main.onActivityResult(1, 0, null);
        RecordsFragment records = main.recordsFragment;
        assertEquals(View.VISIBLE, records.recordsList.getVisibility());
        assertEquals(View.GONE, records.emptyLabel.getVisibility());
        assertEquals(1, records.recordsAdapter.getCount());
        // With a null convert view, getView inflates a fresh row, so the labels read are the ones
        // the adapter just bound.
        View row = records.recordsAdapter.getView(0, null, records.recordsList);
        assertEquals("4x4", ((TextView) row.findViewById(R.id.lblSize)).getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.lblDescription)).getText().toString());
        GameRecord saved = (GameRecord) records.recordsAdapter.getItem(0);
        // The expected time comes from es0.formatDuration, so this checks that the label is bound
        // rather than a particular format.
        assertEquals(es0.formatDuration(saved.milliseconds), ((TextView) row.findViewById(R.id.lblTime)).getText().toString());
        assertTrue(saved.hasMedal);
    }

    @Test
    public void aBlankNameIsRefusedAndBackAsksBeforeDroppingTheRecord() {
        // This record has never been stored, so it has no item number and removing it is disabled.
        GameRecord unsaved = new GameRecord();
        unsaved.gridSize = 5;
        ActAddRecord screen = open(unsaved);
        assertFalse(screen.removeButton.isEnabled());
        // A name of only spaces counts as blank: the save is refused with a message and the screen
        // stays open.
        screen.nameInput.setText("   ");
        screen.saveButton.performClick();
        assertEquals(screen.getString(R.string.strInformNameRecord),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        assertEquals(screen.getString(R.string.strConfirmCloseWithoutSaving),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        // Leaving without saving stores nothing.
        assertEquals(0, new ProgressStore(26, null).getRecords(false).size());
    }

    @Test
    public void aStoredRecordIsRenamedInPlaceAndRemoved() {
        GameRecord stored = record(6, 5000, "Ann");
        // The first stored record gets item number 1.
        assertEquals(1, stored.item);
        ActAddRecord screen = open(stored);
        assertTrue(screen.removeButton.isEnabled());
        screen.nameInput.setText("Bob");
        screen.saveButton.performClick();
        GameRecord renamed = (GameRecord) new ProgressStore(26, null).getRecords(false).get(0);
        assertEquals("Bob", renamed.name);
        // The item number is unchanged after the rename, so the existing record was updated rather
        // than a second one added.
        assertEquals(1, renamed.item);

        screen = open(renamed);
        screen.removeButton.performClick();
        answerLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals(0, new ProgressStore(26, null).getRecords(false).size());
    }

    @Test
    public void justCurrentKeepsTheFastestOfEachSizeAndSearchFiltersByName() throws Exception {
        // Two size-4 records and one size-5 record, for the filter and the search below.
        record(4, 2000, "Slow Ann");
        record(4, 1000, "Fast Bob");
        record(5, 3000, "ann");
        main.onActivityResult(1, 0, null);
        RecordsFragment records = main.recordsFragment;
        assertEquals(3, records.recordsAdapter.getCount());
        // Fastest first: the size-4 record of 1000 ms comes before the one of 2000 ms, and the
        // slower one has no medal.
        assertEquals("Fast Bob", ((GameRecord) records.recordsAdapter.getItem(0)).name);
        assertFalse(((GameRecord) records.recordsAdapter.getItem(1)).hasMedal);

        // Keeping just the fastest record per size leaves two; the choice is saved in preferences,
        // and a second click brings back the full list.
        records.showCurrentCheckBox.performClick();
        assertEquals(2, records.recordsAdapter.getCount());
        assertTrue(es0.prefs(main).getBoolean("ShowJustCurrentRecord", false));
        records.showCurrentCheckBox.performClick();

        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.mnuSearch).getActionView()).setQuery("ANN", false);
        // The filter is applied on another thread, so this idles the looper up to 500 times, 10 ms
        // apart, until the count changes.
        TestSupport.waitFor(() -> records.recordsAdapter.getCount() == 2);
        // The query is kept as typed and matches names regardless of case, so both names
        // containing "ann" are listed.
        assertEquals("ANN", records.filterText);
        assertEquals("Slow Ann", ((GameRecord) records.recordsAdapter.getItem(0)).name);
        assertEquals("ann", ((GameRecord) records.recordsAdapter.getItem(1)).name);
    }
}
