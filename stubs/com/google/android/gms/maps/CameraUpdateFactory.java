/*
 * Stand-in for the Google Maps API, which needs Google Play services that these machines lack: the
 * map keeps its camera position and markers and applies each update to them, and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** The world is 256 pixels wide at zoom 0 and doubles with each zoom level. */
    private static final double TILE_SIZE = 256;

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate(current ->
                new CameraPosition.Builder(current).target(target).zoom(zoom).build());
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(current ->
                new CameraPosition.Builder(current).zoom(current.zoom + 1).build());
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(current ->
                new CameraPosition.Builder(current).zoom(current.zoom - 1).build());
    }

    /**
     * Moves the target by xPixel to the right and yPixel down on the screen, turned by the
     * camera's bearing, in Web Mercator pixels at the current zoom.
     */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(current -> {
            double b = Math.toRadians(current.bearing);
            double east = xPixel * Math.cos(b) - yPixel * Math.sin(b);
            double south = xPixel * Math.sin(b) + yPixel * Math.cos(b);
            double worldSize = TILE_SIZE * Math.pow(2, current.zoom);
            double x = (current.target.longitude + 180) / 360 * worldSize + east;
            double sinLat = Math.sin(Math.toRadians(current.target.latitude));
            double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize
                    + south;
            double longitude = x / worldSize * 360 - 180;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
            return new CameraPosition.Builder(current).target(new LatLng(latitude, longitude)).build();
        });
    }
}
