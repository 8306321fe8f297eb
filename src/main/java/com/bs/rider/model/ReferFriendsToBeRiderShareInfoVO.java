package com.bs.rider.model;

/**
 * 邀请配送员信息
 */
public class ReferFriendsToBeRiderShareInfoVO extends BaseVO {


    /**
     * 配送员邀请展示信息
     */
    public RiderShareInfoVO data;

}
