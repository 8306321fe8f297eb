// Stand-in for the Mapbox Maps SDK: a camera move, here always to a whole camera position.
package com.mapbox.mapboxsdk.camera;

public class CameraUpdate {
    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    public CameraPosition getCameraPosition() {
        return position;
    }
}
