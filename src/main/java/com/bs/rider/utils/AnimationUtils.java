/*
 * Starts and stops an endless blinking effect on a view.
 */
package com.bs.rider.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {

    /**
     * Makes the view blink until clearAnimation is called.
     */
    public static void flicker(View view) {
        // Fades from full to 20% opacity over 500 ms and then back, so one blink lasts 1 s.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static void clearAnimation(View view) {
        view.clearAnimation();
    }
}
