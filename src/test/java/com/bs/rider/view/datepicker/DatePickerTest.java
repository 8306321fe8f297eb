package com.bs.rider.view.datepicker;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bs.rider.R;
import com.bs.rider.activity.TestActivity;
import com.bs.rider.view.datepicker.calendars.DPCManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Set;

/**
 * The picker's multiple mode as TestActivity shows it, and DPCManager's betweenDate, which decides
 * whether HolidayActivity lets the rider apply for leave (its taps on days are tested with the screen).
 */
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

    @Test
    public void betweenDateCountsWholeDaysIgnoringTheTimeOfDay() {
        DPCManager manager = DPCManager.getInstance();
        Calendar today = Calendar.getInstance();
        today.set(2023, Calendar.DECEMBER, 30, 23, 59);
        Calendar other = Calendar.getInstance();

        other.set(2023, Calendar.DECEMBER, 30, 0, 1);
        assertEquals(0, manager.betweenDate(today, other));
        // Across the turn of the year: the 2nd of January is 3 days ahead, far enough for leave.
        other.set(2024, Calendar.JANUARY, 2, 0, 0);
        assertEquals(3, manager.betweenDate(today, other));
        other.set(2023, Calendar.DECEMBER, 29, 23, 59);
        assertEquals(-1, manager.betweenDate(today, other));
    }
}
