/*
 * Holds grab-order settings as three GrabbingSettingConfigDetail entries, for distance from
 * oneself, delivery distance and income, inside a Serializable RobConfigInfo.
 */
package com.bs.rider.model;

import java.io.Serializable;

/**
 * 抢单设置配置
 */
public class RobConfigInfoVO extends BaseVO {

  public RobConfigInfo data;

  /**
   * Fields are public and also have getters and setters, so both routes reach the same value; Java
   * serialization of this object succeeds only if GrabbingSettingConfigDetail is Serializable too.
   */
  public static class RobConfigInfo implements Serializable {

    /**
     * 距离自己范围
     */
    public GrabbingSettingConfigDetail distance_from_me;

    /**
     * 配送距离
     */
    public GrabbingSettingConfigDetail delivery_distance;

    /**
     * 收入
     */
    public GrabbingSettingConfigDetail income;



    public GrabbingSettingConfigDetail getDistance_from_me() {
      return distance_from_me;
    }

    public void setDistance_from_me(GrabbingSettingConfigDetail distance_from_me) {
      this.distance_from_me = distance_from_me;
    }

    public GrabbingSettingConfigDetail getDelivery_distance() {
      return delivery_distance;
    }

    public void setDelivery_distance(GrabbingSettingConfigDetail delivery_distance) {
      this.delivery_distance = delivery_distance;
    }

    public GrabbingSettingConfigDetail getIncome() {
      return income;
    }

    public void setIncome(GrabbingSettingConfigDetail income) {
      this.income = income;
    }

  }

}
