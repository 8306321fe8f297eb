// Stand-in for the Mapbox Maps SDK: where the map camera looks (target, zoom, tilt in degrees).
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Unlike the SDK's class, this keeps no bearing (map rotation) and has no public constructor.
 */
public class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;

    CameraPosition(LatLng target, double zoom, double tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    public static class Builder {
        private LatLng target;
        private double zoom;
        private double tilt;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt);
        }
    }
}
