/*
 * Response of the cash-on-delivery remittances, one row per day.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 货到付款汇款按天列表
 */
public class CodeRemittanceListVO extends BaseVO {

    public List<DataBean> data;

    /**
     * Each row has the day, the remitted amount and the total, all as text and null until set.
     * Arithmetic on the amounts needs parsing first.
     */
    public static class DataBean {

        /**
         * 日期，也作为明细的开始/结束日期
         */
        private String day;
        private String remit;
        private String total;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getRemit() {
            return remit;
        }

        public void setRemit(String remit) {
            this.remit = remit;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
