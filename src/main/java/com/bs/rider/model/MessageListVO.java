/*
 * Models one page of chat sessions, each with its type and id, title, time text, latest message
 * and its sender's name, photo, unread count and mention flag.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 消息会话列表（每页 10 条）
 */
public class MessageListVO extends BaseVO {

    /**
     * Public, and stays null until assigned.
     */
    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            /**
             * "single" 或 "group"
             */
            public String chat_type;
            public String chat_id;
            public String title;
            public String time_text;
            public String new_msg_content;
            public String photo;
            /**
             * 未读数（整数文本）
             */
            public String unread_num;
            /**
             * 是否有人@我
             */
            public boolean is_at;
            public String new_msg_user_name;
        }
    }
}
