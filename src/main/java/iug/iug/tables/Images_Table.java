package iug.iug.tables;

/**
 * Plain holder for one images row. Setters store values as given, with no checks. Fields never set
 * read as 0 for longs and null for strings.
 */
public class Images_Table {
    // Instance id table images
    private long id;
    private long aid;
    private String title;
    private String url;
    /**
     * Both dates are kept as strings; no format is parsed or enforced here.
     */
    private String MDate;
    private String date_local;

    // Set and get images id table
    public long GetId()
    {
        return this.id;
    }
    public void setId(long id) { this.id = id;}

    // Set and get images aid table
    public long GetAId()
    {
        return this.aid;
    }
    public void setAId(long aid) { this.aid = aid;}

    // Set and get images title table
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title) { this.title = title;}

    // Set and get images url table
    public String getUrl()
    {
        return this.url;
    }
    public void setUrl(String url) { this.url = url;}

    // Set and get images modify table
    public String getMDate() {
        return MDate;
    }
    public void setMDate(String MDate) {
        this.MDate = MDate;
    }

    // Set and get images local time table
    public String getDateLocal() {
        return date_local;
    }
    public void setDateLocal(String date_local) {this.date_local = date_local;}
}
