// Stand-in for the Mapbox Maps SDK: one named layer property and its value.
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue<T> {
    final String name;
    final T value;

    PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
