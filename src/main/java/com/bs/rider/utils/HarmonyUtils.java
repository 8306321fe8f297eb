package com.bs.rider.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells a HarmonyOS device apart from plain Android (for the device_system_version field).
 */
public class HarmonyUtils {

    /**
     * The HarmonyOS version; filled by isHarmonyOs() when the device runs it.
     */
    public static String harmonyVersion = "";

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            if (!"harmony".equalsIgnoreCase(String.valueOf(osBrand))) {
                return false;
            }
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String version = (String) get.invoke(null, "hw_sc.build.platform.version");
            if (!TextUtils.isEmpty(version)) {
                harmonyVersion = version;
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
