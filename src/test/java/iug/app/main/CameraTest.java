/*
 * Checks the campus map screen that MainActivity's drawer opens past its last section. It covers
 * the camera's start position, the move each labelled button makes, and the limits on tilt. Each
 * test gets a fresh map from openMap, drives it only by clicking buttons found by their text, and
 * reads the result back from the map's camera position.
 */
package iug.app.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: the campus map, opened from MainActivity's map entry, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest extends AppTest {
    private Camera camera;
    private GoogleMap map;

    @Before
    public void openMap() {
        MainActivity activity = start();
        // Position 12 lies past the last fragment case in MainActivity.selectItem, so its default
        // branch starts Camera instead of filling the content frame; the started intent is taken
        // from the shadow.
        open(activity, 12);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        camera = Robolectric.buildActivity(Camera.class, intent).setup().get();
        map = ((SupportMapFragment) camera.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    @Test
    public void buttonsMoveTheCamera() {
        CameraPosition start = map.getCameraPosition();
        assertEquals(10f, start.zoom, 0);
        assertEquals(31.513947, start.target.latitude, 1e-9);
        assertEquals(34.441771, start.target.longitude, 1e-9);

        // 100 px at zoom 10, where the world is 256 * 2^10 px wide.
        press("Right");
        // 100 * 360 / 262144 is about 0.1373 degrees, so Right should land near 34.5791.
        assertEquals(34.441771 + 100 * 360.0 / (256 * 1024), map.getCameraPosition().target.longitude, 1e-9);
        press("Left");
        press("Down");
        assertTrue(map.getCameraPosition().target.latitude < 31.513947);
        press("Up");
        assertEquals(34.441771, map.getCameraPosition().target.longitude, 1e-9);
        // Both coordinates coming back to the start within 1e-9 shows that each opposite pair of
        // moves cancels exactly.
        assertEquals(31.513947, map.getCameraPosition().target.latitude, 1e-9);

        press("IUG");
        CameraPosition iug = map.getCameraPosition();
        assertEquals(15.5f, iug.zoom, 0);
        assertEquals(300f, iug.bearing, 0);
        assertEquals(50f, iug.tilt, 0);
        assertEquals(1, map.getMarkers().size());
        press("+");
        assertEquals(16.5f, map.getCameraPosition().zoom, 0);
        press("-");
        press("Tilt+");
        assertEquals(60f, map.getCameraPosition().tilt, 0);
        press("Tilt-");
        press("Stop");
        // These checks hold only if + and - undo each other, Tilt+ and Tilt- undo each other, and
        // Stop leaves zoom and tilt as they were.
        assertEquals(15.5f, map.getCameraPosition().zoom, 0);
        assertEquals(50f, map.getCameraPosition().tilt, 0);
    }

    @Test
    public void tiltStaysWithinZeroToNinety() {
        tilt(85);
        press("Tilt+");
        // From 85 a Tilt+ step would give 95, so the assert expects the tilt held at 90; likewise
        // Tilt- from 5 is held at 0.
        assertEquals(90f, map.getCameraPosition().tilt, 0);
        tilt(5);
        press("Tilt-");
        assertEquals(0f, map.getCameraPosition().tilt, 0);
    }

    private void tilt(float tilt) {
        // Rebuilds the current position with only the tilt changed, so target, zoom and bearing
        // stay as they were.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder(map.getCameraPosition()).tilt(tilt).build()));
    }

    private void press(String word) {
        // If no button has that text, find returns null and performClick throws, which fails the
        // test.
        find(camera.getWindow().getDecorView(), word).performClick();
    }

    /**
     * Searches the view tree depth first, in child order, and returns the first Button whose text
     * equals word exactly.
     */
    private static Button find(View view, String word) {
        if (view instanceof Button && word.equals(((Button) view).getText().toString()))
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null)
                    return found;
            }
        return null;
    }
}
