// Stand-in for the Youdao translation SDK: the answer of one lookup, its translations and the
// dictionary meanings (this stand-in has no dictionary, so the meanings are empty).
package com.youdao.sdk.ydtranslate;

import java.util.Collections;
import java.util.List;

public class Translate {
    private final List<String> translations;

    public Translate(List<String> translations) {
        this.translations = translations;
    }

    public List<String> getTranslations() {
        return translations;
    }

    public List<String> getExplains() {
        return Collections.emptyList();
    }
}
