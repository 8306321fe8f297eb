/*
 * Carries the wallet response: a balance, the current cycle's date label, three income-and-count
 * pairs (expected, completed, pending) and the bill list. Every figure arrives as text and nothing
 * here parses or checks it. Each bill carries an id, a date and an income.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 钱包：余额、当前周期的收入与单量，以及账单列表。金额在界面上加 "P"。
 */
public class WalletInfoModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Shown as received. If the response omits it, the value stays null, and appending "P" to
         * it would display "nullP".
         */
        private String balance;
        private String date;
        /**
         * expected, complete and pending each come as a pair: an income amount and an order count,
         * both as text and both unchecked against the balance.
         */
        private String expected_income;
        private String expected_count;
        private String complete_count;
        private String complete_income;
        private String pending_count;
        private String pending_income;
        /**
         * Stays null when the response has no bills, so an adapter given this list directly must
         * handle null.
         */
        private List<ListBean> list;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getExpected_income() {
            return expected_income;
        }

        public void setExpected_income(String expected_income) {
            this.expected_income = expected_income;
        }

        public String getExpected_count() {
            return expected_count;
        }

        public void setExpected_count(String expected_count) {
            this.expected_count = expected_count;
        }

        public String getComplete_count() {
            return complete_count;
        }

        public void setComplete_count(String complete_count) {
            this.complete_count = complete_count;
        }

        public String getComplete_income() {
            return complete_income;
        }

        public void setComplete_income(String complete_income) {
            this.complete_income = complete_income;
        }

        public String getPending_count() {
            return pending_count;
        }

        public void setPending_count(String pending_count) {
            this.pending_count = pending_count;
        }

        public String getPending_income() {
            return pending_income;
        }

        public void setPending_income(String pending_income) {
            this.pending_income = pending_income;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 账单：id 用来打开该账单的收入明细
         */
        public static class ListBean {

            private String id;
            private String date;
            /**
             * The amount of one bill, as text in the same form as the totals above.
             */
            private String income;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }
        }
    }
}
