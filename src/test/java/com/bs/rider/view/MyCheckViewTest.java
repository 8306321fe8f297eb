package com.bs.rider.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The slider that replaces an order button: the order action may only run once the thumb has been
 * slid all the way through.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCheckViewTest {

    private final int[] finished = new int[1];

    /** 600 x 100: the thumb is the 100 x 100 square at the left and can travel 500 pixels. */
    private MyCheckView laidOutSlider() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MyCheckView slider = new MyCheckView(parent.getContext());
        parent.addView(slider);
        slider.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 600, 100);
        slider.setFinishListener(() -> finished[0]++);
        return slider;
    }

    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        MotionEvent[] events = {
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0),
                MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, toX, 50, 0),
                MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, 50, 0)};
        for (MotionEvent event : events) {
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void reportsOnlyASlideThroughToTheEnd() {
        MyCheckView slider = laidOutSlider();

        drag(slider, 50, 400);
        // Let the thumb slide back to the start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, finished[0]);

        // A drag that starts beside the thumb does not move it.
        drag(slider, 300, 600);
        assertEquals(0, finished[0]);

        // After the partial slide the thumb is back at the start and can be slid through.
        drag(slider, 50, 600);
        assertEquals(1, finished[0]);

        // Once finished the slider stays done and does not report again.
        drag(slider, 550, 600);
        assertEquals(1, finished[0]);
    }
}
