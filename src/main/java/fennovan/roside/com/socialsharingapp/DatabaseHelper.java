/*
 * Keeps per-app usage in the apps table and the saved choice list in apps_control, inside apps_db,
 * which SQLiteOpenHelper opens on first use and builds through onCreate. Rows in apps are found by
 * name, and getValue needs one to exist, so CheckIsDataAlreadyInDBorNot decides between getValue
 * with updateData and a fresh insertData. apps_control is rewritten as a whole: deleteStatus
 * first, then one insertStatus per chosen app.
 */
package fennovan.roside.com.socialsharingapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the apps table (open count and last-open time per label) and apps_control
 * (the apps chosen on EditActivity), both as Dataset describes them.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which does nothing, so a schema change
     * in Dataset would not reach an existing apps_db.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "apps_db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(Dataset.CREATE_TABLE);
        db.execSQL(Dataset.CREATE_TABLE_ENABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public boolean CheckIsDataAlreadyInDBorNot(String name) {
        Cursor cursor = getReadableDatabase().query(Dataset.TABLE_NAME, null,
                Dataset.COLUMN_NAME + " = ?", new String[]{name}, null, null, null);
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }

    public Dataset getValue(String name) {
        Cursor cursor = getReadableDatabase().query(Dataset.TABLE_NAME,
                new String[]{Dataset.COLUMN_ID, Dataset.COLUMN_NAME, Dataset.TOTAL_OPENED, Dataset.COLUMN_TIMESTAMP},
                Dataset.COLUMN_NAME + " = ?", new String[]{name}, null, null, null);
        // With no row for the name the cursor has no current row and the reads below throw, so
        // check CheckIsDataAlreadyInDBorNot first; with several rows, the first returned is used.
        cursor.moveToFirst();
        // Indexes follow the projection above: 0 id, 1 name, 2 opened count, 3 timestamp, the last
        // two read as strings.
        Dataset dataset = new Dataset(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        cursor.close();
        return dataset;
    }

    public void updateData(Dataset dataset) {
        ContentValues values = new ContentValues();
        values.put(Dataset.TOTAL_OPENED, dataset.getOpened());
        values.put(Dataset.COLUMN_TIMESTAMP, dataset.getTimestamp());
        // Matches by name, so every row with that name gets the new count and time; with no match
        // nothing is written.
        getWritableDatabase().update(Dataset.TABLE_NAME, values,
                Dataset.COLUMN_NAME + " = ?", new String[]{dataset.getName()});
    }

    public void insertData(Dataset dataset) {
        ContentValues values = new ContentValues();
        values.put(Dataset.COLUMN_NAME, dataset.getName());
        values.put(Dataset.TOTAL_OPENED, dataset.getOpened());
        values.put(Dataset.COLUMN_TIMESTAMP, dataset.getTimestamp());
        getWritableDatabase().insert(Dataset.TABLE_NAME, null, values);
    }

    public void deleteStatus() {
        // Clears every row, so the inserts that follow store exactly the current choices and never
        // repeat earlier ones.
        getWritableDatabase().delete(Dataset.TABLE_APPS_CONTROL, null, null);
    }

    public void insertStatus(Dataset dataset) {
        ContentValues values = new ContentValues();
        values.put(Dataset.COLUMN_NAME, dataset.getName());
        values.put(Dataset.APPS_ENABLE, dataset.getApp_control());
        getWritableDatabase().insert(Dataset.TABLE_APPS_CONTROL, null, values);
    }
}
