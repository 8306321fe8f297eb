// Stand-in for the Youdao translation SDK: why a lookup failed.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL
}
