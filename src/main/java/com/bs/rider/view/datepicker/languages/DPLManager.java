/*
 * Supplies the date picker's labels through one shared instance, picked on the first getInstance
 * call from the app's current language. changeLauguage later swaps that shared instance between CN
 * and EN.
 */
package com.bs.rider.view.datepicker.languages;

import com.bs.rider.utils.language.MultiLanguageUtil;

/**
 * Description: 语言输出管理，按应用当前语言选择：中文时输出中文，否则输出英文
 */
public abstract class DPLManager {
    private static DPLManager sLanguage;

    public static DPLManager getInstance() {
        if (sLanguage == null) {
            // A language code that starts with "zh" in any case, such as "zh" or "ZH", picks CN.
            // Every other code, such as "en", picks EN.
            if (MultiLanguageUtil.getInstance().getLanguageLocale().getLanguage().toLowerCase().startsWith("zh")) {
                sLanguage = new CN();
            } else {
                sLanguage = new EN();
            }
        }
        return sLanguage;
    }

    /**
     * Toggles the instance without reading the app language, so two calls restore the first
     * choice. Callers must call getInstance again to get the new object.
     */
    public void changeLauguage() {
        if (sLanguage instanceof CN) {
            sLanguage = null;
            sLanguage = new EN();
        } else {
            sLanguage = null;
            sLanguage = new CN();
        }
    }

    public abstract String titleEnsure();

    public abstract String titleBC();

    public abstract String[] titleWeek();

    public abstract String[] titleMonth();

    public String getWeak(int position) {
        return "";
    }
}
