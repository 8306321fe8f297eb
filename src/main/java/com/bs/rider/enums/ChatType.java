/*
 * Integer codes for two chat kinds: group chat is 1 and single chat is 2.
 */
package com.bs.rider.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatType {
	int SINGLE_CHAT = 2;// 单聊
	int GROUP_CHAT = 1;// 群聊
}
