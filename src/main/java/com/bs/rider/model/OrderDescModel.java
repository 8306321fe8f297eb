/*
 * Holds an order-detail response; its data reuses the NewMainPageModel.DataBean.ListBean type
 * rather than a type of its own.
 */
package com.bs.rider.model;

/**
 * 订单详情
 */
public class OrderDescModel extends BaseVO {

    private NewMainPageModel.DataBean.ListBean data;

    public NewMainPageModel.DataBean.ListBean getData() {
        return data;
    }

    public void setData(NewMainPageModel.DataBean.ListBean data) {
        this.data = data;
    }
}
