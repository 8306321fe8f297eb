package com.bs.rider.model;

import android.text.TextUtils;

import com.youdao.sdk.ydtranslate.Translate;

import java.util.List;

/**
 * Text of one translation lookup: the translations and the dictionary meanings, one per line.
 */
public class TranslateData {

    private final Translate translate;

    /**
     * @param time      when the result arrived; the text does not depend on it
     * @param translate the lookup result, may be null
     */
    public TranslateData(long time, Translate translate) {
        this.translate = translate;
    }

    /**
     * 翻译结果，没有时为 ""
     */
    public String translates() {
        return translate == null ? "" : join(translate.getTranslations());
    }

    /**
     * 词典释义，没有时为 ""
     */
    public String means() {
        return translate == null ? "" : join(translate.getExplains());
    }

    private static String join(List<String> lines) {
        return lines == null ? "" : TextUtils.join("\n", lines);
    }
}
