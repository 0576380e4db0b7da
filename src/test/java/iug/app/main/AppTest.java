package iug.app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import feedserver.FeedServer;

import static org.robolectric.Shadows.shadowOf;

/** What the app's tests share: a feed folder served by the feed stand-in, and the app's start. */
public abstract class AppTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    protected File feed;
    private HttpServer server;

    @Before
    public void serveFeed() throws Exception {
        feed = tmp.newFolder("feed");
        server = FeedServer.start(feed, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopFeed() {
        server.stop(0);
    }

    /** Stops the feed stand-in, so that its port refuses the app's requests. */
    protected void feedUnreachable() {
        server.stop(0);
    }

    protected void write(String path, String text) throws IOException {
        File file = new File(feed, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Two rows a feed; the first news has an image of the given colour, the second none. */
    protected void writeSampleFeed(int newsColor) throws IOException {
        write("index.json", "[{\"id\":\"11\",\"Title\":\"First news\",\"Content\":"
                + "\"<p>Hello<img src=\\\"http://x/y.png\\\"/> world &amp; all</p>\","
                + "\"NImage\":\"http://json.iugaza.edu.ps/img/n.png\",\"NDate\":\"2014-09-01T10:00:00\"},"
                + "{\"id\":\"12\",\"Title\":\"Second news\",\"Content\":\"Plain\","
                + "\"NImage\":\"http://json.iugaza.edu.ps/img/none.png\",\"NDate\":\"2014-10-05T08:00:00\"}]");
        write("adv.aspx", rows("21", "Advert", "<b>Advert</b> text"));
        write("conf.aspx", rows("31", "Conference", "http://conf.example.org/a"));
        write("projects.aspx", rows("41", "Project", "http://projects.example.org/a"));
        write("events.aspx", rows("51", "Event", "Event <i>text</i>"));
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(newsColor);
        new File(feed, "img").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(feed, "img/n.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A feed of two rows: id, "title 1" and content1, then id+1, "title 2" and content2. */
    protected static String rows(String id, String title, String content) {
        String second = String.valueOf(Long.parseLong(id) + 1);
        return "[{\"id\":\"" + id + "\",\"Title\":\"" + title + " 1\",\"Content\":\"" + content + "1\"},"
                + "{\"id\":\"" + second + "\",\"Title\":\"" + title + " 2\",\"Content\":\"" + content + "2\"}]";
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitLoad();
        return activity;
    }

    /**
     * Waits for the feed load that MainActivity runs on its own thread, and for its wait dialog,
     * then runs what they left for the main thread.
     */
    static void awaitLoad() {
        try {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().equals("ReadJSON")) {
                    thread.join();
                    while (ShadowAlertDialog.getLatestAlertDialog() == null)
                        Thread.sleep(10);
                }
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Picks a section in the drawer, as a person would. */
    protected static void open(MainActivity activity, int section) {
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        drawer.performItemClick(null, section, section);
        idle();
    }

    protected static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    protected static Intent clickRow(Activity activity, ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The colour that a drawable paints; each placeholder picture has its own. */
    protected static int color(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    protected static int color(int drawableId) {
        return color(RuntimeEnvironment.getApplication().getDrawable(drawableId));
    }
}
