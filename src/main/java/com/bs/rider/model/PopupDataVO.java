/*
 * Holds one popup's title, content, type and two time values, all as unparsed strings, in a
 * Serializable DataBean next to a top-level time string.
 */
package com.bs.rider.model;

import java.io.Serializable;

public class PopupDataVO extends BaseVO {

    public DataBean  data;
    public String    time;


    public static class DataBean implements Serializable {

        /**
         * 签到时间
         */
        public String action_time;

        /**
         * 计算时间
         */
        public String calculate_time;

        /**
         * 弹窗内容
         */
        public String content;

        /**
         * 弹窗标题
         */
        public String title;

        /**
         * 弹窗类型
         */
        public String type;
    }


}
