package com.bs.rider.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file, "rider_sp"). App.onCreate calls init.
 */
public class SPUtil {

    private static final String FILE_NAME = "rider_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public static String getString(String key) {
        return sp.getString(key, "");
    }
}
