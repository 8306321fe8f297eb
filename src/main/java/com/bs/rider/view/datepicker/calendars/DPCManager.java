package com.bs.rider.view.datepicker.calendars;

import com.bs.rider.model.HolidayListModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Shared store of the date picker's data, keyed by unpadded "year-month-day" strings: the days to
 * decorate and the schedule model of each day. Each setter replaces what was stored before.
 */
public class DPCManager {

    private static DPCManager sManager;

    private Set<String> mDecorBG = new HashSet<>();
    private Map<String, HolidayListModel.CalendarModel> mData = new HashMap<>();

    private DPCManager() {
    }

    public static DPCManager getInstance() {
        if (sManager == null) {
            sManager = new DPCManager();
        }
        return sManager;
    }

    public void setDecorBG(List<String> dates) {
        mDecorBG = new HashSet<>(dates);
    }

    public void setData(Map<String, HolidayListModel.CalendarModel> data) {
        mData = new HashMap<>(data);
    }

    public HolidayListModel.CalendarModel getDateModel(String date) {
        return mData.get(date);
    }

    public boolean isDecorBG(String date) {
        return mDecorBG.contains(date);
    }

    /**
     * Whole calendar days from the first day to the second, ignoring the time of day: positive
     * when the second day is later, 0 for the same day.
     */
    public int betweenDate(Calendar from, Calendar to) {
        return (int) (epochDay(to) - epochDay(from));
    }

    private static long epochDay(Calendar c) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / 86400000L;
    }
}
