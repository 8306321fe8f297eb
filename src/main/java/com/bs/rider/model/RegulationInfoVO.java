/*
 * Holds one handbook entry, with title, content, id and publish time, all as strings.
 */
package com.bs.rider.model;

import java.io.Serializable;

public class RegulationInfoVO extends BaseVO {

    public DataBean data;
    public String time;


    public static class DataBean implements Serializable {

        public String content;
        public String id;
        public String publish_time;
        public String title;
    }

}
