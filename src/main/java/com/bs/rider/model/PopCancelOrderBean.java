/*
 * Carries a cancel-order popup: its text, a string flag for prompting the next order, and the
 * order id as an int.
 */
package com.bs.rider.model;

import java.io.Serializable;

public class PopCancelOrderBean extends BaseVO {

    public DataBean  data;
    public String    time;


    public static class DataBean implements Serializable {
        public String text;

        /**
         * 取消单后是否提示接下一单
         */
        public String is_show_next_order;

        public int order_id;
    }

}
