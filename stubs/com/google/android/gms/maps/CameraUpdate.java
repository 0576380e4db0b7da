/*
 * Stand-in for the Google Maps API, which needs Google Play services that these machines lack: the
 * map keeps its camera position and markers and applies each update to them, and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of camera position, made by CameraUpdateFactory and applied by GoogleMap. */
public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
