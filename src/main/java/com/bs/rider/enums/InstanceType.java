package com.bs.rider.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络请求类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface InstanceType {
    //基础接口服务器
    int BASE_URL = 1;

    // 当前用户socket通信
    int IM_URL = 2;
}
