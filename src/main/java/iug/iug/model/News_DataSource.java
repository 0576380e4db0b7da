/*
 * Caches news items in SQLite, downloading each item's image from its URL at insert time and
 * storing it as PNG bytes, then turning those bytes back into a drawable when rows are read.
 * Titles and details lose two markup tags, the source date is cut to its date part, and the local
 * save time is written with the parser pattern and parsed back into a date on read. The database
 * handle opens lazily in each public method and is cleared by close.
 */
package iug.iug.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.News_Table;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class News_DataSource {
    /**
     * createNews formats the save time with this pattern and cursorToNews parses it back, so both
     * sides must keep the same pattern.
     */
    final SimpleDateFormat parser = new SimpleDateFormat(
            "dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault());
    // Database fields
    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    // Fields
    private static String[] allColumns = {
            MySQLiteHelper.COLUMN_NEWS_ID,
            MySQLiteHelper.COLUMN_NEWS_TITLE,
            MySQLiteHelper.COLUMN_NEWS_DETAIL,
            MySQLiteHelper.COLUMN_NEWS_IMAGE,
            MySQLiteHelper.COLUMN_NEWS_DATE,
            MySQLiteHelper.COLUMN_NEWS_DATE_LOCAL

    };
    String imageName = "";
    String downloadUrl;

    public News_DataSource(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    public void open() throws SQLException {
        if (database == null)
            database = dbHelper.getWritableDatabase();

    }

    public void close() {
        dbHelper.close();
        database = null;

    }

    /**
     * The image is fetched synchronously inside this call; title, detail and date must not be null
     * because replace and split are called on them.
     */
    public News_Table createNews(Long id, String title, String detail, String image, String date) {


        if (database == null)
            database = dbHelper.getWritableDatabase();
        Log.d("Newwwwwwwwws:", id + ":::" + title + ":::" + detail + ":::" + image + ":::" + date);
        InputStream is = null;
        // A bad URL or failed read is only logged and leaves the stream null; the insert still
        // goes ahead.
        try {
            is = (InputStream) new URL(image).getContent();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The drawable is decoded before the stream is closed below.
        Drawable d1 = Drawable.createFromStream(is, "news image");
        try {
            if (is != null)
                is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null drawable gives a null byte array, so the image column is stored as NULL.
        byte[] image1 = drawableToByteArray(d1);
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.COLUMN_NEWS_ID, id);
        // Only these exact uppercase tags are removed: "A<BR>B" becomes "AB", while lowercase or
        // closing tags remain.
        values.put(MySQLiteHelper.COLUMN_NEWS_TITLE, title.replace("<BR>", "").replace("<B>", ""));
        values.put(MySQLiteHelper.COLUMN_NEWS_DETAIL, detail.replace("<BR>", "").replace("<B>", ""));
        values.put(MySQLiteHelper.COLUMN_NEWS_IMAGE, image1);
        // Keeps the text before the first T, so "aTb" becomes "a"; a value with no T is stored
        // whole.
        values.put(MySQLiteHelper.COLUMN_NEWS_DATE, date.split("T")[0]); // only date without time
        String currentDate = parser.format(Calendar.getInstance().getTime());
        values.put(MySQLiteHelper.COLUMN_NEWS_DATE_LOCAL, currentDate);
        // Returns the new row id, or -1 when the row was not added.
        long insertId = database.insert(MySQLiteHelper.TABLE_NEWS,
                null, values);

        // Reads the stored row back by its id so the caller gets the decoded image and parsed
        // local time.
        Cursor cursor = database.query(
                MySQLiteHelper.TABLE_NEWS, allColumns,
                MySQLiteHelper.COLUMN_NEWS_ID + " = " + insertId,
                null, null, null, null);
        cursor.moveToFirst();
        News_Table newNews = cursorToNews(cursor);
        cursor.close();
        return newNews;
    }

    public void deleteNews(News_Table news) {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        Long id = news.GetId();
        database.delete(MySQLiteHelper.TABLE_NEWS,
                MySQLiteHelper.COLUMN_NEWS_ID + " = " + id, null);
    }

    public void deleteALLNews() {
        if (database == null)
            database = dbHelper.getWritableDatabase();
        database.delete(MySQLiteHelper.TABLE_NEWS, null, null);
    }

    public List<News_Table> getAllNews() {
        Log.d("newwwws data sooouurce0000000", "newwws");
        List<News_Table> news = new ArrayList<News_Table>();
        Log.d("newwwws data sooouurcemmmmmmmm", "newwws");
        if (database == null) {
            Log.d("newwwws data sooouurcellllllll", "newwws");
            database = dbHelper.getWritableDatabase();
            Log.d("newwwws data sooouurceggggg", "newwws");
        }
        Log.d("newwwws data sooouurce", "newwws");
        // A zero count skips the second query and the method returns an empty list.
        Cursor cur = database.rawQuery("select * from " + MySQLiteHelper.TABLE_NEWS, null);
        Log.d("newwwws data sooouurce", "newwws");
        int count = cur.getCount();
        cur.close();
        if (count != 0) {

            Log.d("newwwws data sooouurce11111111", "newwws");
            Cursor cursor = database.query(
                    MySQLiteHelper.TABLE_NEWS, allColumns, null,
                    null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                News_Table newT = cursorToNews(cursor);
                news.add(newT);
                cursor.moveToNext();
            }
            cursor.close();
        }
        Log.d("newwwws data sooouurce2222222", "newwws");

        return news;
    }

    private News_Table cursorToNews(Cursor cursor) {
        News_Table news = new News_Table();
        // A repeated id leaves the insert undone and the cursor empty: no fields are set then.
        if (cursor.getCount() == 0)
            return news;
        news.setId(cursor.getLong(0));
        news.setTitle(cursor.getString(1));
        news.setDetail(cursor.getString(2));
        // A null blob gives a null image.
        news.setImage(byteToDrawable(cursor.getBlob(3)));
        // setDate runs before the parse, so if the stored local time fails to parse, the date is
        // kept and only the local time stays unset.
        try {
            news.setDate(cursor.getString(4));
            news.setDateLocal(parser.parse(cursor.getString(5)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Expects a BitmapDrawable; PNG is lossless, so the quality value of 100 has no effect. A null
     * input returns null.
     */
    public static byte[] drawableToByteArray(Drawable d) {
        byte[] data = null;
        if (d != null) {
            Bitmap imageBitmap = ((BitmapDrawable) d).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            data = baos.toByteArray();
        }

        return data;
    }


    public static Drawable byteToDrawable(byte[] image1) {
        if (image1 == null) {
            return null;
        } else {
            // Bytes that do not decode give a null bitmap inside the returned drawable.
            Bitmap bi = BitmapFactory.decodeByteArray(image1, 0, image1.length);
            return new BitmapDrawable(bi);
        }
    }

}
