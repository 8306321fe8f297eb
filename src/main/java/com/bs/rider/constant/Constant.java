/*
 * Shared key strings and a loading label, kept as statics on one holder class. Most fields are
 * non-final, so any code can reassign them at runtime; the KEY_* names and SEQUENCE_ALIAS are
 * fixed.
 */
package com.bs.rider.constant;

public class Constant {

    public static String LOADING = "Loading...";

    public static String RIDER_LOCATION = "RIDER_LOCATION";
    public static String MAIN_ORDER_DELIVERY_TAB = "MAIN_ORDER_DELIVERY_TAB";
    public static String REGULATION_KEY = "regulation_key";
    public static String REGULATION_CONTENT_KEY = "regulation_content";
    public final static String KEY_START = "KEY_START";
    public final static String KEY_END = "KEY_END";
    public final static String KEY_MARK = "KEY_MARK";
    public final static String KEY_HOLIDAY_DESCRIPTION = "KEY_HOLIDAY_DESCRIPTION";
    public static String PUSH_KEY = "YOUR_PUSH_KEY";
    /**
     * A final int set from a literal, so it is a compile-time constant copied into each class that
     * reads it.
     */
    public static final int SEQUENCE_ALIAS = 113; //上报  别名 序列
    public static String MAIN_TOP="MAIN_TOP";
    public static String MAIN_BOTTOM="MAIN_BOTTOM";
    public static String MAIN_LEFT="MAIN_LEFT";
    public static String MAIN_REIGHT="MAIN_REIGHT";
    public static String USER_DATA="user_data";
    public static String TASK_POPUP="task_popup";

}
