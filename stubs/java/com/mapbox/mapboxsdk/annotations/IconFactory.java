// Stand-in for the Mapbox Maps SDK: makes marker icons from drawable resources. Nothing is drawn, so
// the icon keeps only its id ("icon_<n>_<resource id>", new for every call).
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;

public class IconFactory {
    private static final IconFactory INSTANCE = new IconFactory();
    private int count;

    public static IconFactory getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized Icon fromResource(int resourceId) {
        return new Icon("icon_" + (++count) + "_" + resourceId);
    }
}
