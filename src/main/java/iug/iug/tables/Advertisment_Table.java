package iug.iug.tables;

/**
 * Plain holder for one advertisment row. Setters store values as given, with no checks.
 */
public class Advertisment_Table {
    // Instance id table advertisment
    private long id;
    private String title;
    private String content;
    private String date_local;

    // Set and get advertisment id table
    public long GetId()
    {
        return this.id;
    }
    public void setId(long id) { this.id = id;}

    // Set and get advertisment title table
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title) { this.title = title;}

    // Set and get advertisment content table
    public String getContent()
    {
        return this.content;
    }
    public void setContent(String content) { this.content = content;}

    // Set advertisment local time table
    public void setDateLocal(String date_local) {this.date_local = date_local;}
}
