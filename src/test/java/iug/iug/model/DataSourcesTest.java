/*
 * Exercises the model's stores against the Robolectric application's database. The first test
 * gives each store two rows with the same id, closes it, then reads, expecting the first row kept
 * and reads after close to work. The second shifts the default time zone so local time is just
 * past 15:00, stores a news row and reads News_date_local straight through MySQLiteHelper.
 */
package iug.iug.model;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import iug.app.main.MySQLiteHelper;
import iug.iug.tables.News_Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stores under the lists: a row whose id repeats, a store used after close, the local time. */
@RunWith(RobolectricTestRunner.class)
public class DataSourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void repeatedIdKeepsTheFirstRowAndClosedStoresOpenAgain() {
        Advertisment_DataSource adv = new Advertisment_DataSource(app);
        adv.createAdvertisment(1, "first", "a");
        adv.createAdvertisment(1, "again", "b");
        adv.close();
        // This read comes after close, so passing needs getAllAdvertisment to open the store
        // again.
        assertEquals(1, adv.getAllAdvertisment().size());
        assertEquals("first", adv.getAllAdvertisment().get(0).getTitle());

        Conf_DataSource conf = new Conf_DataSource(app);
        conf.createConf(1, "first", "a");
        conf.createConf(1, "again", "b");
        conf.close();
        assertEquals(1, conf.getAllConf().size());
        assertEquals("first", conf.getAllConf().get(0).getTitle());

        Projects_DataSource projects = new Projects_DataSource(app);
        projects.createProjects(1, "first", "a");
        projects.createProjects(1, "again", "b");
        projects.close();
        assertEquals(1, projects.getAllProjects().size());
        assertEquals("first", projects.getAllProjects().get(0).getTitle());

        // Only one row is created here, so only the read after close is checked, not the repeated
        // id.
        Events_DataSource events = new Events_DataSource(app);
        events.createEvents(1, "first", "a");
        events.close();
        assertEquals("first", events.getAllEvents().get(0).getTitle());

        Images_DataSource images = new Images_DataSource(app);
        images.createIMAGES(1, 7, "u", "first", "2014-01-02");
        images.createIMAGES(1, 7, "u", "again", "2014-01-02");
        images.close();
        assertEquals(1, images.getAllIMAGES().size());
        assertEquals("first", images.getAllIMAGES().get(0).getTitle());

        // One news store closed while another, made before it opened, goes on.
        News_DataSource news = new News_DataSource(app);
        // Made before news writes anything; the assertions then require that closing news leaves
        // this store readable.
        News_DataSource other = new News_DataSource(app);
        news.createNews(1L, "first", "a", "no image", "2014-09-01T10:00:00");
        news.createNews(1L, "again", "b", "no image", "2014-09-01T10:00:00");
        news.close();
        List<News_Table> rows = other.getAllNews();
        assertEquals(1, rows.size());
        assertEquals("first", rows.get(0).getTitle());
        // news itself is read after its own close and must still return the one row.
        assertEquals(1, news.getAllNews().size());
    }

    @Test
    public void newsStoredInTheAfternoonKeepsItsHour() {
        TimeZone zone = TimeZone.getDefault();
        // The offset is chosen so that local hour equals 15: with a UTC hour of 9, (15 - 9) *
        // 3600000 gives +6 hours; with 20, it gives -5 hours.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // A zone in which it is now 15:00 or a little later.
        TimeZone.setDefault(new SimpleTimeZone((15 - utcHour) * 3600000, "afternoon"));
        try {
            new News_DataSource(app).createNews(1L, "t", "d", "no image", "2014-09-01");
            Cursor stored = new MySQLiteHelper(app).getReadableDatabase()
                    .rawQuery("select News_date_local from News", null);
            stored.moveToFirst();
            String local = stored.getString(0);
            stored.close();
            // Characters 11 to 12 of the stored text are taken as the hour. The check is at least
            // 15, not exactly 15, so a clock that passes an hour between the two readings still
            // passes. The stored text is the failure message.
            assertTrue(local, Integer.parseInt(local.substring(11, 13)) >= 15);
        } finally {
            // Restores the zone so later tests in the same JVM see the usual default.
            TimeZone.setDefault(zone);
        }
    }
}
