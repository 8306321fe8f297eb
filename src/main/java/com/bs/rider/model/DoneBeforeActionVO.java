package com.bs.rider.model;

/**
 * Check before completing a cash-on-delivery order. Code 400 with data: the customer is paying
 * online, and cod_to_online_remain_time (seconds) is left.
 */
public class DoneBeforeActionVO extends BaseVO {

    public DataBean data;

    public static class DataBean {

        private String order_id;
        private String cod_to_online_remain_time;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCod_to_online_remain_time() {
            return cod_to_online_remain_time;
        }

        public void setCod_to_online_remain_time(String cod_to_online_remain_time) {
            this.cod_to_online_remain_time = cod_to_online_remain_time;
        }
    }
}
