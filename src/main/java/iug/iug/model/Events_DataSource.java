/*
 * Manages event rows in SQLite: each holds an id, title, content and the local time it was stored.
 * The writable database opens on first use from any public method and stays in one shared field
 * until close resets it. New rows are inserted with a fresh timestamp and then re-queried so the
 * caller gets the stored values through the same mapper the listing uses.
 */
package iug.iug.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.Events_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Events_DataSource {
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
            MySQLiteHelper.COLUMN_EVENT_ID,
            MySQLiteHelper.COLUMN_EVENT_TITLE,
            MySQLiteHelper.COLUMN_EVENT_CONTENT,
            MySQLiteHelper.COLUMN_EVENT_DATE_LOCAL

    };

    public Events_DataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        if (database == null)
            database = dbHelper.getWritableDatabase();

    }

    /**
     * The field is reset so that later calls reopen rather than touch a closed handle.
     */
    public void close() {
        dbHelper.close();
        database = null;

    }

    public Events_Table createEvents(int id, String title, String detail) {

        if (database == null)
            database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.COLUMN_EVENT_ID, id);
        values.put(MySQLiteHelper.COLUMN_EVENT_TITLE, title);
        values.put(MySQLiteHelper.COLUMN_EVENT_CONTENT, detail);
        // The stored time is always the moment of insertion, formatted with the parser pattern.
        String date = parser.format(Calendar.getInstance().getTime());
        values.put(MySQLiteHelper.COLUMN_EVENT_DATE_LOCAL, date);
        // A failed insert yields -1, which the re-read below then matches against no row.
        long insertId = database.insert(MySQLiteHelper.TABLE_EVENTS,
                null, values);

        // Looks up the inserted row by comparing the id column with the returned row id.
        Cursor cursor = database.query(
                MySQLiteHelper.TABLE_EVENTS, allColumns,
                MySQLiteHelper.COLUMN_EVENT_ID + " = " + insertId,
                null, null, null, null);
        // On an empty cursor this move fails, and the mapper's count check returns an unfilled
        // object.
        cursor.moveToFirst();
        Events_Table newEvents = cursorToEvents(cursor);
        cursor.close();
        return newEvents;
    }

    public void deleteEvents(Events_Table Events) {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Only the id identifies the row to delete.
        Long id = Events.GetId();
        database.delete(MySQLiteHelper.TABLE_EVENTS,
                MySQLiteHelper.COLUMN_EVENT_ID + " = " + id, null);
    }

    public void deleteALLEvents() {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        database.delete(MySQLiteHelper.TABLE_EVENTS, null, null);
    }

    public List<Events_Table> getAllEvents() {
        List<Events_Table> Events = new ArrayList<Events_Table>();
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Counting first means an empty table gives back an empty list without a second query.
        Cursor cur = database.rawQuery("select * from " + MySQLiteHelper.TABLE_EVENTS, null);
        int count = cur.getCount();
        cur.close();
        if (count != 0) {
            Cursor cursor = database.query(
                    MySQLiteHelper.TABLE_EVENTS, allColumns, null,
                    null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Events_Table newT = cursorToEvents(cursor);
                Events.add(newT);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return Events;
    }

    /**
     * Reads one row at the cursor's current position; callers must position it first.
     */
    private Events_Table cursorToEvents(Cursor cursor) {
        Events_Table Events = new Events_Table();
        // An empty cursor leaves every field unset, so the caller still gets a non-null object.
        if (cursor.getCount() != 0) {
            // Indexes follow the allColumns order: id, title, content, local time.
            Events.setId(cursor.getLong(0));
            Events.setTitle(cursor.getString(1));
            Events.setContent(cursor.getString(2));
            Events.setDateLocal(cursor.getString(3));
        }
        return Events;
    }

}
