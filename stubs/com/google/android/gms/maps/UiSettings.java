/*
 * Stand-in for the Google Maps API, which needs Google Play services that these machines lack: the
 * map keeps its camera position and markers and applies each update to them, and draws nothing.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
