package com.bs.rider.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.Locale;

public class StringUtils {

    /**
     * A countdown in milliseconds as "mm:ss", e.g. 90000 gives "01:30".
     */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Shows before + after with the first part scaled by the proportion, in the view's own colour
     * (e.g. the whole part of an amount larger than its decimals).
     */
    public static void setTextTwoBeforeNoColor(Context context, TextView textView, String before, String after, float proportion) {
        SpannableString ss = new SpannableString(before + after);
        ss.setSpan(new RelativeSizeSpan(proportion), 0, before.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }
}
