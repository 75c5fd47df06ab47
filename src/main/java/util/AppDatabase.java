package util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's data holder: opens the app's database once and keeps the date format that records
 * are shown and stored with.
 */
public final class AppDatabase {
    public static SQLiteDatabase database;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    public static synchronized void initialize(Context context) {
        if (database != null) {
            return;
        }
        database = context.openOrCreateDatabase("arrownumbers.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS gameRecord (IdSize INTEGER NOT NULL, Item INTEGER NOT NULL,"
                + " Milliseconds INTEGER NOT NULL, Name TEXT, RecordDate TEXT, PRIMARY KEY (IdSize, Item))");
        database.execSQL("CREATE TABLE IF NOT EXISTS score (Points INTEGER NOT NULL)");
    }
}
