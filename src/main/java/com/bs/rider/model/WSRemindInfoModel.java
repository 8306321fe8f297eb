/*
 * Holds an order id and a message; haveContent returns false only when the message equals "", and
 * true for any other text.
 */
package com.bs.rider.model;

public class WSRemindInfoModel {

    private String d_order_id;
    private String msg;

    public String getD_order_id() {
        return d_order_id;
    }

    public void setD_order_id(String d_order_id) {
        this.d_order_id = d_order_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean haveContent(){
        return !msg.equals("");
    }
}
