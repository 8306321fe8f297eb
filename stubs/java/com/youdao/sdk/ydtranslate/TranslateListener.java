// Stand-in for the Youdao translation SDK: hears the answer of a lookup.
package com.youdao.sdk.ydtranslate;

import java.util.List;

public interface TranslateListener {
    void onError(TranslateErrorCode error, String query);

    void onResult(Translate result, String query, String requestId);

    /** For lookups of several texts at once; a single lookup answers through the other onResult. */
    void onResult(List<Translate> results, List<String> queries, List<TranslateErrorCode> errors, String requestId);
}
