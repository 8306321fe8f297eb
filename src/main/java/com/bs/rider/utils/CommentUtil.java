package com.bs.rider.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bs.rider.R;
import com.bs.rider.application.App;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common utilities: toasts, strings, sizes, phone, maps, sounds and device facts.
 */
public class CommentUtil {

    private static Toast sToast;

    /**
     * One toast at a time: a new message replaces the one still showing.
     */
    public static void showSingleToast(String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Milliseconds as "mm:ss", e.g. 75000 gives "01:15".
     */
    public static String formatTime(int millis) {
        return StringUtils.formatTime(millis);
    }

    /**
     * The app's own folder for downloads and compressed pictures: external files dir when there
     * is one, else internal files dir.
     */
    public static File getAppRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getDeviceId() {
        String androidId = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * Great-circle distance in metres between two points given as longitude, latitude.
     */
    public static double getLongDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = Math.sin((radLat2 - radLat1) / 2);
        double b = Math.sin(Math.toRadians(lon2 - lon1) / 2);
        double h = a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b;
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void callPhoneTel(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Route to the point in Google Maps (the app when installed, else the browser). Without
     * coordinates the address is the destination.
     */
    public static void openGoogleMap(Context context, String address, String lon, String lat) {
        String destination = TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon) ? Uri.encode(address) : lat + "," + lon;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + destination));
        if (BaseCommonUtils.isPackageInstalled(context, "com.google.android.apps.maps")) {
            intent.setPackage("com.google.android.apps.maps");
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            showSingleToast(e.getMessage());
        }
    }

    public static void playMp3(Context context, int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Plays the system's default notification sound.
     */
    public static void playDefaultMedia(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * A message with Cancel and Sure; Sure closes the dialog and runs the listener.
     */
    public static void showDialog(Activity activity, String msg, View.OnClickListener sureListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage(msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            sureListener.onClick(v);
        });
    }
}
