/*
 * A BaseVO envelope whose data holds the AdvBanner entries to show.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 邀请/广告弹窗
 */
public class AdvVO extends BaseVO {

    public List<AdvBanner> data;
}
