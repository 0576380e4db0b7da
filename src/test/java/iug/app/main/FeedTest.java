/*
 * Drives MainActivity against a feed folder written by each test. It checks what the start stores
 * in the five data sources, how a slow, unreachable, offline or malformed feed is handled, and
 * what each of the five lists shows and opens on a row click. Every test writes its feed before
 * start(), because the load runs once, in onCreate, and start() waits for it. List checks then go
 * through the drawer with open and through the row helpers from AppTest.
 */
package iug.app.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import iug.iug.model.Advertisment_DataSource;
import iug.iug.model.Conf_DataSource;
import iug.iug.model.Events_DataSource;
import iug.iug.model.News_DataSource;
import iug.iug.model.Projects_DataSource;
import iug.iug.tables.News_Table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 7: the feed loaded at the start, and the five lists that show it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest extends AppTest {
    /**
     * The text that each of the first five sections' no_internet view is expected to show after a
     * load that could not reach the server.
     */
    private static final String LOAD_FAILED = "لا يوجد بيانات ,, حدثت مشكلة أثناء التحميل.";

    @Test
    public void startLoadsTheFeedBehindAWaitDialog() throws Exception {
        writeSampleFeed(Color.RED);
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("الرجاء الانتظار"));
        // Polls at most 50 times 100 ms, five seconds in all, for the wait dialog to close before
        // asserting that it is gone.
        for (int i = 0; i < 50 && dialog.isShowing(); i++)
            Thread.sleep(100);
        assertFalse(dialog.isShowing());

        List<News_Table> news = new News_DataSource(activity).getAllNews();
        assertEquals(2, news.size());
        // The feed's NDate is 2014-09-01T10:00:00, so only its date part is expected as the stored
        // news date.
        assertEquals("2014-09-01", news.get(0).getDate());
        // Red means the image was fetched from img/n.png through the proxy set up in AppTest and
        // stored with the row.
        assertEquals(Color.RED, color(news.get(0).getImage()));
        assertEquals(2, new Advertisment_DataSource(activity).getAllAdvertisment().size());
        assertEquals(2, new Conf_DataSource(activity).getAllConf().size());
        assertEquals(2, new Projects_DataSource(activity).getAllProjects().size());
        assertEquals(2, new Events_DataSource(activity).getAllEvents().size());
        assertEquals(2, ((ListView) activity.findViewById(R.id.newsList)).getAdapter().getCount());
    }

    @Test
    public void startReturnsWhileTheFeedIsStillAnswering() throws Exception {
        // Binds a bare socket on loopback at a free port; pointing the proxy port at it sends
        // every request of the load here.
        final ServerSocket slowFeed = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        System.setProperty("http.proxyPort", String.valueOf(slowFeed.getLocalPort()));
        final CountDownLatch started = new CountDownLatch(1);
        final boolean[] startedFirst = new boolean[1];
        Thread feed = new Thread() {
            @Override
            public void run() {
                // Takes the first request and answers none until the start is over, or 20 s.
                try (ServerSocket server = slowFeed; Socket request = server.accept()) {
                    // If setup blocked on the feed, countDown would not run before the 20 s
                    // timeout ran out. await would then return false and the final assert would
                    // fail. Leaving the try closes both sockets, which ends the app's pending
                    // request.
                    startedFirst[0] = started.await(20, TimeUnit.SECONDS);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        feed.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        started.countDown();
        feed.join();
        // The feed thread has ended by now, so awaitLoad only has to wait for the ReadJSON thread
        // to finish with its failed request.
        awaitLoad();
        assertTrue(startedFirst[0]);
    }

    @Test
    public void unreachableFeedLeavesEveryListSayingTheLoadFailed() {
        // With the server stopped the proxy port refuses connections, so every request of the load
        // fails.
        feedUnreachable();
        assertNoData(start(), LOAD_FAILED);
    }

    @Test
    public void unstorableRowClearsEveryTable() throws Exception {
        writeSampleFeed(Color.RED);
        // The id x51 is not a number. The asserts expect this single bad events row to leave all
        // five tables empty, even those whose feeds were valid.
        write("events.aspx", "[{\"id\":\"x51\",\"Title\":\"Event\",\"Content\":\"c\"}]");
        MainActivity activity = start();
        assertTrue(new News_DataSource(activity).getAllNews().isEmpty());
        assertTrue(new Advertisment_DataSource(activity).getAllAdvertisment().isEmpty());
        assertTrue(new Conf_DataSource(activity).getAllConf().isEmpty());
        assertTrue(new Projects_DataSource(activity).getAllProjects().isEmpty());
        assertTrue(new Events_DataSource(activity).getAllEvents().isEmpty());
    }

    @Test
    public void offlineStartLoadsNothingAndKeepsTheLayoutText() throws Exception {
        writeSampleFeed(Color.RED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The network info must be cleared before setup, since onCreate checks the network only
        // once. With none, no load thread starts and the news section is shown at once.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity activity = controller.setup().get();
        idle();
        assertNoData(activity, "No internet connection.");
    }

    private static void assertNoData(MainActivity activity, String text) {
        // Opens sections 4 down to 0 through the drawer and reads the no_internet view in each, so
        // each of these five layouts must carry that view.
        for (int section = 4; section >= 0; section--) {
            open(activity, section);
            assertEquals(text, ((TextView) activity.findViewById(R.id.no_internet)).getText().toString());
        }
    }

    @Test
    public void newsRowOpensTheStoryWithoutImageTags() throws Exception {
        writeSampleFeed(Color.RED);
        MainActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.newsList);
        View first = row(list, 0);
        // row() fills the list through the shadow before taking a child, so the row views exist
        // without a layout pass.
        assertEquals("11", text(first, R.id.news_item_id));
        assertEquals("First news", text(first, R.id.news_item_title));
        assertEquals("2014-09-01", text(first, R.id.news_item_date));
        assertEquals(Color.RED, color(((ImageView) first.findViewById(R.id.news_item_image)).getDrawable()));
        // A news item whose image could not be fetched shows the icon.
        assertEquals(color(R.drawable.icon),
                color(((ImageView) row(list, 1).findViewById(R.id.news_item_image)).getDrawable()));

        // Clicking row 0 must start SingleNewsActivity; its intent is then used to build that
        // screen directly.
        Intent intent = clickRow(activity, list, 0);
        assertEquals(SingleNewsActivity.class.getName(), intent.getComponent().getClassName());
        SingleNewsActivity story = Robolectric.buildActivity(SingleNewsActivity.class, intent).setup().get();
        View screen = story.getWindow().getDecorView();
        assertEquals("First news", text(screen, R.id.title_label));
        // The stored content held an img tag and an &amp; entity, so this expects the tag dropped
        // and the entity decoded; trim allows for whitespace left at the ends.
        assertEquals("Hello world & all", text(screen, R.id.content_label).trim());
        assertEquals("2014-09-01", text(screen, R.id.date_label));
        assertEquals(Color.RED, color(((ImageView) story.findViewById(R.id.content_image)).getDrawable()));
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void newsRowTextFollowsTheScreenSize() throws Exception {
        writeSampleFeed(Color.RED);
        View first = row((ListView) start().findViewById(R.id.newsList), 0);
        // The xlarge qualifier picks the large-screen resources; getTextSize returns pixels, here
        // 20 for the title and 12 for the date.
        assertEquals(20f, ((TextView) first.findViewById(R.id.news_item_title)).getTextSize(), 0.01f);
        assertEquals(12f, ((TextView) first.findViewById(R.id.news_item_date)).getTextSize(), 0.01f);
    }

    @Test
    public void advertRowOpensItsTitleAndContent() throws Exception {
        // The feed content "<b>Advert</b> text" plus the suffix 1 from rows() should show as
        // "Advert text1", with the tags removed.
        assertRowOpensStory(1, R.id.advList, "Advert 1", "Advert text1");
    }

    @Test
    public void eventRowOpensItsTitleAndContent() throws Exception {
        assertRowOpensStory(2, R.id.eventsList, "Event 1", "Event text1");
    }

    private void assertRowOpensStory(int section, int listId, String title, String content) throws Exception {
        writeSampleFeed(Color.RED);
        MainActivity activity = start();
        open(activity, section);
        ListView list = (ListView) activity.findViewById(listId);
        // rows() writes two items per feed, so each list must hold exactly two.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(title, text(row(list, 0), R.id.other_item_title));
        Intent intent = clickRow(activity, list, 0);
        SingleNewsActivity story = Robolectric.buildActivity(SingleNewsActivity.class, intent).setup().get();
        assertEquals(title, text(story.getWindow().getDecorView(), R.id.title_label));
        assertEquals(content, text(story.getWindow().getDecorView(), R.id.content_label));
    }

    @Test
    public void conferenceRowOpensItsLink() throws Exception {
        assertRowOpensLink(3, R.id.confList, "http://conf.example.org/a1");
    }

    @Test
    public void projectRowOpensItsLink() throws Exception {
        assertRowOpensLink(4, R.id.projectsList, "http://projects.example.org/a1");
    }

    private void assertRowOpensLink(int section, int listId, String link) throws Exception {
        writeSampleFeed(Color.RED);
        MainActivity activity = start();
        open(activity, section);
        Intent intent = clickRow(activity, (ListView) activity.findViewById(listId), 0);
        // Conference and project contents are links, so a click must send an implicit VIEW intent
        // with the link as data and no component set.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        assertNull(intent.getComponent());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
