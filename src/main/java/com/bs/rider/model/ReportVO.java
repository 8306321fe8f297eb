/*
 * Holds a list of report or reminder items. Each carries a title, call-button text and flag, an
 * action time, and ArrayList fields for action options and pictures; every flag is a string rather
 * than a boolean.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportVO extends BaseVO {


    public List<DataBean> data;
    public String         time;


    public static class DataBean implements Serializable {
        public String is_qualified;

        /**
         * 报备/提醒标题
         */
        public String report_title;

        /**
         * 电话按钮文案
         */
        public String call_title;
        /**
         * 是否显示电话
         */
        public String is_call;

        /**
         * 操作时间
         */
        public String action_time;

        /**
         * 操作项
         */
        public ArrayList<String> action_list;

        /**
         * 图片列表
         */
        public ArrayList<String> pic;
    }

}
