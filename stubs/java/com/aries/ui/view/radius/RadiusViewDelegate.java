// Stand-in for UIWidget's radius views: sets the colours of a RadiusTextView.
package com.aries.ui.view.radius;

import android.widget.TextView;

public class RadiusViewDelegate {

    private final TextView view;

    RadiusViewDelegate(TextView view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        view.setTextColor(color);
    }
}
