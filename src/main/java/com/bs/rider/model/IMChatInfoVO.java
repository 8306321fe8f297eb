/*
 * Wraps a chat-header response: data carries three text fields, which are read and written only
 * through the inner class's accessors.
 */
package com.bs.rider.model;

/**
 * 单聊信息：对方的名称、头像和自己的头像
 */
public class IMChatInfoVO extends BaseVO {

    /**
     * Public with no accessor; it stays null until assigned, so check it before reading its
     * fields.
     */
    public IMChatInfo data;

    public static class IMChatInfo {

        private String receive_name;
        private String receive_photo;
        private String send_photo;

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getReceive_photo() {
            return receive_photo;
        }

        public void setReceive_photo(String receive_photo) {
            this.receive_photo = receive_photo;
        }

        public String getSend_photo() {
            return send_photo;
        }

        public void setSend_photo(String send_photo) {
            this.send_photo = send_photo;
        }
    }
}
