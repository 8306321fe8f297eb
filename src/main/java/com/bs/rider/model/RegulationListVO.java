/*
 * Holds a list of handbook entries, each only an id and a title, as Serializable items.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.List;

public class RegulationListVO extends BaseVO {


    public List<DataBean> data;
    public String         time;


    public static class DataBean implements Serializable {

        public String id;
        public String title;
    }

}
