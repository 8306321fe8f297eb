/*
 * Response of one month's shift calendar. data.calendar holds the CalendarModel days. The server
 * fields give each day's shift, report time, sign-in and sign-out times and statuses, and holiday
 * status. The screen then adds date from the list position and decides clickEnable. The isXNoNull
 * helpers treat null and empty text alike, so a missing value can be tested in one way.
 */
package com.bs.rider.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 排班日历：一个月的每一天，从 1 号开始、没有间断（列表下标即日期）。
 */
public class HolidayListModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Index i is day i+1. For example, index 0 is the 1st and index 29 is the 30th.
         */
        private List<CalendarModel> calendar;

        public List<CalendarModel> getCalendar() {
            return calendar;
        }

        public void setCalendar(List<CalendarModel> calendar) {
            this.calendar = calendar;
        }
    }

    /**
     * One day. Sign-in/out status: "1" normal, "2" absent, "3" late or early, "4" rest. Holiday
     * status: "0" can apply, "1" rest, "2" under review, "3" rejected.
     */
    public static class CalendarModel {

        private Shift shift;
        private String report_time;
        private String sign_in_time;
        private String sign_out_time;
        /**
         * A status code as text. It is empty or null when no status is given, which
         * isSignInStatusNoNull tests.
         */
        private String sign_in_status;
        private String sign_out_status;
        /**
         * A holiday code as text. For example, "0" marks a day the rider can still apply for.
         */
        private String holiday_status;
        /**
         * 日期（几号），由界面按列表位置设置
         */
        private int date;
        /**
         * 是否可以提交休假申请，由界面设置
         */
        private boolean clickEnable;

        public Shift getShift() {
            return shift;
        }

        public void setShift(Shift shift) {
            this.shift = shift;
        }

        public String getReport_time() {
            return report_time;
        }

        public void setReport_time(String report_time) {
            this.report_time = report_time;
        }

        public String getSign_in_time() {
            return sign_in_time;
        }

        public void setSign_in_time(String sign_in_time) {
            this.sign_in_time = sign_in_time;
        }

        public String getSign_out_time() {
            return sign_out_time;
        }

        public void setSign_out_time(String sign_out_time) {
            this.sign_out_time = sign_out_time;
        }

        public String getSign_in_status() {
            return sign_in_status;
        }

        public void setSign_in_status(String sign_in_status) {
            this.sign_in_status = sign_in_status;
        }

        public String getSign_out_status() {
            return sign_out_status;
        }

        public void setSign_out_status(String sign_out_status) {
            this.sign_out_status = sign_out_status;
        }

        public String getHoliday_status() {
            return holiday_status;
        }

        public void setHoliday_status(String holiday_status) {
            this.holiday_status = holiday_status;
        }

        /**
         * Returns 0 until the screen sets it, the int field default. Since the days start at 1, a
         * 0 means the date is not yet set.
         */
        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        /**
         * Reads clickEnable, which stays false until setClickEnable runs.
         */
        public boolean isEnable() {
            return clickEnable;
        }

        public void setClickEnable(boolean clickEnable) {
            this.clickEnable = clickEnable;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either one gives false here, and any
         * non-empty text gives true.
         */
        public boolean isSignInTimeNoNull() {
            return !TextUtils.isEmpty(sign_in_time);
        }

        public boolean isSignOutTimeNoNull() {
            return !TextUtils.isEmpty(sign_out_time);
        }

        public boolean isSignInStatusNoNull() {
            return !TextUtils.isEmpty(sign_in_status);
        }

        public boolean isSignOutStatusNoNull() {
            return !TextUtils.isEmpty(sign_out_status);
        }
    }

    /**
     * 班次：名称和上下班时间 [开始, 结束]
     */
    public static class Shift {

        public String name;
        /**
         * attend.get(0) is the start and attend.get(1) is the end.
         */
        public List<String> attend;
    }
}
