/*
 * Event with no payload that asks listeners to reload the complaint order list.
 */
package com.bs.rider.event;

/**
 * 刷新投诉订单列表
 */

public class RefreshComplainOrderListEvent {
    public RefreshComplainOrderListEvent(){

    }
}
