/*
 * Integer codes for a language setting, 0 to 3: follow the system, English, Simplified Chinese,
 * Traditional Chinese.
 */
package com.bs.rider.utils.language;

public class LanguageType {

    /**
     * 跟随系统语言
     */
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;

    /**
     * 英文
     */
    public static final int LANGUAGE_EN = 1;


    /**
     * 中文简体
     */
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;

    /**
     * 中文繁体
     */
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;
}
