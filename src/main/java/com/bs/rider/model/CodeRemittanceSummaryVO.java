/*
 * Response of the cash-on-delivery remittance totals in a single data object.
 */
package com.bs.rider.model;

/**
 * 货到付款汇款汇总：remit 已汇款、total 总额（数字文本）、unremit 待汇款
 */
public class CodeRemittanceSummaryVO extends BaseVO {

    public DataBean data;

    /**
     * The three amounts stay text as sent and are null until set, not zero. Parse them before
     * comparing; for example, "100" > "20" is false as text.
     */
    public static class DataBean {

        private String remit;
        private String total;
        private String unremit;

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

        public String getUnremit() {
            return unremit;
        }

        public void setUnremit(String unremit) {
            this.unremit = unremit;
        }
    }
}
