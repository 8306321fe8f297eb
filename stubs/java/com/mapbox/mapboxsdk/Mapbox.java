// Stand-in for the Mapbox Maps SDK (a native renderer that can't run here): the entry point. The
// stand-in map fetches no tiles, so the access token is not used.
package com.mapbox.mapboxsdk;

import android.content.Context;

public class Mapbox {
    private static final Mapbox INSTANCE = new Mapbox();

    public static Mapbox getInstance(Context context, String accessToken) {
        return INSTANCE;
    }
}
