package iug.iug.tables;

import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * Plain holder for one news row. Setters store values as given, with no checks.
 */
public class News_Table {
    // Instance id table news
    private long id;
    private String title;
    private String detail;
    private Drawable image;
    /**
     * The news date is kept as the stored text; the local date is the parsed time it was stored.
     */
    private String date;
    private Date date_local;

    // Set and get news id table
    public long GetId()
    {
        return this.id;
    }
    public void setId(long id) { this.id = id;}

    // Set and get news title table
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title) { this.title = title;}

    // Set and get news detail table
    public String getDetail()
    {
        return this.detail;
    }
    public void setDetail(String detail) { this.detail = detail;}

    // Set and get news image table
    public Drawable getImage()
    {
        return this.image;
    }
    public void setImage(Drawable image) { this.image = image;}

    // Set and get news date table
    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }

    // Set news local time table
    public void setDateLocal(Date date_local) {this.date_local = date_local;}
}
