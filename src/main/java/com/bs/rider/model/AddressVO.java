/*
 * Response envelope whose data carries one address text. data stays null until set, so readers
 * check it before calling getAddress.
 */
package com.bs.rider.model;

/**
 * 当前位置的地址
 */
public class AddressVO extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
