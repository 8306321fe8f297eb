// Stand-in for UIWidget's radius views: keeps a view's background colour, corner radius and stroke
// and draws them as one GradientDrawable. The start values come from android:background (a colour)
// and from the app attributes rv_backgroundColor, rv_radius, rv_strokeWidth and rv_strokeColor
// when the app declares them.
package com.aries.ui.view.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class RadiusViewDelegate {

    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    RadiusViewDelegate(View view, AttributeSet attrs) {
        this.view = view;
        Drawable given = view.getBackground();
        int color = given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : Color.TRANSPARENT;
        TypedValue fill = attr(attrs, "rv_backgroundColor");
        TypedValue radius = attr(attrs, "rv_radius");
        TypedValue strokeWidth = attr(attrs, "rv_strokeWidth");
        TypedValue strokeColor = attr(attrs, "rv_strokeColor");
        background.setColor(isColor(fill) ? fill.data : color);
        if (isDimension(radius)) {
            background.setCornerRadius(radius.getDimension(view.getResources().getDisplayMetrics()));
        }
        if (isDimension(strokeWidth) && isColor(strokeColor)) {
            background.setStroke((int) strokeWidth.getDimension(view.getResources().getDisplayMetrics()), strokeColor.data);
        }
        // Another drawable given as android:background stays unless radius attributes are set.
        if (given == null || given instanceof ColorDrawable || fill != null || radius != null || strokeWidth != null) {
            view.setBackground(background);
        }
    }

    private TypedValue attr(AttributeSet attrs, String name) {
        Context context = view.getContext();
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        TypedValue value = null;
        if (array.hasValue(0)) {
            value = new TypedValue();
            array.getValue(0, value);
        }
        array.recycle();
        return value;
    }

    private static boolean isDimension(TypedValue value) {
        return value != null && value.type == TypedValue.TYPE_DIMENSION;
    }

    private static boolean isColor(TypedValue value) {
        return value != null && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }

    public void setTextColor(int color) {
        ((TextView) view).setTextColor(color);
    }
}
