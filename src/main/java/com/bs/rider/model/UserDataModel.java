/*
 * Carries the rider's identity under data: uid, name, mobile and avator, all as text. Screens
 * rebuild this object from the stored body instead of receiving it, so these fields must keep
 * matching bodies that were stored earlier.
 */
package com.bs.rider.model;

/**
 * Login response. The raw body is stored in SP (Constant.USER_DATA) and parsed again by every
 * screen to get the rider's uid.
 */
public class UserDataModel extends BaseVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * getData() is null when the body has no data, so check it before calling getUid().
         */
        private String uid;
        private String name;
        private String mobile;
        private String avator;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }
    }
}
