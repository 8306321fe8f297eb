package com.bs.rider.utils.http;

/**
 * 网络请求用到的常量
 */
public interface HttpConsts {
    //IM服务器
    String BASE_IM_URL = "https://im.service.example/";

    //接口服务器
    String HOST = "https://api.service.example/";


    //加解密入参 字符串
    String SIGN = "YOUR_SIGN_KEY";

   }
