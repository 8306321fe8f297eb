// Stand-in for the Youdao translation SDK: the translation server can't be had, so a lookup answers
// at once from its input: the result's one translation is the query marked with its languages
// ("[zh-CHS>en] 你好"); an empty query or a missing language gets INPUT_PARAM_ILLEGAL.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.Collections;

public class Translator {
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(String query, String requestId, TranslateListener listener) {
        if (query == null || query.trim().isEmpty() || parameters.getFrom() == null || parameters.getTo() == null) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, query);
            return;
        }
        String marked = "[" + parameters.getFrom().getCode() + ">" + parameters.getTo().getCode() + "] " + query;
        listener.onResult(new Translate(Collections.singletonList(marked)), query, requestId);
    }
}
