package iug.iug.tables;

/**
 * Plain holder for one event row. Setters store values as given, with no checks.
 */
public class Events_Table {
    // Instance id table event
    private long id;
    private String title;
    private String content;
    private String date_local;

    // Set and get event id table
    public long GetId()
    {
        return this.id;
    }
    public void setId(long id) { this.id = id;}

    // Set and get event title table
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title) { this.title = title;}

    // Set and get event content table
    public String getContent()
    {
        return this.content;
    }
    public void setContent(String content) { this.content = content;}

    // Set event local time table
    public void setDateLocal(String date_local) {this.date_local = date_local;}
}
