/*
 * Holds image records in SQLite, each with its own id, a second id, a URL, a title, a
 * caller-supplied date text and the local time it was stored. Any public method opens the writable
 * database on first use, and close releases it and clears the shared handle. Rows are written with
 * the current local time, then read back through the single mapper also used by the full listing.
 */
package iug.iug.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.Images_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Images_DataSource {
    /**
     * The stored local time is on the 24-hour clock, so 14:05 is stored as 14:05.
     */
    final SimpleDateFormat parser = new SimpleDateFormat(
            "dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault());
    // Database fields
    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    // Fields
    private String[] allColumns = {
            MySQLiteHelper.COLUMN_IMAGES_ID,
            MySQLiteHelper.COLUMN_IMAGES_AID,
            MySQLiteHelper.COLUMN_IMAGES_URL,
            MySQLiteHelper.COLUMN_IMAGES_TITLE,
            MySQLiteHelper.COLUMN_IMAGES_MDATE,
            MySQLiteHelper.COLUMN_IMAGES_DATE_LOCAL

    };

    public Images_DataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        if (database == null)
            database = dbHelper.getWritableDatabase();

    }

    /**
     * Once cleared, the handle is reopened lazily by whichever method runs next.
     */
    public void close() {
        dbHelper.close();
        database = null;

    }

    /**
     * The mdate text is stored as given; only the local time column is generated here.
     */
    public Images_Table createIMAGES(int id, int aid, String url, String title, String mdate) {

        if (database == null)
            database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.COLUMN_IMAGES_ID, id);
        values.put(MySQLiteHelper.COLUMN_IMAGES_AID, aid);
        values.put(MySQLiteHelper.COLUMN_IMAGES_URL, url);
        values.put(MySQLiteHelper.COLUMN_IMAGES_TITLE, title);
        values.put(MySQLiteHelper.COLUMN_IMAGES_MDATE, mdate);
        // Uses the device's current time in the parser pattern, so two inserts in one millisecond
        // get equal stamps.
        String date = parser.format(Calendar.getInstance().getTime());
        values.put(MySQLiteHelper.COLUMN_IMAGES_DATE_LOCAL, date);
        // Returns the new row id, or -1 if the row was rejected.
        long insertId = database.insert(MySQLiteHelper.TABLE_IMAGES,
                null, values);

        // Fetches the row whose id column equals the returned row id, with its six columns in
        // allColumns order.
        Cursor cursor = database.query(
                MySQLiteHelper.TABLE_IMAGES, allColumns,
                MySQLiteHelper.COLUMN_IMAGES_ID + " = " + insertId,
                null, null, null, null);
        cursor.moveToFirst();
        Images_Table newIMAGES = cursorToIMAGES(cursor);
        cursor.close();
        return newIMAGES;
    }

    public void deleteIMAGES(Images_Table IMAGES) {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // The row is matched only by the object's id.
        Long id = IMAGES.GetId();
        database.delete(MySQLiteHelper.TABLE_IMAGES,
                MySQLiteHelper.COLUMN_IMAGES_ID + " = " + id, null);
    }

    public void deleteALLIMAGES() {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Passing no where clause clears the whole table.
        database.delete(MySQLiteHelper.TABLE_IMAGES, null, null);
    }

    public List<Images_Table> getAllIMAGES() {
        List<Images_Table> IMAGES = new ArrayList<Images_Table>();
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // A zero count short-circuits to an empty list, never null.
        Cursor cur = database.rawQuery("select * from " + MySQLiteHelper.TABLE_IMAGES, null);
        int count = cur.getCount();
        cur.close();
        if (count != 0) {
            Cursor cursor = database.query(
                    MySQLiteHelper.TABLE_IMAGES, allColumns, null,
                    null, null, null, null);
            cursor.moveToFirst();
            // Maps rows one by one until the cursor moves past the end.
            while (!cursor.isAfterLast()) {
                Images_Table newT = cursorToIMAGES(cursor);
                IMAGES.add(newT);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return IMAGES;
    }

    private Images_Table cursorToIMAGES(Cursor cursor) {
        Images_Table IMAGES = new Images_Table();
        // A repeated id leaves the insert undone and the cursor empty: no fields are set then.
        if (cursor.getCount() == 0)
            return IMAGES;
        // Reads positions 0 to 5 in allColumns order: id, second id, URL, title, mdate, local
        // time; changing that array's order breaks these reads.
        IMAGES.setId(cursor.getLong(0));
        IMAGES.setAId(cursor.getLong(1));
        IMAGES.setUrl(cursor.getString(2));
        IMAGES.setTitle(cursor.getString(3));
        IMAGES.setMDate(cursor.getString(4));
        IMAGES.setDateLocal(cursor.getString(5));
        return IMAGES;
    }

}
