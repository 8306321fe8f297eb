/*
 * Models the income-detail response: data gives one date and a list of orders, each with its shop,
 * finish time, income and a breakdown of that income into named parts. The nested DetailsBean has
 * the same two fields as NewMainPageModel's IncomeBean.DetailsBean but is a separate type, so a
 * value of one can't be assigned to the other. All values stay as text.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 收入明细：一个账单（或当前周期）里的订单收入
 */
public class IncomeRecordModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One date text for the whole record; per-order times are in finish_time.
         */
        private String date;
        /**
         * Orders in the order received; null, not empty, when never set.
         */
        private List<ListBean> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Ids and the day number are text; order_day_no is kept apart from order_id, and
             * neither is derived from the other here.
             */
            private String order_id;
            private String order_day_no;
            private String shop_name;
            private String finish_time;
            /**
             * Order income as text; nothing here checks that it equals the sum of the details.
             */
            private String income;
            /**
             * Breakdown entries as sent; this may be null or empty, so guard before iterating.
             */
            private List<DetailsBean> details;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_day_no() {
                return order_day_no;
            }

            public void setOrder_day_no(String order_day_no) {
                this.order_day_no = order_day_no;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            /**
             * Time stays text; there is no parsing or time-zone handling here.
             */
            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * 收入组成：金额 value 及其名称 name
             */
            public static class DetailsBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
