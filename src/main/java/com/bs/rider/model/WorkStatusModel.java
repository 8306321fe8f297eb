/*
 * Carries the sign and work states as strings and exposes them only as yes/no checks, since there
 * are no getters. For sign_status, "1" means signed in and "0" means signed out. Any other value,
 * including null, makes both checks false. working_status follows the same rule with "1" and "0".
 */
package com.bs.rider.model;

import android.text.TextUtils;

/**
 * Response of getSignStatus: the rider's sign-in state and, while signed in, work or rest.
 */
public class WorkStatusModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 签到状态：0 已签出；1 已签入
         */
        private String sign_status;
        /**
         * 工作状态：1 工作；0 小休（与 changeWorkStatusNew 的 status 相同）
         */
        private String working_status;

        public void setSign_status(String sign_status) {
            this.sign_status = sign_status;
        }

        public void setWorking_status(String working_status) {
            this.working_status = working_status;
        }

        /**
         * True for any non-empty value, even one that is neither "0" nor "1".
         */
        public boolean isSignStatusNoNull() {
            return !TextUtils.isEmpty(sign_status);
        }

        public boolean isSignInStatus() {
            return "1".equals(sign_status);
        }

        public boolean isSignOutStatus() {
            return "0".equals(sign_status);
        }

        public boolean isWorkingStatusNoNull() {
            return !TextUtils.isEmpty(working_status);
        }

        public boolean isWorking() {
            return "1".equals(working_status);
        }

        public boolean isRest() {
            return "0".equals(working_status);
        }
    }
}
