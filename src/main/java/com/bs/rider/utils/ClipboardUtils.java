/*
 * Copies text to the system clipboard through the application's context, then confirms it with the
 * app's single toast.
 */
package com.bs.rider.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.bs.rider.R;
import com.bs.rider.application.App;

public class ClipboardUtils {

    /**
     * Puts the text on the clipboard and confirms with a toast.
     */
    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast appears.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            CommentUtil.showSingleToast(CommentUtil.getString(R.string.copied));
        }
    }
}
