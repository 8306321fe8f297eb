// Stand-in for the Mapbox Maps SDK: a marker icon; every icon made gets its own id.
package com.mapbox.mapboxsdk.annotations;

public class Icon {
    private final String id;

    Icon(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
