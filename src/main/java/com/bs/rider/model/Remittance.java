package com.bs.rider.model;

import java.io.Serializable;

/**
 * status is a text code, "1", "2" or "3", compared as a String. amount is also text.
 */
public class Remittance implements Serializable {

    /**
     * 汇款状态 1 待确认  2 已确认  3已打回
     */
    public String status;

    /**
     * 汇款金额
     */
    public String amount;
    /**
     * 汇款时间
     */
    public String create_time;

    /**
     * 汇款id
     */
    public String id;
    public String image;


}
