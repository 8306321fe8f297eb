// Stand-in for the Mapbox Maps SDK: a loaded map style, holding the sources and layers added to it
// by id (nothing is drawn).
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    private final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    private final Map<String, FillLayer> layers = new LinkedHashMap<>();

    Style() {
    }

    public void addSource(GeoJsonSource source) {
        sources.put(source.getId(), source);
    }

    public GeoJsonSource getSource(String id) {
        return sources.get(id);
    }

    public void addLayer(FillLayer layer) {
        layers.put(layer.getId(), layer);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }
}
