// Stand-in for UIWidget's RadiusEditText: an EditText drawing a rounded background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RadiusEditText extends AppCompatEditText {

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RadiusViewDelegate(this, attrs);
    }
}
