package com.bs.rider.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bs.rider.R;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.PublicParamsModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.language.MultiLanguageUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: app-wide state (current language, public parameters, last position, signed-in
 * rider) and the system notification. onCreate sets up logging, the key-value store and the
 * language before any screen runs.
 */
public class App extends Application {

    private static final String CHANNEL_ID = "rider_notice";

    public static App instance;

    /**
     * The "lang" values the server knows: [0] Chinese, [1] English (the socket's tips_cn/tips_en).
     */
    public static String[] languages = {"cn", "en"};

    /**
     * The current language, one of languages; MultiLanguageUtil sets it.
     */
    public static String LANGUAGE = languages[1];

    public static PublicParamsModel publicParamsModel;

    private Location location;
    private UserDataModel.DataBean userDataModelData;
    /** The Constant.USER_DATA text userDataModelData was read from. */
    private String userDataJson;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        SPUtil.init(this);
        MultiLanguageUtil.init(this);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * The user set last, or null once login or logout has stored another user under Constant.USER_DATA.
     */
    public UserDataModel.DataBean getUserDataModelData() {
        return SPUtil.getString(Constant.USER_DATA).equals(userDataJson) ? userDataModelData : null;
    }

    /** Sets the user read from what Constant.USER_DATA holds now. */
    public void setUserDataModelData(UserDataModel.DataBean userDataModelData) {
        this.userDataModelData = userDataModelData;
        userDataJson = SPUtil.getString(Constant.USER_DATA);
    }

    /**
     * Shows the text as a system notification; tapping it opens the app.
     */
    public void notification(String content) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setAutoCancel(true);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, flags));
        }
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
