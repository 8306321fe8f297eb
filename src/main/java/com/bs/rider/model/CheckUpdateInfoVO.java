/*
 * Wraps the CheckUpdateInfo result in BaseVO's code and desc under data.
 */
package com.bs.rider.model;

/**
 * 版本检查
 */
public class CheckUpdateInfoVO extends BaseVO {

    public CheckUpdateInfo data;
}
