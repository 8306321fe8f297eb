package com.bs.rider.view.datepicker;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

/** The picker's multiple mode as TestActivity shows it (its single mode is tested with HolidayActivity). */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void theTestScreenTogglesTappedDaysInAndOut() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        DatePicker picker = screen.findViewById(R.id.date_picker);
        Set<String> selected = ReflectionHelpers.getField(picker, "mSelected");
        // December 2019 starts on a Sunday: the 11th is in column 3 of the second week (row 3 of 8).
        float x = 3.5f * picker.getWidth() / 7, y = 3.5f * picker.getHeight() / 8;
        tap(picker, x, y);
        assertEquals(Set.of("2019-12-11"), selected);
        tap(picker, x, y);
        assertEquals(Set.of(), selected);
    }
}
