/*
 * Screen for naming a GameRecord and then saving or removing it. The record arrives as the
 * serializable extra "record", or is created on save when absent. Save stores it through
 * dataStore, remove asks for confirmation and deletes its gameRecord row, and back asks before
 * closing a record whose item is -1. Menu items press the matching buttons, so both take one path.
 */
package com.zenrodor.mn.arrownumbers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.activity.result.d_2;

import app.arrows.OnDialogClickListener;
import app.base.BaseActivity;
import util.AppDatabase;
import model.GameRecord;
import data.ProgressStore;

public class ActAddRecord extends BaseActivity implements View.OnClickListener, DialogInterface.OnClickListener {

    public EditText nameInput;
    public ImageButton saveButton;
    public ImageButton backButton;
    public ImageButton removeButton;

    public ProgressStore dataStore;

    public GameRecord record;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addrecord);

        AppDatabase.initialize(getApplicationContext());

        nameInput = findViewById(R.id.txtName);
        saveButton = findViewById(R.id.cmdSave);
        backButton = findViewById(R.id.cmdBack);
        removeButton = findViewById(R.id.cmdRemove);

        dataStore = new ProgressStore(26, null);

        Bundle extras = getIntent().getExtras();
        // An item of -1 is treated as having no stored row. Remove is disabled for such a record,
        // and also for a fresh screen that has no record.
        if (extras != null && extras.containsKey("record")) {
            record = (GameRecord) extras.getSerializable("record");
            if (record.item == -1) {
                removeButton.setEnabled(false);
            }
            nameInput.setText(record.name);
        } else {
            removeButton.setEnabled(false);
        }

        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        removeButton.setOnClickListener(this);

        // The keyboard is forced visible only when the name field actually took focus.
        if (nameInput.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        confirmClose();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cmdSave:
                boolean flag = true;

                // A blank or whitespace-only name shows a message with OnDialogClickListener(this,
                // 0) and leaves the screen open without saving.
                if (nameInput.getText().toString().trim().isEmpty()) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(this);
                    adb.setMessage(this.getString(R.string.strInformNameRecord));
                    adb.setNeutralButton(this.getString(R.string.strOK),
                            new OnDialogClickListener(this, 0));
                    adb.show();
                    flag = false;
                }

                if (flag) {
                    // Any exception from saving is passed to d_2.w, and the screen still finishes,
                    // just as it does after a successful save.
                    try {
                        if (record == null) {
                            record = new GameRecord();
                        }

                        record.name = nameInput.getText().toString().trim();

                        AppDatabase.initialize(getApplicationContext());
                        dataStore.saveRecord(record);

                    } catch (Exception ex) {
                        d_2.w(ex, "ERROR");
                    }
                    finish();
                }
                break;
            case R.id.cmdBack:
                confirmClose();
                break;
            case R.id.cmdRemove:
                new AlertDialog.Builder(this)
                        .setMessage(this.getString(R.string.strConfirmRemoveRecord))
                        .setPositiveButton(this.getString(R.string.strYes), this)
                        .setNegativeButton(this.getString(R.string.strNo), this)
                        .show();
                break;
            default:
                break;
        }
    }

    public final void confirmClose() {
        // Only an existing record with item -1 triggers the prompt. With no record at all, even
        // after a name has been typed, the screen closes at once. Answering No just dismisses the
        // prompt.
        if (record != null && record.item == -1) {
            new AlertDialog.Builder(this)
                    .setMessage(this.getString(R.string.strConfirmCloseWithoutSaving))
                    .setPositiveButton(this.getString(R.string.strYes), new OnDialogClickListener(this, 1))
                    .setNegativeButton(this.getString(R.string.strNo), null)
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This listener is registered only by the remove prompt. A negative answer does nothing,
        // and the dialog dismisses itself.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AppDatabase.initialize(getApplicationContext());
            // Rows are matched on IdSize and Item, taken from gridSize and item. A record with
            // item -1 has no row, so only finish runs.
            if (record.item != -1) {
                AppDatabase.database.delete("gameRecord", " IdSize = ? AND Item = ? ",
                        new String[]{String.valueOf(record.gridSize), String.valueOf(record.item)});
            }

            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_commands, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // callOnClick runs the button's listener directly, so each menu choice takes exactly the
        // same path as its button.
        if (id == R.id.mnuSave) {
            saveButton.callOnClick();
            return true;
        } else if (id == R.id.mnuBack) {
            backButton.callOnClick();
            return true;
        } else if (id == R.id.mnuRemove) {
            removeButton.callOnClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.mnuRemove);
        // The state depends only on whether record is null. An alpha of 130 dims the icon while
        // the item is disabled, and 255 restores full opacity.
        if (record == null) {
            menuItem.setEnabled(false);
            menuItem.getIcon().setAlpha(130);
        } else {
            menuItem.setEnabled(true);
            menuItem.getIcon().setAlpha(255);
        }
        return true;
    }
}
