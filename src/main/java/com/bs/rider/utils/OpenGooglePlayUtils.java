package com.bs.rider.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class OpenGooglePlayUtils {

    /**
     * Opens this app's page in Google Play, or in the browser when Play is not installed.
     */
    public static void toGooglePlay(Activity activity) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (BaseCommonUtils.isPackageInstalled(activity, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        activity.startActivity(intent);
    }
}
