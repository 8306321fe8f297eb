/*
 * Both addresses are plain public text under data, with no checks or accessors.
 */
package com.bs.rider.model;

/**
 * 订单收货地址修改前后
 */
public class ModifyAddressInfoVO extends BaseVO {

    public DataBean data;

    public static class DataBean {

        public String old_address;
        public String new_address;
    }
}
