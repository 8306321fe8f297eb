/*
 * Small helpers for converting dp to pixels and for checking whether a package is installed.
 */
package com.bs.rider.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class BaseCommonUtils {

    public static int dip2px(Context context, float dp) {
        return ScreenUtil.dip2px(context, dp);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // A lookup that finds no such package throws NameNotFoundException, which is read as
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
