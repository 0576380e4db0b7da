/*
 * Stand-in for the Google Maps API, which needs Google Play services that these machines lack: the
 * map keeps its camera position and markers and applies each update to them, and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface CancelableCallback {
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().build();

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves at once; the stand-in never animates. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.change.apply(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The markers added so far, in order. */
    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /** Nothing to stop: every move is immediate. */
    public void stopAnimation() {
    }
}
