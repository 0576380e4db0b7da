/*
 * Defines the schema of the local IUG.db store, with six tables for news, events, conferences,
 * projects, advertisements and images, and exposes table and column names as constants for code
 * that queries them. SQLiteOpenHelper calls onCreate the first time the file is opened and
 * onUpgrade when DATABASE_VERSION is raised above the stored version. The upgrade path drops every
 * table and rebuilds the schema from the same creation strings.
 */
package iug.app.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {

    //News TABLE
    public static final String TABLE_NEWS = " News";
    /**
     * All six tables key on _id, the column name Android cursor adapters expect.
     */
    public static final String COLUMN_NEWS_ID = "_id";
    public static final String COLUMN_NEWS_TITLE = "News_title";
    public static final String COLUMN_NEWS_DETAIL = "News_detail";
    public static final String COLUMN_NEWS_IMAGE = "News_image";
    public static final String COLUMN_NEWS_DATE = "News_date";
    public static final String COLUMN_NEWS_DATE_LOCAL = "News_date_local";
    //Events TABLE
    public static final String TABLE_EVENTS = "Events";
    public static final String COLUMN_EVENT_ID = "_id";
    public static final String COLUMN_EVENT_TITLE = "Event_title";
    public static final String COLUMN_EVENT_CONTENT = "Event_content";
    public static final String COLUMN_EVENT_DATE_LOCAL = "Event_date_local";
    //Conf TABLE
    public static final String TABLE_CONF = "Conf";
    public static final String COLUMN_CONF_ID = "_id";
    public static final String COLUMN_CONF_TITLE = "Conf_title";
    public static final String COLUMN_CONF_CONTENT = "Conf_content";
    public static final String COLUMN_CONF_DATE_LOCAL = "Conf_date_local";
    // Projects TABLE
    public static final String TABLE_PROJECTS = "Projects";
    public static final String COLUMN_PROJECTS_ID = "_id";
    public static final String COLUMN_PROJECTS_TITLE = "Projects_title";
    public static final String COLUMN_PROJECTS_CONTENT = "Projects_content";
    public static final String COLUMN_PROJECTS_DATE_LOCAL = "Projects_date_local";
    // Advs TABLE
    public static final String TABLE_ADV = "Adv";
    public static final String COLUMN_ADV_ID = "_id";
    public static final String COLUMN_ADV_TITLE = "Adv_title";
    public static final String COLUMN_ADV_CONTENT = "Adv_content";
    public static final String COLUMN_ADV_DATE_LOCAL = "Adv_date_local";

    // Images TABLE
    public static final String TABLE_IMAGES = " Images";
    public static final String COLUMN_IMAGES_ID = "_id";
    public static final String COLUMN_IMAGES_AID = "Images_aid";
    public static final String COLUMN_IMAGES_URL = "Images_url";
    public static final String COLUMN_IMAGES_TITLE = "Images_title";
    public static final String COLUMN_IMAGES_MDATE = "Images_mdate";
    public static final String COLUMN_IMAGES_DATE_LOCAL = "Images_date_local";


    private static final String DATABASE_NAME = "IUG.db";
    /**
     * Raising this number makes the next open call onUpgrade, which deletes all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    // Database creation sql statement
    //news
    private static final String DATABASE_CREATE_NEWS_TABLE = "create table " + TABLE_NEWS + "(" + COLUMN_NEWS_ID
            + " integer primary key , " + COLUMN_NEWS_TITLE + " text," + COLUMN_NEWS_DETAIL + " text," + COLUMN_NEWS_IMAGE + " blob ," + COLUMN_NEWS_DATE + " datetime,"+COLUMN_NEWS_DATE_LOCAL + " datetime"+");";
    //events
    private static final String DATABASE_CREATE_EVENTS_TABLE = "create table " + TABLE_EVENTS + "(" + COLUMN_EVENT_ID
            + " integer primary key autoincrement, " + COLUMN_EVENT_TITLE + " text," + COLUMN_EVENT_CONTENT + " text,"+COLUMN_EVENT_DATE_LOCAL + " datetime" +");";
    //conf
    private static final String DATABASE_CREATE_CONF_TABLE = "create table " + TABLE_CONF + "(" + COLUMN_CONF_ID
            + " integer primary key autoincrement, " + COLUMN_CONF_TITLE + " text not null," + COLUMN_CONF_CONTENT + " text,"+COLUMN_CONF_DATE_LOCAL + " datetime" +");";
    //projects
    private static final String DATABASE_CREATE_PROJECTS_TABLE = "create table " + TABLE_PROJECTS + "(" + COLUMN_PROJECTS_ID
            + " integer primary key autoincrement, " + COLUMN_PROJECTS_TITLE + " text not null," + COLUMN_PROJECTS_CONTENT + " text not null,"+COLUMN_PROJECTS_DATE_LOCAL + " datetime" +");";
    //adv
    private static final String DATABASE_CREATE_ADV_TABLE = "create table " + TABLE_ADV + "(" + COLUMN_ADV_ID
            + " integer primary key autoincrement, " + COLUMN_ADV_TITLE + " text not null," + COLUMN_ADV_CONTENT + " text not null,"+COLUMN_ADV_DATE_LOCAL + " datetime" +");";

    //images
    private static final String DATABASE_CREATE_IMAGES_TABLE = "create table " + TABLE_IMAGES + "(" + COLUMN_IMAGES_ID
            + " integer primary key , " + COLUMN_IMAGES_AID + " integer,"+COLUMN_IMAGES_URL + " text,"+COLUMN_IMAGES_TITLE + " text," + COLUMN_IMAGES_MDATE + " datetime," + COLUMN_IMAGES_DATE_LOCAL + " datetime" + ");";

    /**
     * A null cursor factory means the default cursor is used; no file is opened until a readable
     * or writable database is first requested.
     */
    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        // Runs inside the helper's transaction, so if any statement fails none of the tables is
        // kept. News and Images declare integer primary key without autoincrement, so an insert
        // may give its own _id or let SQLite pick one above the current largest; the other four
        // use autoincrement, so deleted ids are not handed out again. Conf requires a title, and
        // Projects and Adv require both title and content, so inserts with those null fail.
        database.execSQL(DATABASE_CREATE_NEWS_TABLE);
        database.execSQL(DATABASE_CREATE_EVENTS_TABLE);
        database.execSQL(DATABASE_CREATE_CONF_TABLE);
        database.execSQL(DATABASE_CREATE_PROJECTS_TABLE);
        database.execSQL(DATABASE_CREATE_ADV_TABLE);
        database.execSQL(DATABASE_CREATE_IMAGES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        // Drops all six tables whatever the two version numbers are, then recreates them empty; IF
        // EXISTS keeps a drop from failing when a table is absent.
        Log.w(MySQLiteHelper.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONF);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADV);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROJECTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMAGES);
        onCreate(db);
    }

}
