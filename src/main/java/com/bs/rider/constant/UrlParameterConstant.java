/*
 * Request parameter names. Most values are lowercase snake_case, but PAGESIZE holds camelCase
 * 'pageSize', so the values cannot be derived from the constant names and should be copied as
 * written.
 */
package com.bs.rider.constant;

public class UrlParameterConstant {

    public static final String NUMBER = "number";
    public static final String AVATOR = "avator";

    /**
     * Same value as IntentConstant.ORDER_ID but defined here separately, so changing one leaves
     * the other as it is.
     */
    public static final String ORDER_ID = "order_id";
    /**
     * The plural and singular forms are separate keys and are not interchangeable.
     */
    public static final String D_ORDER_IDS = "d_order_ids";
    public static final String D_ORDER_ID = "d_order_id";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String CODE = "code";
    public static final String ARRIVE_TIME = "arrive_time";
    /**
     * Lowercase 'uid', while IntentConstant.UID is 'uId'; the two are separate keys and not
     * interchangeable.
     */
    public static final String UID = "uid";
    public static final String AUTO_GRAB = "auto_grab";
    public static final String PAGE = "page";
    public static final String ORDER_TYPE = "order_type";
    public static final String PAGESIZE = "pageSize";
    public static final String TYPE = "type";
    /**
     * Plain lat/lon pair; RIDER_LAT and RIDER_LON below are separate keys with a 'rider_' prefix.
     */
    public static final String LAT = "lat";
    public static final String LON = "lon";
    public static final String MOBILE = "mobile";
    public static final String BUTTON_TYPE = "button_type";
    public static final String SHARE_TYPE = "share_type";
    public static final String ID = "id";
    public static final String STATUS = "status";
    public static final String SMS_CODE = "sms_code";
    public static final String PLATFORM = "platform";
    public static final String RIDER_LAT = "rider_lat";
    public static final String RIDER_LON = "rider_lon";
    public static final String VERSION = "version";
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String ARRIVAL_MINUTES = "arrival_minutes";
    public static final String IS_CHECK = "is_check";
    public static final String DAY = "day";

    public static final String CIRCLE_START = "circle_start";
    public static final String CIRCLE_END = "circle_end";
    public static final String COMPLAINT = "complaint";
    public static final String EXCEPTION = "exception";
    public static final String MARKING = "marking";

}
