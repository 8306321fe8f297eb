// Stand-in for the Mapbox Maps SDK: the map as data. It keeps the camera, the markers and the style
// (sources and layers) for the code to read back; camera moves take effect at once.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {
    private final Handler handler;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private Style style;

    MapboxMap(Handler handler) {
        this.handler = handler;
    }

    /**
     * The style loads on a later turn of the main thread, as the callback expects; it starts empty
     * (the URI names tiles and drawing rules that are not fetched).
     */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        handler.post(() -> {
            style = new Style();
            callback.onStyleLoaded(style);
        });
    }

    /** null until a style has loaded. */
    public Style getStyle() {
        return style;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** A copy, so markers can be removed while walking it. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** There is nothing to animate: the camera is at the new position right away. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition();
    }

    /** null until the camera has been moved. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
