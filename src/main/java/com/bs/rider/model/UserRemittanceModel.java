/*
 * Carries one page of collection records plus the total page count, and the same shape comes back
 * after a remittance is submitted. Each record has an id, an amount as numeric text, a creation
 * time, from/to texts and a check flag set only by the screen. Selection for remittance is
 * therefore tracked on these record objects themselves.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 收款记录（未汇款/已汇款），也用于提交汇款的结果
 */
public class UserRemittanceModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * 总页数
         */
        private int count;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This is a number of pages, not of records. Compare it with the requested page number,
         * not with the list size.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class ListBean {

            private String id;
            /**
             * 金额（数字文本）
             */
            private String order_money;
            private String create_time;
            private String from;
            private String to;
            /**
             * 界面上是否勾选，不来自接口
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Parse this to a number before adding amounts together. A null or non-numeric value
             * makes the parse throw.
             */
            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            /**
             * Every freshly parsed record starts as false, so a reload drops any selection made on
             * the old objects.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
