/*
 * Gives the screen width through a lazily built singleton over the application context, and
 * converts dp to whole pixels.
 */
package com.bs.rider.utils;

import android.content.Context;

public class ScreenUtil {

    private static ScreenUtil sInstance;
    private final Context context;

    private ScreenUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenUtil getInstance(Context context) {
        // Only the context from the first call is used.
        if (sInstance == null) {
            sInstance = new ScreenUtil(context);
        }
        return sInstance;
    }

    /**
     * Screen width in pixels, read each time so a rotation is reflected.
     */
    public int getWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5, so 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
