/*
 * Opens the drawer sections after the five feed lists, 5 to 11, and checks what each shows or
 * starts. The three pager sections share one helper that walks their pages. The Images section is
 * checked through the album viewer it starts. The press, video and team sections are checked
 * through their lists, started intents and fonts. Pictures are compared by the colour their
 * drawables paint, through AppTest.color.
 */
package iug.app.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.keyes.youtube.OpenYouTubePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 to 14: the pagers, the albums, the press and video lists and the team page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionsTest extends AppTest {

    @Test
    public void aboutOpensOnItsThirdPage() {
        // Three pages, so the pager should open on index 2, which shows iugpic with the aboutiug
        // text.
        assertPager(5, new int[] {R.drawable.drk, R.drawable.engj, R.drawable.iugpic},
                new int[] {R.string.r2ees, R.string.mjls2omna2, R.string.aboutiug});
    }

    @Test
    public void facultiesOpenOnMedicine() {
        // Eleven pages; the last, index 10, pairs medecine with the medicine string, and the pager
        // must open there.
        assertPager(6, new int[] {R.drawable.health, R.drawable.commerce, R.drawable.it,
                        R.drawable.nursing, R.drawable.sience, R.drawable.tarbyaa, R.drawable.literature,
                        R.drawable.law, R.drawable.religion, R.drawable.engineering, R.drawable.medecine},
                new int[] {R.string.health, R.string.commerce, R.string.it, R.string.nursing,
                        R.string.sience, R.string.tarbya, R.string.literature, R.string.law,
                        R.string.religion, R.string.engineering, R.string.medicine});
    }

    @Test
    public void newStudentsOpenOnTheWelcome() {
        // Six pages, opening on index 5 with tab1; index 3 uses iugpic beside the tab3 text.
        assertPager(7, new int[] {R.drawable.tab6, R.drawable.tab5, R.drawable.tab4, R.drawable.iugpic,
                        R.drawable.tab2, R.drawable.tab1},
                new int[] {R.string.tab6, R.string.tab5, R.string.tab4, R.string.tab3, R.string.tab2,
                        R.string.tab1});
    }

    /** The pager opens on its last page; each page, titled in the strip, shows its image and text. */
    private static void assertPager(int section, int[] images, int[] texts) {
        MainActivity activity = start();
        open(activity, section);
        Fragment pagerFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertNotNull(activity.findViewById(R.id.pager_title_strip));
        // images and texts must be the same length, since the loop indexes both by page.
        assertEquals(images.length, pager.getAdapter().getCount());
        assertEquals(images.length - 1, pager.getCurrentItem());
        for (int i = images.length - 1; i >= 0; i--) {
            // Steps backwards without smooth scrolling; idle runs the main looper so the page's
            // fragment exists before it is looked up.
            pager.setCurrentItem(i, false);
            idle();
            assertNotNull(pager.getAdapter().getPageTitle(i));
            // Looks up each page's fragment by the android:switcher:<pager id>:<position> tag form
            // that the support FragmentPagerAdapter gives the fragments it adds.
            View page = pagerFragment.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
            assertEquals(color(images[i]), color(((ImageView) page.findViewById(R.id.tab_img)).getDrawable()));
            assertEquals(activity.getString(texts[i]), FeedTest.text(page, R.id.section_label));
        }
    }

    @Test
    public void eachAlbumOpensOnItsLastPicture() {
        MainActivity activity = start();
        open(activity, 8);
        // Each row holds an album button's id, its picture count and the drawable of its last
        // picture; jawla, for example, has 4 and must open on jawla4.
        int[][] albums = {{R.id.damara, 10, R.drawable.damara10}, {R.id.damarb, 10, R.drawable.damarb10},
                {R.id.damar3, 10, R.drawable.damarc10}, {R.id.jawla, 4, R.drawable.jawla4},
                {R.id.hospital, 9, R.drawable.hospital9}, {R.id.wrsha, 6, R.drawable.wrsha6},
                {R.id.qatar, 7, R.drawable.qatar7}, {R.id.mesh3al, 9, R.drawable.mesh3al9}};
        for (int[] album : albums) {
            Gallery_view_pic viewer = openAlbum(activity, album[0]);
            assertEquals(album[1], ((Gallery) viewer.findViewById(R.id.gallery1)).getAdapter().getCount());
            assertEquals(color(album[2]), shown(viewer));
        }
    }

    @Test
    public void albumStepsByTapAndFlingAndStopsAtEitherEnd() {
        MainActivity activity = start();
        open(activity, 8);
        Gallery_view_pic viewer = openAlbum(activity, R.id.jawla);
        View picture = viewer.findViewById(R.id.galleryImage);
        // A 200 px swipe to the right steps back one picture, from jawla4 to jawla3.
        fling(picture, 100, 300);
        assertEquals(color(R.drawable.jawla3), shown(viewer));
        fling(picture, 300, 100);
        // Two swipes to the left go from jawla3 to jawla4 and then stay there, as jawla4 is the
        // last picture.
        fling(picture, 300, 100);
        assertEquals(color(R.drawable.jawla4), shown(viewer));

        Gallery gallery = (Gallery) viewer.findViewById(R.id.gallery1);
        gallery.performItemClick(null, 0, 0);
        assertEquals(color(R.drawable.jawla1), shown(viewer));
        // At the first picture a swipe to the right has nothing before it, so the picture stays.
        fling(picture, 100, 300);
        assertEquals(color(R.drawable.jawla1), shown(viewer));
        // Under the 100 px that a fling must travel.
        fling(picture, 300, 220);
        assertEquals(color(R.drawable.jawla1), shown(viewer));
    }

    private static Gallery_view_pic openAlbum(MainActivity activity, int button) {
        // The album buttons sit in the Images section's layout, so they are found on the activity
        // while section 8 is shown.
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(Gallery_view_pic.class, intent).setup().get();
    }

    private static int shown(Gallery_view_pic viewer) {
        return color(((ImageView) viewer.findViewById(R.id.galleryImage)).getDrawable());
    }

    /** A quick horizontal swipe over the view, from fromX to toX. */
    private static void fling(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Sends down, a move to the midpoint and up over 40 ms, all at y = 100, so calls differ
        // only in horizontal distance and direction.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void pressTitleOpensTheArticle() {
        MainActivity activity = start();
        open(activity, 9);
        ListView list = (ListView) activity.findViewById(R.id.iuginpressList);
        // The press list holds 10 items, and its first title opens this article address as a VIEW
        // intent.
        assertEquals(10, list.getAdapter().getCount());
        Intent intent = clickRow(activity, list, 0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://pro.university.example/Default.aspx?tabid=8810&id=676", intent.getDataString());
    }

    @Test
    public void videoTitleOpensThePlayerUnlessItsIdIsBlank() {
        MainActivity activity = start();
        open(activity, 10);
        ListView list = (ListView) activity.findViewById(R.id.videoList);
        assertEquals(4, list.getAdapter().getCount());
        Intent intent = clickRow(activity, list, 0);
        assertEquals(OpenYouTubePlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The ytv scheme carries the video id handed to the player.
        assertEquals("ytv://GgWQS7z-IuA", intent.getDataString());

        View blank = row(list, 1);
        ((TextView) blank.findViewById(R.id.video_item_id)).setText(" ");
        // Row 1's id text is now a single space. The assert expects no activity to start, which
        // only differs from row 0 if the click takes the id from the row's own view.
        list.performItemClick(blank, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void teamTextsUseTheAppFont() {
        MainActivity activity = start();
        open(activity, 11);
        // assertSame compares by identity, so each text view must hold the very Typeface object
        // this call returns for the same asset path.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/Hacen Tunisia.ttf");
        for (int id : new int[] {R.id.about_text, R.id.about_team, R.id.sho2on})
            assertSame(font, ((TextView) activity.findViewById(id)).getTypeface());
    }
}
