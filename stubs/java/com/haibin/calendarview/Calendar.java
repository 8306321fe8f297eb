// Stand-in for CalendarView: one day cell of the month grid drawn by RangeMonthView.
package com.haibin.calendarview;

import java.util.GregorianCalendar;

public class Calendar {

    final int year;
    /** 1 to 12. */
    final int month;
    final int day;
    private final boolean currentMonth;
    private final boolean currentDay;

    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        java.util.Calendar today = java.util.Calendar.getInstance();
        currentDay = year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getDay() {
        return day;
    }

    /** Whether the day belongs to the month shown (not a leading or trailing day of its neighbours). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** Local midnight at the start of the day. */
    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    /** yyyyMMdd as a number, which orders days. */
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
