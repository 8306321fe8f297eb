/*
 * Holds quick message templates like QuickImMessageVO, adding Im_user_id on the list holder and
 * notice_type and chat_type on each template.
 */
package com.bs.rider.model;

import java.io.Serializable;
import java.util.List;

public class QuickMessageVO extends BaseVO {


    public DataBean data;
    public String time;

    public static class DataBean implements Serializable {
        public String Im_user_id;

        public List<ListBean> list;


        public static class ListBean implements Serializable {

            public boolean enable;
            public String  id;
            public String  name;
            public String  template_content;

            /**
             * 是否发送系统通知（消息）到服务端，0表示不发送，1表示发送
             */
            public String notice_type;

            /**
             * Stored as an int, unlike the string notice_type, so it reads 0 when unset.
             */
            public int chat_type;
        }

    }

}
