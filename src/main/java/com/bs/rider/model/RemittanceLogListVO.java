/*
 * Carries the remittance ledger response: data is a list of entries, each with a type, amount
 * text, status code and the remittance details for one record. The entry type is Serializable, so
 * a whole entry can be handed to another screen instead of being fetched again. Every text field
 * has a getter and setter, while the status is a public int with only a getter.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.List;

/**
 * 汇款明细
 */
public class RemittanceLogListVO extends BaseVO {

    /**
     * Public and read directly. It stays null unless the response fills it, so check it before
     * iterating.
     */
    public List<DataBean> data;

    /**
     * One ledger entry. Serializable: it is passed to RemittanceLogDetailActivity.
     */
    public static class DataBean implements Serializable {

        /**
         * 类型：COD Orders / Remittance / System Add / System Deduct
         */
        private String type;
        private String title;
        /**
         * 金额文字
         */
        private String text;
        private String date;
        private String statusTxt;
        /**
         * order_no, reason, remark and image are kept as raw texts, and any of them stays null
         * when the response leaves it out.
         */
        private String order_no;
        private String reason;
        private String remark;
        private String image;
        private String created_text;
        private String completed_text;
        /**
         * Every field of the entry is a String or an int, which keeps the entry serializable. A
         * field of a non-serializable type would make passing the entry to another screen fail.
         */
        private String remit_method;
        /**
         * 状态：1 待确认；2、3 已确认；4 拒绝/作废
         */
        public int _status;

        /**
         * This is the only accessor for the status. Because it is an int, an entry whose status
         * was never set reads 0, which is outside the 1–4 codes above.
         */
        public int get_status() {
            return _status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreated_text() {
            return created_text;
        }

        public void setCreated_text(String created_text) {
            this.created_text = created_text;
        }

        public String getCompleted_text() {
            return completed_text;
        }

        public void setCompleted_text(String completed_text) {
            this.completed_text = completed_text;
        }

        public String getRemit_method() {
            return remit_method;
        }

        public void setRemit_method(String remit_method) {
            this.remit_method = remit_method;
        }
    }
}
