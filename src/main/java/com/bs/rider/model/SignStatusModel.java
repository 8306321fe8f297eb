package com.bs.rider.model;

import android.text.TextUtils;

/**
 * Response of updateSignStatus, and of sendCode (desc and again_remain_time only). Besides 200,
 * the server answers 301 for a late sign-in or early sign-out that the rider must confirm, 302
 * when an SMS code is needed and 400 when requests come too often.
 */
public class SignStatusModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isDescNoNull() {
        return !TextUtils.isEmpty(desc);
    }

    /**
     * 迟到或早退：code 301
     */
    public boolean lateOrLeaveEarly() {
        return "301".equals(code);
    }

    public static class DataBean {

        /**
         * 需要阅读的规定，没有时为 null
         */
        private RegulationIdVO regulation;
        /**
         * 距离可以再次发送验证码的秒数
         */
        public int again_remain_time;

        public RegulationIdVO getRegulation() {
            return regulation;
        }

        public void setRegulation(RegulationIdVO regulation) {
            this.regulation = regulation;
        }
    }
}
