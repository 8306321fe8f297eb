package com.bs.rider.view.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bs.rider.model.HolidayListModel;
import com.bs.rider.view.datepicker.calendars.DPCManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * The month and selection rules HolidayActivity relies on: it moves the picker with
 * setDate(year, month), reads the picked day as an unpadded "year-month-day" key and looks that
 * key up in DPCManager, whose betweenDate decides whether leave may be applied for.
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
    public void tappedDayOfTheShownMonthIsReportedAsTheKeyHolidayActivityLooksUp() {
        DatePicker picker = laidOutPicker();
        List<String> picked = new ArrayList<>();
        List<String> months = new ArrayList<>();
        picker.setMode(DPMode.SINGLE);
        picker.setOnDatePickedListener(picked::add);
        picker.setOnDateChangedListener((year, month) -> months.add(year + "/" + month));

        // February 2024 starts on a Thursday (column 4): the cell at column 4 of the third day
        // row is the 15th.
        picker.setDate(2024, 2);
        tap(picker, 450, 450);
        // The first cells of the first day row are before the 1st; the week names are no days.
        tap(picker, 50, 250);
        tap(picker, 450, 150);
        assertEquals(Collections.singletonList("2024-2-15"), picked);

        HolidayListModel.CalendarModel model = new HolidayListModel.CalendarModel();
        DPCManager.getInstance().setData(Collections.singletonMap("2024-2-15", model));
        assertSame(model, DPCManager.getInstance().getDateModel(picked.get(0)));

        // March 2024 starts on a Friday, so the same cell is now the 14th; moving to the month
        // already shown reports no change.
        picker.setDate(2024, 3);
        picker.setDate(2024, 3);
        tap(picker, 450, 450);
        assertEquals("2024-3-14", picked.get(1));
        assertEquals(Arrays.asList("2024/2", "2024/3"), months);
        // A new month's data replaces the old, so the old key is no longer found.
        DPCManager.getInstance().setData(Collections.singletonMap("2024-3-14", model));
        assertNull(DPCManager.getInstance().getDateModel("2024-2-15"));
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
