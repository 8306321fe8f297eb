// Stand-in for XPopup's KeyboardUtils: focuses a field and opens the soft keyboard for it.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 0: an explicit request, shown even though the user did not tap the field.
        manager.showSoftInput(view, 0);
    }
}
