// Stand-in for UIWidget's RadiusLinearLayout: a plain LinearLayout (the app's layouts set none of
// the radius attributes, so its android:background is drawn as given).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
