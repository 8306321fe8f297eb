/*
 * String keys for six contact roles. The source-only annotation type only groups these constants.
 */
package com.bs.rider.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContactType {
    String RIDER = "rider";
    String CLIENT = "client";
    String MERCHANT = "merchant";
    String DISPATCH = "dispatch";
    String SHOP = "shop";
    String TAO_SELLER = "tao_seller";     //闪购商家
}
