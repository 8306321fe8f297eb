package com.bs.rider.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bs.rider.utils.http.HttpConsts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The device number sent as equipment_num: the MD5 of the device's ANDROID_ID.
     */
    public static String equipmentMum(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return encrypt(androidId == null ? "" : androidId);
    }

    /**
     * Signs the request's "key=value" entries. Returns {timestamp, sign}: timestamp is the current
     * time in seconds; sign is the MD5 of the entries sorted and joined with "&", then
     * "&timestamp=" + timestamp, then HttpConsts.SIGN. Sorting makes the sign independent of the
     * map's order, so the server can rebuild it from the fields it receives.
     */
    public static String[] getString(String[] keyValues) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String[] sorted = keyValues.clone();
        Arrays.sort(sorted);
        String sign = encrypt(TextUtils.join("&", sorted) + "&timestamp=" + timestamp + HttpConsts.SIGN);
        return new String[]{timestamp, sign};
    }
}
