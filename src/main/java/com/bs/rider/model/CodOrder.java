package com.bs.rider.model;

import android.text.TextUtils;

/**
 * One cash-on-delivery order. merchant and receiver are always sent.
 */
public class CodOrder {

    public String order_no;
    public String order_time;
    public String payment_name;
    public String order_money;
    public Contact merchant;
    public Contact receiver;
    private String order_finish_time;
    /**
     * "U" 不合格
     */
    private String qualified_status;
    private String type_name;

    public String getOrder_finish_time() {
        return order_finish_time;
    }

    public void setOrder_finish_time(String order_finish_time) {
        this.order_finish_time = order_finish_time;
    }

    public String getQualified_status() {
        return qualified_status;
    }

    public void setQualified_status(String qualified_status) {
        this.qualified_status = qualified_status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * The order type label is shown when the order has one.
     */
    public boolean showTypeText() {
        return !TextUtils.isEmpty(type_name);
    }

    /**
     * Shop or receiver: name, address, phone and position (lon/lat as text).
     */
    public static class Contact {

        public String name;
        public String address;
        public String mobile;
        public String lon;
        public String lat;
    }
}
