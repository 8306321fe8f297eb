/*
 * Holds a list of quick IM message templates, each with an enable flag, id, name and template
 * text, in Serializable nested types.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.List;

public class QuickImMessageVO extends BaseVO {


    public DataBean data;
    public String time;

    public static class DataBean implements Serializable {

        public List<ListBean> list;


        public static class ListBean implements Serializable {

            public boolean enable;
            public String  id;
            public String  name;
            public String  template_content;
        }

    }

}
