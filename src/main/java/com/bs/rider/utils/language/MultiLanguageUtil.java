package com.bs.rider.utils.language;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.bs.rider.application.App;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.view.datepicker.languages.CN;
import com.bs.rider.view.datepicker.languages.DPLManager;

import java.util.Locale;

/**
 * The app language: a LanguageType kept in SPUtil under KEY_LANGUAGE_TYPE (follow the system when
 * unset). It decides App.LANGUAGE (the "lang" of every request), the date picker's texts and the
 * locale of the app's resources (applied again after each configuration change, e.g. a turn of the
 * phone, which puts back the system's). App.onCreate calls init; each screen overrides its
 * configuration with getLanguageConfiguration.
 */
public class MultiLanguageUtil {

    private static final String KEY_LANGUAGE_TYPE = "language_type";
    private static MultiLanguageUtil sInstance;
    private final Context context;

    private MultiLanguageUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        sInstance = new MultiLanguageUtil(context);
        sInstance.applyLanguage();
        sInstance.context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                sInstance.applyLanguage();
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static MultiLanguageUtil getInstance() {
        return sInstance;
    }

    /**
     * Saves the chosen LanguageType and applies it at once; open screens show it once recreated.
     */
    public void updateLanguage(int languageType) {
        SPUtil.put(KEY_LANGUAGE_TYPE, String.valueOf(languageType));
        applyLanguage();
    }

    public Locale getLanguageLocale() {
        String saved = SPUtil.getString(KEY_LANGUAGE_TYPE);
        int type = TextUtils.isEmpty(saved) ? LanguageType.LANGUAGE_FOLLOW_SYSTEM : Integer.parseInt(saved);
        switch (type) {
            case LanguageType.LANGUAGE_EN:
                return Locale.ENGLISH;
            case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            case LanguageType.LANGUAGE_CHINESE_TRADITIONAL:
                return Locale.TRADITIONAL_CHINESE;
            default:
                return getSystemLocale();
        }
    }

    /**
     * The app language's locale alone, as a screen's override configuration: the screen keeps it
     * through configuration changes.
     */
    public Configuration getLanguageConfiguration() {
        Configuration configuration = new Configuration();
        configuration.setLocale(getLanguageLocale());
        return configuration;
    }

    private Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        }
        return Locale.getDefault();
    }

    /**
     * Chinese (any variant) is App.languages[0], everything else App.languages[1].
     */
    private void applyLanguage() {
        Locale locale = getLanguageLocale();
        boolean chinese = locale.getLanguage().toLowerCase().startsWith("zh");
        App.LANGUAGE = chinese ? App.languages[0] : App.languages[1];
        if (DPLManager.getInstance() instanceof CN != chinese) {
            DPLManager.getInstance().changeLauguage();
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
