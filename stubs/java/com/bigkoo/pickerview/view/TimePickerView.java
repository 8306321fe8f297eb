// Stand-in for Android-PickerView: the time picker dialog built by TimePickerBuilder.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

public class TimePickerView {

    private final Dialog dialog;

    public TimePickerView(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }
}
