package com.bs.rider.view.datepicker;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bs.rider.view.datepicker.calendars.DPCManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The picker's multiple mode (TestActivity) and DPCManager's betweenDate, which decides whether
 * HolidayActivity lets the rider apply for leave (its taps on days are tested with the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {

    /** 700 x 800: cells of 100 x 100, title row 0, week names row 1, days from row 2. */
    private DatePicker laidOutPicker() {
        DatePicker picker = new DatePicker(RuntimeEnvironment.getApplication());
        picker.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 700, 800);
        return picker;
    }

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
    public void multipleModeTogglesDaysWithoutReportingThem() {
        DatePicker picker = laidOutPicker();
        List<String> picked = new ArrayList<>();
        picker.setMode(DPMode.MULTIPLE);
        picker.setOnDatePickedListener(picked::add);
        picker.setDate(2024, 2);
        tap(picker, 450, 450);
        tap(picker, 450, 450);
        assertEquals(0, picked.size());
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
