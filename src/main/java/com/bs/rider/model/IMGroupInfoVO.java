/*
 * Wraps a group-chat response: data holds a public name and member list, while each member's id,
 * name and photo sit behind accessors.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 群聊信息：群名称和群成员
 */
public class IMGroupInfoVO extends BaseVO {

    /**
     * Stays null until assigned.
     */
    public IMGroupInfo data;

    public static class IMGroupInfo {

        public String group_name;

        /**
         * Members in the order received; null, not empty, until assigned.
         */
        public List<MemberListBean> member_list;

        public static class MemberListBean {

            /**
             * Id kept as text, not a number.
             */
            private String tencent_user_id;
            private String name;
            private String photo;

            public String getTencent_user_id() {
                return tencent_user_id;
            }

            public void setTencent_user_id(String tencent_user_id) {
                this.tencent_user_id = tencent_user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
