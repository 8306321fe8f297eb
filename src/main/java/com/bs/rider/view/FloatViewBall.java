package com.bs.rider.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The main screen's floating ball (float_view in activity_main, named by its binding). It is given
 * no image and no handler, so it shows nothing.
 */
public class FloatViewBall extends AppCompatImageView {

    public FloatViewBall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
