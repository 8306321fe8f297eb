// Stand-in for CalendarView: shows one month at a time through the RangeMonthView subclass named by
// the layout's month_view attribute (no namespace, e.g. month_view="com.example.MyMonthView"),
// pages between months and hands out the selected day range.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final RangeMonthView monthView;
    private int year;
    private int month;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
        }
        try {
            monthView = (RangeMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month view " + monthViewClass, e);
        }
        addView(monthView);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        monthView.setup(year, month);
    }

    /** Year of the month shown. */
    public int getCurYear() {
        return year;
    }

    /** Month shown, 1 to 12. */
    public int getCurMonth() {
        return month;
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /** Every day of the selected range, first to last; empty while no range end is chosen. */
    public List<Calendar> getSelectCalendarRange() {
        return monthView.getSelectRange();
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        monthView.setup(year, month);
        if (onMonthChangeListener != null) onMonthChangeListener.onMonthChange(year, month);
    }
}
