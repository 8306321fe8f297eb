/*
 * Holds a title and the reason a remittance was sent back, both as strings.
 */
package com.bs.rider.model;

import java.io.Serializable;

public class RemittanceRefuseDetailVO extends BaseVO {

    public DataBean data;
    public String time;


    public static class DataBean implements Serializable {

        /**
         * 打回理由
         */
        public String cancel_remark;

        public String title;

    }
}
