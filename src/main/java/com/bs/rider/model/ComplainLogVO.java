/*
 * Response of the rider's appeal records. data lists one DataBean per appeal with its status code
 * and name, creation time, the mistake's reason, the audit result, the appeal text and the picture
 * addresses. Every field is read as sent; nothing is derived here.
 */
package com.bs.rider.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉记录
 */
public class ComplainLogVO extends BaseVO {

    public List<DataBean> data;

    /**
     * The status is carried twice: mistake_status holds the code, and mistake_status_name holds
     * its name text exactly as the server sends it.
     */
    public static class DataBean {

        /**
         * 0 审核中；1 通过；2 驳回
         */
        private String mistake_status;
        private String mistake_status_name;
        private String complain_create_time;
        private String mistake_reason;
        /**
         * The audit result text, null until set.
         */
        private String audit_result;
        private String content;
        /**
         * 申诉图片地址
         */
        public ArrayList<String> pic;

        /**
         * A String, so the codes are matched as text. For example, "1" is passed, and a value
         * outside "0" to "2" matches none of the three.
         */
        public String getMistake_status() {
            return mistake_status;
        }

        public void setMistake_status(String mistake_status) {
            this.mistake_status = mistake_status;
        }

        public String getMistake_status_name() {
            return mistake_status_name;
        }

        public void setMistake_status_name(String mistake_status_name) {
            this.mistake_status_name = mistake_status_name;
        }

        public String getComplain_create_time() {
            return complain_create_time;
        }

        public void setComplain_create_time(String complain_create_time) {
            this.complain_create_time = complain_create_time;
        }

        public String getMistake_reason() {
            return mistake_reason;
        }

        public void setMistake_reason(String mistake_reason) {
            this.mistake_reason = mistake_reason;
        }

        public String getAudit_result() {
            return audit_result;
        }

        public void setAudit_result(String audit_result) {
            this.audit_result = audit_result;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
