/*
 * String codes for four call parties, grouped as constants inside a source-only annotation type.
 */
package com.bs.rider.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CallType {
    String RIDER = "1";
    String MERCHANT = "2";
    String CLIENT = "3";
    String SERVICE = "4";
}
