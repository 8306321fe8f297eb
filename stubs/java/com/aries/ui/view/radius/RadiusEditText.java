// Stand-in for UIWidget's RadiusEditText: a plain EditText (the app's layouts set none of the
// radius attributes, so its android:background is drawn as given).
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RadiusEditText extends AppCompatEditText {

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
