package com.bs.rider.view.datepicker.languages;

/**
 * Chinese texts of the date picker; weeks start on Sunday.
 */
public class CN extends DPLManager {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    @Override
    public String titleEnsure() {
        return "确定";
    }

    @Override
    public String titleBC() {
        return "公元前";
    }

    @Override
    public String[] titleWeek() {
        return WEEK.clone();
    }

    @Override
    public String[] titleMonth() {
        return new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    }

    /**
     * position is a Calendar.DAY_OF_WEEK value, 1 (Sunday) to 7 (Saturday).
     */
    @Override
    public String getWeak(int position) {
        return position >= 1 && position <= 7 ? "星期" + WEEK[position - 1] : "";
    }
}
