// Stand-in for the Youdao translation SDK: the languages a lookup can go from and to.
package com.youdao.sdk.app;

public enum Language {
    CHINESE("中文", "zh-CHS"),
    ENGLISH("英文", "en");

    final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
