/*
 * Holds a shared configuration response: a DataBean of option lists, titles, URLs, a service phone
 * number and two refresh times, next to a time string. Option lists come in two shapes. Exception
 * and complaint options are String arrays, while merchant refusal reasons, tags, cities and
 * keywords are List<String>, so code reading them must use the matching type. Three small nested
 * types give id and name pairs, one of them with an image. Every getter hands back the stored
 * reference without copying, and nothing here validates values or sets defaults beyond Java's
 * field defaults.
 */
package com.bs.rider.model;

import java.util.List;

public class PublicParamsModel extends BaseVO {


    /**
     * Null until setData is called; getData returns the same instance.
     */
    private DataBean data;
    private String   time;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Plain holder with no logic; each getter and setter reads or writes one field directly, so
     * values are only as valid as what was set.
     */
    public static class DataBean {

        //上传异常
        private String       rider_exceptions_title;
        /**
         * An array rather than a List, so length and indexing replace size and get; the getter
         * returns the array itself, so writing into it changes this object.
         */
        private String[]     rider_exceptions;
        /**
         * Unlike the exception options above, this is held as a List; the setter stores whatever
         * List it is given, null included.
         */
        private List<String> merchant_refuse_reasons; //商控
        private String       merchant_protocol;
        private String       user_protocol;
        private String       rider_service_phone;
        private String       jointakeout_url;
        private String       joinrider_url;
        private String       merchant_refuse_title;
        /**
         * Shown with rider_complaint_options, but the two are set separately, so nothing keeps
         * them in step.
         */
        private String       rider_complaint_title;
        //投诉原因
        private String[] rider_complaint_options;

        private List<String>       rider_tags;
        private List<BalanceTypesBean>    balance_types;
        private List<String>       hot_citys;
        private List<String>       takeout_hot_keywords;
        private List<ClassListsBean>      class_lists;
        /**
         * house_adv, joblist_adv and jobdetail_adv are wildcard lists with no fixed element type,
         * so callers read elements as Object, must cast them, and can add nothing but null through
         * these references.
         */
        private List<?>            house_adv;
        private List<?>            joblist_adv;
        private List<?>            jobdetail_adv;
        /**
         * Account types use their own nested id and name type, declared at the end of DataBean.
         */
        private List<RiderAccountTypesBean> rider_account_types;
        private String       rider_complaint_warehouse_title;
        /**
         * Warehouse complaint options use the same String[] shape as rider_complaint_options and
         * are paired with their own title.
         */
        private String[]     rider_complaint_warehouse_options;

        public String getRider_complaint_title() {
            return rider_complaint_title;
        }

        public void setRider_complaint_title(String rider_complaint_title) {
            this.rider_complaint_title = rider_complaint_title;
        }

        /**
         * Returns the stored array, not a copy; a later setter call replaces the reference, so a
         * caller holding the old array does not see the change.
         */
        public String[] getRider_complaint_options() {
            return rider_complaint_options;
        }

        public void setRider_complaint_options(String[] rider_complaint_options) {
            this.rider_complaint_options = rider_complaint_options;
        }

        /**
         * 刷新时间
         */
        private int order_refresh_time;
        /**
         * Like order_refresh_time, this is an int that reads 0 when never set rather than null, so
         * 0 cannot be told apart from an unset value.
         */
        private int rider_refresh_time;

        /**
         * 上报异常标题
         */
        public String getRider_exceptions_title() {
            return rider_exceptions_title;
        }

        public void setRider_exceptions_title(String rider_exceptions_title) {
            this.rider_exceptions_title = rider_exceptions_title;
        }

        /**
         * 上报异常原因
         */
        public String[] getRider_exceptions() {
            return rider_exceptions;
        }

        public void setRider_exceptions(String[] rider_exceptions) {
            this.rider_exceptions = rider_exceptions;
        }

        /**
         * 商家拒绝理由标题
         */
        public String getMerchant_refuse_title() {
            return merchant_refuse_title;
        }

        public void setMerchant_refuse_title(String merchant_refuse_title) {
            this.merchant_refuse_title = merchant_refuse_title;
        }

        /**
         * 商家协议URL
         */
        public String getMerchant_protocol() {
            return merchant_protocol;
        }

        public void setMerchant_protocol(String merchant_protocol) {
            this.merchant_protocol = merchant_protocol;
        }

        /**
         * 用户协议URL
         */
        public String getUser_protocol() {
            return user_protocol;
        }

        public void setUser_protocol(String user_protocol) {
            this.user_protocol = user_protocol;
        }

        /**
         * 客服电话
         */
        public String getRider_service_phone() {
            return rider_service_phone;
        }

        public void setRider_service_phone(String rider_service_phone) {
            this.rider_service_phone = rider_service_phone;
        }

        public String getJointakeout_url() {
            return jointakeout_url;
        }

        public void setJointakeout_url(String jointakeout_url) {
            this.jointakeout_url = jointakeout_url;
        }

        public String getJoinrider_url() {
            return joinrider_url;
        }

        public void setJoinrider_url(String joinrider_url) {
            this.joinrider_url = joinrider_url;
        }

        /**
         *  商家拒绝理由
         */
        public List<String> getMerchant_refuse_reasons() {
            return merchant_refuse_reasons;
        }

        public void setMerchant_refuse_reasons(List<String> merchant_refuse_reasons) {
            this.merchant_refuse_reasons = merchant_refuse_reasons;
        }

        /**
         * 配送员标签
         */
        public List<String> getRider_tags() {
            return rider_tags;
        }

        public void setRider_tags(List<String> rider_tags) {
            this.rider_tags = rider_tags;
        }

        /**
         * 提现参数
         */
        public List<BalanceTypesBean> getBalance_types() {
            return balance_types;
        }

        public void setBalance_types(List<BalanceTypesBean> balance_types) {
            this.balance_types = balance_types;
        }

        /**
         * 城市
         */
        public List<String> getHot_citys() {
            return hot_citys;
        }

        public void setHot_citys(List<String> hot_citys) {
            this.hot_citys = hot_citys;
        }

        /**
         * 热搜词
         */
        public List<String> getTakeout_hot_keywords() {
            return takeout_hot_keywords;
        }

        public void setTakeout_hot_keywords(List<String> takeout_hot_keywords) {
            this.takeout_hot_keywords = takeout_hot_keywords;
        }

        public List<ClassListsBean> getClass_lists() {
            return class_lists;
        }

        public void setClass_lists(List<ClassListsBean> class_lists) {
            this.class_lists = class_lists;
        }

        public List<?> getHouse_adv() {
            return house_adv;
        }

        public void setHouse_adv(List<?> house_adv) {
            this.house_adv = house_adv;
        }

        public List<?> getJoblist_adv() {
            return joblist_adv;
        }

        public void setJoblist_adv(List<?> joblist_adv) {
            this.joblist_adv = joblist_adv;
        }

        public List<?> getJobdetail_adv() {
            return jobdetail_adv;
        }

        public void setJobdetail_adv(List<?> jobdetail_adv) {
            this.jobdetail_adv = jobdetail_adv;
        }

        public List<RiderAccountTypesBean> getRider_account_types() {
            return rider_account_types;
        }

        public void setRider_account_types(List<RiderAccountTypesBean> rider_account_types) {
            this.rider_account_types = rider_account_types;
        }

        public String getRider_complaint_warehouse_title() {
            return rider_complaint_warehouse_title;
        }

        public void setRider_complaint_warehouse_title(String rider_complaint_warehouse_title) {
            this.rider_complaint_warehouse_title = rider_complaint_warehouse_title;
        }

        public String[] getRider_complaint_warehouse_options() {
            return rider_complaint_warehouse_options;
        }

        public void setRider_complaint_warehouse_options(String[] rider_complaint_warehouse_options) {
            this.rider_complaint_warehouse_options = rider_complaint_warehouse_options;
        }

        /**
         * Returns 0 when the value was never set; no range check is made, so negative values pass
         * through unchanged.
         */
        public int getRider_refresh_time() {
            return rider_refresh_time;
        }

        public void setRider_refresh_time(int rider_refresh_time) {
            this.rider_refresh_time = rider_refresh_time;
        }

        /**
         * Has the same int default as getRider_refresh_time: 0 when never set.
         */
        public int getOrder_refresh_time() {
            return order_refresh_time;
        }

        public void setOrder_refresh_time(int order_refresh_time) {
            this.order_refresh_time = order_refresh_time;
        }

        /**
         * An id and name pair, both strings; ids are neither parsed nor checked for duplicates
         * here.
         */
        public static class BalanceTypesBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Has the same id and name shape as BalanceTypesBean, plus an image string; the classes
         * are separate types, so a list of one cannot be assigned to the other.
         */
        public static class ClassListsBean {
            private String id;
            private String name;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        /**
         * Has the same fields as BalanceTypesBean but is a distinct type, so a
         * List<BalanceTypesBean> cannot stand in for rider_account_types.
         */
        public static class RiderAccountTypesBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }

}
