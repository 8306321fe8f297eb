// Stand-in for the Mapbox Maps SDK: makes camera moves.
package com.mapbox.mapboxsdk.camera;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
