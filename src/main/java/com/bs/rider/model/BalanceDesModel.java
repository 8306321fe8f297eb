/*
 * Response of the balance changes. data.list holds one ListBean per change, with its type name,
 * date, changed amount and resulting balance. All of these are kept as text exactly as sent, so
 * any sum or sign test needs parsing first.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 余额明细
 */
public class BalanceDesModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set. There is no empty-list default, so check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String type_name;
            private String date;
            /**
             * 变动金额（数字文本，正数为收入）
             */
            private String number;
            /**
             * The balance after this change, kept as text like number.
             */
            private String balance;

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * Returns text, so the sign must be parsed. For example, "12.50" parses to a positive
             * amount, which counts as income.
             */
            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }
    }
}
