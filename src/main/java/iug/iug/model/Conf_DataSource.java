/*
 * Stores conference rows (id, title, content, local save time) in SQLite and reads them back as
 * table objects. The database handle is opened lazily by each public method and shared through one
 * field until close clears it. Inserts and full listings both go through the same cursor mapper,
 * so the column order in allColumns drives every read.
 */
package iug.iug.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.Conf_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Conf_DataSource {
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
            MySQLiteHelper.COLUMN_CONF_ID,
            MySQLiteHelper.COLUMN_CONF_TITLE,
            MySQLiteHelper.COLUMN_CONF_CONTENT,
            MySQLiteHelper.COLUMN_CONF_DATE_LOCAL

    };

    public Conf_DataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        if (database == null)
            database = dbHelper.getWritableDatabase();

    }

    /**
     * Nulling the field after the helper closes lets the next method call open a new handle.
     */
    public void close() {
        dbHelper.close();
        database = null;

    }

    public Conf_Table createConf(int id, String title, String detail) {

        if (database == null)
            database = dbHelper.getWritableDatabase();
        Log.d("cooooooooooonf:", id + ":::" + title + ":::" + detail);
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.COLUMN_CONF_ID, id);
        values.put(MySQLiteHelper.COLUMN_CONF_TITLE, title);
        values.put(MySQLiteHelper.COLUMN_CONF_CONTENT, detail);
        // Stamps the row with the current local time; the caller's data carries no time.
        String date = parser.format(Calendar.getInstance().getTime());
        values.put(MySQLiteHelper.COLUMN_CONF_DATE_LOCAL, date);
        // The returned row id is -1 if the insert did not happen.
        long insertId = database.insert(MySQLiteHelper.TABLE_CONF,
                null, values);

        // Re-reads the row whose id column equals the returned row id, giving the stored values
        // back to the caller.
        Cursor cursor = database.query(
                MySQLiteHelper.TABLE_CONF, allColumns,
                MySQLiteHelper.COLUMN_CONF_ID + " = " + insertId,
                null, null, null, null);
        cursor.moveToFirst();
        Conf_Table newConf = cursorToConf(cursor);
        cursor.close();
        return newConf;
    }

    public void deleteConf(Conf_Table Conf) {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Deletion matches only the id column; any other fields of the object are ignored.
        Long id = Conf.GetId();
        database.delete(MySQLiteHelper.TABLE_CONF,
                MySQLiteHelper.COLUMN_CONF_ID + " = " + id, null);
    }

    public void deleteALLConf() {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // With no where clause, every conference row is removed.
        database.delete(MySQLiteHelper.TABLE_CONF, null, null);
    }

    public List<Conf_Table> getAllConf() {
        List<Conf_Table> Conf = new ArrayList<Conf_Table>();
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // A zero count skips the second query and returns the list empty.
        Cursor cur = database.rawQuery("select * from " + MySQLiteHelper.TABLE_CONF, null);
        int count = cur.getCount();
        cur.close();
        if (count != 0) {
            Cursor cursor = database.query(
                    MySQLiteHelper.TABLE_CONF, allColumns, null,
                    null, null, null, null);
            cursor.moveToFirst();
            // Each pass maps the current row and steps forward until the cursor is past the last
            // row.
            while (!cursor.isAfterLast()) {
                Conf_Table newT = cursorToConf(cursor);
                Conf.add(newT);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return Conf;
    }

    private Conf_Table cursorToConf(Cursor cursor) {
        Conf_Table Conf = new Conf_Table();
        // A repeated id leaves the insert undone and the cursor empty: no fields are set then.
        if (cursor.getCount() == 0)
            return Conf;
        // Positions 0 to 3 match the allColumns order: id, title, content, local time.
        Conf.setId(cursor.getLong(0));
        Conf.setTitle(cursor.getString(1));
        Conf.setContent(cursor.getString(2));
        Conf.setDateLocal(cursor.getString(3));
        return Conf;
    }
}
