// Stand-in for the Mapbox Maps SDK: a fill layer over a source, keeping its properties by name.
package com.mapbox.mapboxsdk.style.layers;

import java.util.HashMap;
import java.util.Map;

public class FillLayer {
    private final String id;
    private final String sourceId;
    private final Map<String, Object> properties = new HashMap<>();

    public FillLayer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public FillLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) properties.put(value.name, value.value);
    }

    public int getFillColorAsInt() {
        return (Integer) properties.get("fill-color");
    }
}
