/*
 * Intent extra names. ORDER_ID and ORDERID are distinct keys, so sender and receiver must use the
 * same one.
 */
package com.bs.rider.constant;

public class IntentConstant {
    public static final String ORDER_ID = "order_id";
    public static final String ORDERID = "orderId";
    public static final String UID = "uId";
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String PIC = "pic";
}
