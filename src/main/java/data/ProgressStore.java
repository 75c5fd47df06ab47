package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.ParseException;
import java.util.ArrayList;

import app.client.RequestDetails;
import app.client.RequestParcel;
import model.GameRecord;
import util.AppDatabase;

/**
 * The app's store on the database that AppDatabase opens: kind 26 holds the records, kind 27
 * the progress (the player's score).
 */
public final class ProgressStore {
    public final int kind;

    public ProgressStore(int kind, Object unused) {
        this.kind = kind;
    }

    /**
     * Records ordered by size, then time. The fastest of each size is the current record and has
     * the medal; justCurrent keeps only those.
     */
    public ArrayList getRecords(boolean justCurrent) {
        ArrayList records = new ArrayList();
        Cursor cursor = AppDatabase.database.rawQuery("SELECT IdSize, Item, Milliseconds, Name, RecordDate"
                + " FROM gameRecord ORDER BY IdSize, Milliseconds, Item", null);
        int lastSize = -1;
        while (cursor.moveToNext()) {
            GameRecord record = new GameRecord();
            record.gridSize = cursor.getInt(0);
            record.item = cursor.getInt(1);
            record.milliseconds = cursor.getInt(2);
            record.name = cursor.getString(3);
            try {
                record.date = AppDatabase.dateFormat.parse(cursor.getString(4));
            } catch (ParseException ignored) {
            }
            record.hasMedal = record.gridSize != lastSize;
            lastSize = record.gridSize;
            if (record.hasMedal || !justCurrent) {
                records.add(record);
            }
        }
        cursor.close();
        return records;
    }

    /** Stores a new record (item -1) under the next free item of its size, or renames a stored one. */
    public void saveRecord(GameRecord record) {
        if (record.item != -1) {
            ContentValues values = new ContentValues();
            values.put("Name", record.name);
            AppDatabase.database.update("gameRecord", values, "IdSize = ? AND Item = ?",
                    new String[]{String.valueOf(record.gridSize), String.valueOf(record.item)});
            return;
        }
        Cursor cursor = AppDatabase.database.rawQuery("SELECT COALESCE(MAX(Item), 0) + 1 FROM gameRecord WHERE IdSize = ?",
                new String[]{String.valueOf(record.gridSize)});
        cursor.moveToFirst();
        int item = cursor.getInt(0);
        cursor.close();
        ContentValues values = new ContentValues();
        values.put("IdSize", record.gridSize);
        values.put("Item", item);
        values.put("Milliseconds", record.milliseconds);
        values.put("Name", record.name);
        values.put("RecordDate", AppDatabase.dateFormat.format(record.date));
        AppDatabase.database.insertOrThrow("gameRecord", null, values);
        record.item = item;
    }

    public static int getScore() {
        Cursor cursor = AppDatabase.database.rawQuery("SELECT Points FROM score", null);
        int score = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return score;
    }

    /** Stores the score, or adds it to the stored one when add is set. */
    public static void setScore(int score, boolean add) {
        if (add) {
            score += getScore();
        }
        AppDatabase.database.delete("score", null, null);
        ContentValues values = new ContentValues();
        values.put("Points", score);
        AppDatabase.database.insert("score", null, values);
    }

    /** The ad SDK's request wrap, merged in here by the minifier. */
    public static RequestParcel wrapRequest(Context context, RequestDetails details) {
        return new RequestParcel(context, details);
    }
}
