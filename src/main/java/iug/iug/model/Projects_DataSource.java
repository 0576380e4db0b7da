/*
 * Persists project rows (id, title, content, local save time) in SQLite and returns them as table
 * objects. The writable database is opened on demand by each public method and held in one field,
 * which close resets so later calls reopen it. Creation stamps the current local time, inserts,
 * and re-reads the row through the same mapper the full listing uses.
 */
package iug.iug.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.Projects_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Projects_DataSource {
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
            MySQLiteHelper.COLUMN_PROJECTS_ID,
            MySQLiteHelper.COLUMN_PROJECTS_TITLE,
            MySQLiteHelper.COLUMN_PROJECTS_CONTENT,
            MySQLiteHelper.COLUMN_PROJECTS_DATE_LOCAL

    };

    public Projects_DataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        if (database == null)
            database = dbHelper.getWritableDatabase();

    }

    /**
     * Resetting the field forces the next method to open a new handle.
     */
    public void close() {
        dbHelper.close();
        database = null;

    }

    public Projects_Table createProjects(int id, String title, String detail) {

        if (database == null)
            database = dbHelper.getWritableDatabase();
        Log.d("prrrrrrrrrrroject:", id + ":::" + title + ":::" + detail);
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.COLUMN_PROJECTS_ID, id);
        values.put(MySQLiteHelper.COLUMN_PROJECTS_TITLE, title);
        values.put(MySQLiteHelper.COLUMN_PROJECTS_CONTENT, detail);
        // The local time comes from the device clock at insertion, in the parser pattern.
        String date = parser.format(Calendar.getInstance().getTime());
        values.put(MySQLiteHelper.COLUMN_PROJECTS_DATE_LOCAL, date);
        // Yields the new row id, or -1 if the row could not be written.
        long insertId = database.insert(MySQLiteHelper.TABLE_PROJECTS,
                null, values);

        // Re-queries by comparing the id column with the returned row id; a -1 matches nothing and
        // the mapper returns an empty object.
        Cursor cursor = database.query(
                MySQLiteHelper.TABLE_PROJECTS, allColumns,
                MySQLiteHelper.COLUMN_PROJECTS_ID + " = " + insertId,
                null, null, null, null);
        cursor.moveToFirst();
        Projects_Table newProjects = cursorToProjects(cursor);
        cursor.close();
        return newProjects;
    }

    public void deleteProjects(Projects_Table Projects) {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Only the id selects the row, so other fields of the passed object do not matter.
        Long id = Projects.GetId();
        database.delete(MySQLiteHelper.TABLE_PROJECTS,
                MySQLiteHelper.COLUMN_PROJECTS_ID + " = " + id, null);
    }

    public void deleteALLProjects() {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // A null where clause deletes all project rows.
        database.delete(MySQLiteHelper.TABLE_PROJECTS, null, null);
    }

    public List<Projects_Table> getAllProjects() {
        List<Projects_Table> Projects = new ArrayList<Projects_Table>();
        if (database == null)
            database = dbHelper.getWritableDatabase();
        // Counting first lets an empty table return an empty list, never null.
        Cursor cur = database.rawQuery("select * from " + MySQLiteHelper.TABLE_PROJECTS, null);
        int count = cur.getCount();
        cur.close();
        if (count != 0) {
            Cursor cursor = database.query(
                    MySQLiteHelper.TABLE_PROJECTS, allColumns, null,
                    null, null, null, null);
            cursor.moveToFirst();
            // Builds one object per row, stepping forward until past the last row.
            while (!cursor.isAfterLast()) {
                Projects_Table newT = cursorToProjects(cursor);
                Projects.add(newT);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return Projects;
    }

    private Projects_Table cursorToProjects(Cursor cursor) {
        Projects_Table Projects = new Projects_Table();
        // A repeated id leaves the insert undone and the cursor empty: no fields are set then.
        if (cursor.getCount() == 0)
            return Projects;
        // Positions 0 to 3 mirror allColumns: id, title, content, local time; reordering that
        // array would shift these reads.
        Projects.setId(cursor.getLong(0));
        Projects.setTitle(cursor.getString(1));
        Projects.setContent(cursor.getString(2));
        Projects.setDateLocal(cursor.getString(3));
        return Projects;
    }

}
