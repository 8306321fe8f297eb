// Stand-in for the Mapbox Maps SDK: makes the fill layer properties the app sets.
package com.mapbox.mapboxsdk.style.layers;

public class PropertyFactory {
    public static PropertyValue<Boolean> fillAntialias(boolean value) {
        return new PropertyValue<>("fill-antialias", value);
    }

    /**
     * Keeps the colour as an int; the SDK's fillColor(int) turns it into an rgba string property
     * instead.
     */
    public static PropertyValue<Integer> fillColor(int color) {
        return new PropertyValue<>("fill-color", color);
    }

    public static PropertyValue<Float> fillOpacity(float value) {
        return new PropertyValue<>("fill-opacity", value);
    }

    public static PropertyValue<Integer> fillOutlineColor(int color) {
        return new PropertyValue<>("fill-outline-color", color);
    }

    public static PropertyValue<Float[]> fillTranslate(Float[] value) {
        return new PropertyValue<>("fill-translate", value);
    }

    public static PropertyValue<String> fillTranslateAnchor(String value) {
        return new PropertyValue<>("fill-translate-anchor", value);
    }

    public static PropertyValue<String> visibility(String value) {
        return new PropertyValue<>("visibility", value);
    }
}
