/*
 * Carries the remittance methods a rider can choose from, each with a key, a display title and a
 * receiving account. The account is a nested name-and-number pair. As the key's note says, cash
 * has no account, so code that calls getAccount must allow for null.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 汇款方式
 */
public class RemittanceMethodListVO extends BaseVO {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * 方式标识，"cash" 为现金（拍照，无账户）
         */
        private String key;
        private String title;
        /**
         * Null for the cash method. Check it before reading getName or getNo.
         */
        private Account account;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Account getAccount() {
            return account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }

        /**
         * 收款账户
         */
        public static class Account {

            private String name;
            private String no;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }
    }
}
