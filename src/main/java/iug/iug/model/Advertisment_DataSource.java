/*
 * Keeps a local SQLite copy of advertisement rows, each an id, title, content and the local time
 * it was saved. Every public method opens the writable database on first use through the helper,
 * so calling open first is optional, and close drops the handle so the next call reopens it. A new
 * row is read back through the same mapper the full listing uses, so both return objects filled
 * the same way.
 */
package iug.iug.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.Advertisment_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Advertisment_DataSource {
    /**
     * Format of the stored local timestamp, on the 24-hour clock.
     */
    final SimpleDateFormat parser = new SimpleDateFormat(
            "dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault());
    // Database fields
    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    // Fields
    private String[] allColumns = {
            MySQLiteHelper.COLUMN_ADV_ID,
            MySQLiteHelper.COLUMN_ADV_TITLE,
            MySQLiteHelper.COLUMN_ADV_CONTENT,
            MySQLiteHelper.COLUMN_ADV_DATE_LOCAL

    };

    public Advertisment_DataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        if (database == null)
            database = dbHelper.getWritableDatabase();

    }

    /**
     * Clearing the field means a later call opens a fresh handle rather than reusing the one the
     * helper just closed.
     */
    public void close() {
        dbHelper.close();
        database = null;

    }

    public Advertisment_Table createAdvertisment(int id, String title,
                                                 String detail) {

        if (database == null)
            database = dbHelper.getWritableDatabase();
        Log.d("Addddddddddvvvv:", id + ":::" + title + ":::" + detail);
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.COLUMN_ADV_ID, id);
        values.put(MySQLiteHelper.COLUMN_ADV_TITLE, title);
        values.put(MySQLiteHelper.COLUMN_ADV_CONTENT, detail);
        // The saved time is the device's current local time in the parser pattern, set here and
        // never taken from the caller.
        String date = parser.format(Calendar.getInstance().getTime());
        values.put(MySQLiteHelper.COLUMN_ADV_DATE_LOCAL, date);
        // insert returns the new row id, or -1 when the row could not be added.
        long insertId = database.insert(MySQLiteHelper.TABLE_ADV,
                null, values);

        // Reads the row back by matching the id column against that returned value; columns come
        // in allColumns order.
        Cursor cursor = database.query(
                MySQLiteHelper.TABLE_ADV, allColumns,
                MySQLiteHelper.COLUMN_ADV_ID + " = " + insertId,
                null, null, null, null);
        cursor.moveToFirst();
        Advertisment_Table newAdvertisment = cursorToAdvertisment(cursor);
        cursor.close();
        return newAdvertisment;
    }

    public void deleteAdvertisment(Advertisment_Table Advertisment) {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Only the id is used, so an object holding just its id removes the same row.
        Long id = Advertisment.GetId();
        database.delete(MySQLiteHelper.TABLE_ADV,
                MySQLiteHelper.COLUMN_ADV_ID + " = " + id, null);
    }

    public void deleteALLAdvertisment() {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        database.delete(MySQLiteHelper.TABLE_ADV, null, null);
    }

    public List<Advertisment_Table> getAllAdvertisment() {
        List<Advertisment_Table> Advertisment = new ArrayList<Advertisment_Table>();
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Counts rows first; with none, the method returns an empty list, never null.
        Cursor cur = database.rawQuery("select * from " + MySQLiteHelper.TABLE_ADV, null);
        int count = cur.getCount();
        cur.close();
        if (count != 0) {
            Cursor cursor = database.query(
                    MySQLiteHelper.TABLE_ADV, allColumns, null,
                    null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Advertisment_Table newT = cursorToAdvertisment(cursor);
                Advertisment.add(newT);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return Advertisment;
    }

    private Advertisment_Table cursorToAdvertisment(Cursor cursor) {
        Advertisment_Table Advertisment = new Advertisment_Table();
        // A repeated id leaves the insert undone and the cursor empty: no fields are set then.
        if (cursor.getCount() == 0)
            return Advertisment;
        // Indexes 0 to 3 follow allColumns (id, title, content, local time); reordering that array
        // shifts these reads.
        Advertisment.setId(cursor.getLong(0));
        Advertisment.setTitle(cursor.getString(1));
        Advertisment.setContent(cursor.getString(2));
        Advertisment.setDateLocal(cursor.getString(3));
        return Advertisment;
    }

}
