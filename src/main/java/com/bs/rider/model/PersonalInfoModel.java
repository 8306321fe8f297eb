/*
 * Holds a rider profile response as a DataBean plus a time string, on top of BaseVO, with getters
 * and setters for both. DataBean stores every value as a String, including amounts, counts and
 * status codes, so any parsing is left to callers. Its only logic is four boolean checks over
 * online_status and sign_status. The sign-in checks tolerate a missing value, but the non-idle
 * check does not, so callers test isOnLineStatusNoNull before isNoFreeStatus.
 */
package com.bs.rider.model;

import android.text.TextUtils;

public class PersonalInfoModel extends BaseVO {


    /**
     * Stays null until setData is called; getData returns the same instance, so edits made through
     * it change this model.
     */
    private DataBean data;
    /**
     * Kept as an unparsed string; nothing here reads or converts it.
     */
    private String time;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Mixes private fields behind accessors with public fields, some of which also have accessors;
     * both routes read and write the same field, so a change through either one is seen by the
     * other.
     */
    public static class DataBean {

        private String name;
        private String mobile;
        private String avator;
        private String for_remittance;//待审核汇款金额
        private String to_confirm;//待确认汇款金额
        private String working_status;
        private String working_status_name;
        private String today_income;
        private String today_rank;
        private String compare;
        private String rank_url;
        private String today_task;//今日任务及剩余天数
        private String holiday;//节日
        private String reporting_time;//报餐工作时间
        private String is_fulltimne;//是否是全勤
        private String employee_type; //配送工身份类型是 1 兼职, 2专职
        private String today_task_day;//专职配送员任务天数
        /**
         * 送达区域字段
         */
        public String delivery_area;
        /**
         * 邀约配送员海报
         */
        public String invite_page_url;
        /**
         * 当月配送错误单量
         */
        public String month_mistake_num;
        /**
         * 外卖历史单量
         */
        public String history_order_num;
        /**
         * 当前汇款金额（元）
         */
        public String received_remit;
        /**
         * 未汇款金额
         */
        public String un_remit;
        /**
         * （不传不需要判断）在线状态：1 在线，麦克风开启；2 在线麦克风关闭；3非空闲；4.收工/下线状态
         */
        public String online_status;

        public String getDelivery_area() {
            return delivery_area;
        }

        public void setDelivery_area(String delivery_area) {
            this.delivery_area = delivery_area;
        }

        public String getInvite_page_url() {
            return invite_page_url;
        }

        public void setInvite_page_url(String invite_page_url) {
            this.invite_page_url = invite_page_url;
        }

        public String getMonth_mistake_num() {
            return month_mistake_num;
        }

        public void setMonth_mistake_num(String month_mistake_num) {
            this.month_mistake_num = month_mistake_num;
        }

        /**
         * True for any non-empty value, whatever code it holds; TextUtils.isEmpty treats null and
         * "" alike, so both return false, meaning the status was not sent and need not be checked.
         */
        public boolean isOnLineStatusNoNull() {
            return !TextUtils.isEmpty(online_status);
        }

        /**
         * A plain string compare against "3", the non-idle code from the field comment, so "3"
         * gives true and "1", "2" or "4" give false; equals is called on the field itself, so a
         * null online_status throws NullPointerException.
         */
        public boolean isNoFreeStatus(){
            return online_status.equals("3");
        }
        /**
         * （不传不需要判断）签到状态：0 未签到；1已签到
         */
        public String sign_status;
        /**
         * 签到名称（不传不需要判断）
         */
        public String sign_status_name;
        /**
         * The isEmpty test short-circuits before equals, so null or "" return false instead of
         * throwing; "1" returns true and any other value returns false.
         */
        public boolean isSignIn(){
            return !TextUtils.isEmpty(sign_status)&&sign_status.equals("1");
        }
        /**
         * True only for "0"; it is not the complement of isSignIn, because a missing value or any
         * code other than "0" and "1" makes both return false.
         */
        public boolean isSignOut(){
            return !TextUtils.isEmpty(sign_status)&&sign_status.equals("0");
        }

        public String getToday_task_day() {
            return today_task_day;
        }

        public void setToday_task_day(String today_task_day) {
            this.today_task_day = today_task_day;
        }

        public String getEmployee_type() {
            return employee_type;
        }

        public void setEmployee_type(String employee_type) {
            this.employee_type = employee_type;
        }

        public String getIs_fulltimne() {
            return is_fulltimne;
        }

        public void setIs_fulltimne(String is_fulltimne) {
            this.is_fulltimne = is_fulltimne;
        }

        public String getReporting_time() {
            return reporting_time;
        }

        public void setReporting_time(String reporting_time) {
            this.reporting_time = reporting_time;
        }

        public String getHoliday() {
            return holiday;
        }

        public void setHoliday(String holiday) {
            this.holiday = holiday;
        }

        public String getFor_remittance() {
            return for_remittance;
        }

        public void setFor_remittance(String for_remittance) {
            this.for_remittance = for_remittance;
        }

        public String getTo_confirm() {
            return to_confirm;
        }

        public void setTo_confirm(String to_confirm) {
            this.to_confirm = to_confirm;
        }

        public String getToday_task() {
            return today_task;
        }

        public void setToday_task(String today_task) {
            this.today_task = today_task;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getWorking_status() {
            return working_status;
        }

        public void setWorking_status(String working_status) {
            this.working_status = working_status;
        }

        public String getWorking_status_name() {
            return working_status_name;
        }

        public void setWorking_status_name(String working_status_name) {
            this.working_status_name = working_status_name;
        }

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getToday_rank() {
            return today_rank;
        }

        public void setToday_rank(String today_rank) {
            this.today_rank = today_rank;
        }

        public String getCompare() {
            return compare;
        }

        public void setCompare(String compare) {
            this.compare = compare;
        }

        public String getRank_url() {
            return rank_url;
        }

        public void setRank_url(String rank_url) {
            this.rank_url = rank_url;
        }
    }
}
