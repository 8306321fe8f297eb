// Stand-in for Android-PickerView: builds a Dialog with one NumberPicker per field the type flags
// enable (year, month, day, hour, minute, second), kept inside the range date, and hands the
// chosen Date to the OnTimeSelectListener on submit.
package com.bigkoo.pickerview.builder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerBuilder {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String cancelText = "Cancel";
    private String submitText = "OK";
    private String titleText = "";
    private int titleSize = 18;
    private boolean outSideCancelable = true;
    private boolean cyclic;
    private int titleColor = Color.BLACK;
    private int submitColor = Color.BLUE;
    private int cancelColor = Color.BLUE;
    private int titleBgColor = Color.WHITE;
    private int bgColor = Color.WHITE;
    private int textColorCenter = Color.BLACK;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels = {"", "", "", "", "", ""};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Title size in sp. */
    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    /** Colour of the wheel text (the selected row on API 29 and above). */
    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** The date the wheels start on. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest date that can be picked. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /*
     * The app asks for every wheel row to carry its label (isCenterLabel(false)) and for a centred
     * dialog (isDialog(true)), the only forms offered here, so these two settings change nothing.
     */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialogStyle) {
        return this;
    }

    /**
     * Unlike the library, which falls back to a default range of years when no range is given,
     * this stub reads startDate and endDate in update() with no null check, so setRangDate must be
     * called before build().
     */
    public TimePickerView build() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        int pad = dp(12);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(cancelText, cancelColor, 16);
        TextView title = text(titleText, titleColor, titleSize);
        TextView submit = text(submitText, submitColor, 16);
        cancel.setPadding(pad, pad, pad, pad);
        submit.setPadding(pad, pad, pad, pad);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(bgColor);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = date.get(FIELDS[i]);
            if (!type[i]) continue;
            // Each field is a platform NumberPicker here rather than the library's own WheelView,
            // so the wheels look and scroll differently from the library.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Below API 29 NumberPicker has no setTextColor, so the chosen colour is dropped
            // there, while the library colours its centre row on any version.
            if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(textColorCenter);
            final int index = i;
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                values[index] = newValue;
                update(pickers, values);
            });
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        update(pickers, values);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) listener.onTimeSelect(toCalendar(values).getTime(), v);
            dialog.dismiss();
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        return new TimePickerView(dialog);
    }

    /**
     * Clamps each field, from year down to second, to what the range allows given the fields above
     * it (e.g. the months of the first year start at the start date's month, the days follow the
     * month's length), and shows the result on the wheels.
     */
    private void update(NumberPicker[] pickers, int[] values) {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : c.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : c.getActualMaximum(field);
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart &= values[i] == startDate.get(field);
            atEnd &= values[i] == endDate.get(field);
            c.set(field, values[i]);
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int number = field == Calendar.MONTH ? v + 1 : v;
                shown[v - min] = String.format(Locale.getDefault(), "%02d", number) + labels[i];
            }
            picker.setDisplayedValues(null);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setDisplayedValues(shown);
            picker.setValue(values[i]);
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    private static Calendar toCalendar(int[] values) {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < FIELDS.length; i++) c.set(FIELDS[i], values[i]);
        return c;
    }

    private TextView text(String s, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
