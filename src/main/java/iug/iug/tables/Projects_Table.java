package iug.iug.tables;

/**
 * Plain holder for one project row. Setters store values as given, with no checks.
 */
public class Projects_Table {
    // Instance id table project
    private long id;
    private String title;
    private String content;
    private String date_local;

    // Set and get project id table
    public long GetId()
    {
        return this.id;
    }
    public void setId(long id) { this.id = id;}

    // Set and get project title table
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title) { this.title = title;}

    // Set and get project content table
    public String getContent()
    {
        return this.content;
    }
    public void setContent(String content) { this.content = content;}

    // Set project local time table
    public void setDateLocal(String date_local) {this.date_local = date_local;}
}
