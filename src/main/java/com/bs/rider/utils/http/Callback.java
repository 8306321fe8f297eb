package com.bs.rider.utils.http;

/**
 * Http请求接口回调
 */
public interface Callback<T> {
    /**
     * 请求开始
     */
    void onStart();
    /**
     * 请求成功
     */
    void onSucceed(String code, String msg, T data);
    /**
     * 请求失败
     */
    void onFailed(Throwable e);
    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 其他状态
     */
    void onOtherStatus(String code,String s);
}
