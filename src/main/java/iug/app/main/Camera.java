package iug.app.main;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.CancelableCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows a map fragment with buttons that move the camera instantly. Every button handler does
 * nothing while the map is unavailable.
 */
public class Camera extends FragmentActivity {
   
    
	/**
	 * Camera preset for the Go To IUG button: zoom 15.5, bearing 300 degrees and tilt 50 degrees,
	 * over the same point that setUpMap and the marker use.
	 */
	public static final CameraPosition IUG = new CameraPosition.Builder()
	.target(new LatLng(31.513947, 34.441771)).zoom(15.5f).bearing(300)
    .tilt(50).build();
            
    
    /**
     * Distance in screen pixels that each scroll button moves the view.
     */
    private static final int SCROLL_BY_PX = 100;

    private GoogleMap mMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_demo);
        
        Typeface tf =  Typeface.createFromAsset(getAssets(), "fonts/Hacen Tunisia.ttf");
        TextView tv=(TextView)findViewById(R.id.iugCam);
        tv.setTypeface(tf);
    	// Only the size bits of screenLayout matter. The default branch covers undefined and any
    	// later size class. Text sizes are in scaled pixels.
    	int xlargeTest=getResources().getConfiguration().screenLayout;
        xlargeTest = xlargeTest & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch(xlargeTest)
        {
        case Configuration.SCREENLAYOUT_SIZE_SMALL:
        	tv.setTextSize(15);
        	break;
        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
        	tv.setTextSize(19);
        	break;
        case Configuration.SCREENLAYOUT_SIZE_LARGE:
        	tv.setTextSize(22);
        	break;
        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
        	tv.setTextSize(25);
        	break;
        default:
        	tv.setTextSize(15);
        break;
        }


        updateEnabledState();
        setUpMapIfNeeded();
        // Shows the not-ready toast once at start when the map could not be obtained.
        checkReady();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateEnabledState();
        // Retried on every resume, so a map that was unavailable at creation is picked up later
        // without restarting.
        setUpMapIfNeeded();
    }

    /**
     * Obtains the map from the fragment if it has not been obtained yet; the map may be
     * unavailable when the Google Play services APK is missing.
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            mMap = ((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMap();
            // Check if we were successful in obtaining the map.
            if (mMap != null) {
                setUpMap();
            }
        }
    }

    /**
     * Disables the zoom controls and moves the camera over the university.
     * <p>
     * This should only be called once and when we are sure that {@link #mMap} is not null.
     */
    private void setUpMap() {
        mMap.getUiSettings().setZoomControlsEnabled(false);
        // The initial view is zoom 10, wider than the 15.5 of the IUG preset.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.513947, 34.441771), 10));
    }

    /**
     * Returns whether the GoogleMap object is ready.
     */
    private boolean checkReady() {
        if (mMap == null) {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Called when the Go To IUG button is clicked.
     */
    public void onGoToIUG(View view) {
        if (checkReady()) {
            changeCamera(CameraUpdateFactory.newCameraPosition(IUG));
            
            // Each click adds another marker at the same point, and earlier ones stay on the map.
            mMap.addMarker(new MarkerOptions()
            .position(new LatLng(31.513947, 34.441771))
            .title("\u0627\u0644\u062c\u0627\u0645\u0639\u0629 \u0627\u0644\u0625\u0633\u0644\u0627\u0645\u064a\u0629")
            .snippet("\u0627\u0644\u062c\u0627\u0645\u0639\u0629 \u0627\u0644\u0625\u0633\u0644\u0627\u0645\u064a\u0629"));
        
        }
    }


    /**
     * Called when the Stop button is clicked.
     */
    public void onStopAnimation(View view) {
        if (checkReady()) {
            mMap.stopAnimation();
        }
    }

    /**
     * Called when the Zoom In button (the one with the "+" sign) is clicked.
     */
    public void onZoomIn(View view) {
        if (checkReady()) {
            changeCamera(CameraUpdateFactory.zoomIn());
        }
    }

    /**
     * Called when the Zoom Out button (the one with the "-" sign) is clicked.
     */
    public void onZoomOut(View view) {
        if (checkReady()) {
            changeCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Called when the Tilt More button is clicked.
     */
    public void onTiltMore(View view) {
        if (checkReady()) {
            // Use the previous camera position to avoid tilt > 90.
            CameraPosition currentCameraPosition = mMap.getCameraPosition();
            // Example: tilt 85 becomes 95 and is clamped to 90. The builder copies target, zoom
            // and bearing from the current position, so only tilt changes.
            float newTilt = currentCameraPosition.tilt + 10;
            newTilt = (newTilt > 90) ? 90 : newTilt;
            CameraPosition cameraPosition = new CameraPosition.Builder(currentCameraPosition)
                    .tilt(newTilt).build();
            changeCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Called when the Tilt Less button is clicked.
     */
    public void onTiltLess(View view) {
        if (checkReady()) {
            // Use the previous camera position to avoid tilt < 0.
            CameraPosition currentCameraPosition = mMap.getCameraPosition();
            float newTilt = currentCameraPosition.tilt - 10;
            // Example: tilt 5 becomes -5 and is clamped to 0.
            newTilt = (newTilt > 0) ? newTilt : 0;
            CameraPosition camPos = new CameraPosition.Builder(currentCameraPosition)
                    .tilt(newTilt).build();
            changeCamera(CameraUpdateFactory.newCameraPosition(camPos));
        }
    }

    /**
     * Called when the Scroll Left button is clicked
     */
    public void onScrollLeft(View view) {
        if (checkReady()) {
            // Negative x scrolls left and negative y scrolls up, each by SCROLL_BY_PX pixels.
            changeCamera(CameraUpdateFactory.scrollBy(-SCROLL_BY_PX, 0));
        }
    }

    /**
     * Called when the Scroll Right button is clicked.
     */
    public void onScrollRight(View view) {
        if (checkReady()) {
            changeCamera(CameraUpdateFactory.scrollBy(SCROLL_BY_PX, 0));
        }
    }

    /**
     * Called when the Scroll Up button is clicked.
     */
    public void onScrollUp(View view) {
        if (checkReady()) {
            changeCamera(CameraUpdateFactory.scrollBy(0, -SCROLL_BY_PX));
        }
    }

    /**
     * Called when the Scroll Down button is clicked.
     */
    public void onScrollDown(View view) {
        if (checkReady()) {
            changeCamera(CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX));
        }
    }

   
    
    public void onToggleAnimate(View view) {
        updateEnabledState();
    }


    public void onToggleCustomDuration(View v) {
        updateEnabledState();
    }

    private void updateEnabledState() {

    }
    
    
    /**
     * Change the camera position by moving the camera.
     */
    private void changeCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    /**
     * Change the camera position by moving the camera; the callback is not used.
     */
    private void changeCamera(CameraUpdate update, CancelableCallback callback) {
     
        // Always moves without animation, so every change is immediate.
        mMap.moveCamera(update);
    }
    @Override
    public void onStart() {
        super.onStart();
        
        // Paired with activityStop in onStop, so each visible period is reported once.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        
        EasyTracker.getInstance(this).activityStop(this);
    }
}
