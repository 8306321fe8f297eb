// Stand-in for the Mapbox Maps SDK: a source holding one GeoJSON geometry, replaced on each set.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Geometry;

public class GeoJsonSource {
    private final String id;
    private Geometry geometry;

    public GeoJsonSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setGeoJson(Geometry geometry) {
        this.geometry = geometry;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
