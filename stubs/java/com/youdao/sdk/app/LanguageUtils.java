// Stand-in for the Youdao translation SDK: finds a language by its (Chinese) display name.
package com.youdao.sdk.app;

public class LanguageUtils {
    /** null when no language has that name. */
    public static Language getLangByName(String name) {
        for (Language language : Language.values()) {
            if (language.name.equals(name)) return language;
        }
        return null;
    }
}
