/*
 * Response listing the order's mistakes not yet appealed, each with its id and reason. A screen
 * keeps the rider's selection on these same objects through setChecked.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 订单中还没有申诉的错误
 */
public class ComplainMistakeVO extends BaseVO {

    public List<DataBean> data;

    public static class DataBean {

        private String mistake_id;
        private String reason;
        /**
         * 界面上是否选中，不来自接口
         */
        public boolean isChecked;

        public String getMistake_id() {
            return mistake_id;
        }

        public void setMistake_id(String mistake_id) {
            this.mistake_id = mistake_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Starts false on every entry, the boolean field default, unless something sets it.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Changes only this entry; the other entries keep their own flags.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
