/*
 * Holds an order-list response: an outer envelope of code, desc and time strings wrapping a
 * DataBean, which carries page-level values, several tip texts, an online status, a fence flag and
 * a list of ListBean entries. Members are mostly plain getter/setter pairs with no checks, so
 * every value stays exactly as it was set. The few computed members turn raw fields into checks or
 * display text: presence tests on strings and on the boxed distance, a comparison of online_status
 * against "3", and a meter/kilometer formatter for the distance.
 */
package com.bs.rider.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Only data is structured at this level; code, desc and time are raw strings that callers must
 * interpret themselves.
 */
public class RodOrderList {

    private String code;
    private DataBean data;
    private String desc;
    private String time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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
     * outside_tips and the fields from count to refresh_rate are declared between accessor
     * methods, which Java allows anywhere in a class body, so the getters work regardless of
     * order.
     */
    public static class DataBean {

        private String area_tips;
        /**
         * A primitive int, so it reads 0 when never set, while the String fields read null.
         */
        private int inFence;
        private String rider_cod_quota;

        public String getArea_tips() {
            return area_tips;
        }

        public void setArea_tips(String area_tips) {
            this.area_tips = area_tips;
        }

        public int getInFence() {
            return inFence;
        }

        public void setInFence(int inFence) {
            this.inFence = inFence;
        }

        public String getOutside_tips() {
            return outside_tips;
        }

        public void setOutside_tips(String outside_tips) {
            this.outside_tips = outside_tips;
        }

        private String outside_tips;

        public String getRider_cod_quota() {
            return rider_cod_quota;
        }

        public void setRider_cod_quota(String rider_cod_quota) {
            this.rider_cod_quota = rider_cod_quota;
        }

        /**
         * count, page and refresh_rate are stored as strings; nothing here parses them, so callers
         * must handle empty or non-numeric text.
         */
        private String count;
        private String next_order_tips;
        private String next_order;
        private String online_status;
        private String page;
        /**
         * setList stores the caller's reference and getList hands the same reference back, so
         * changes made through the returned list show up in this object.
         */
        private List<ListBean> list;
        private String refresh_rate;

        public String getNext_order_tips() {
            return next_order_tips;
        }

        public void setNext_order_tips(String next_order_tips) {
            this.next_order_tips = next_order_tips;
        }

        public String getNext_order() {
            return next_order;
        }

        public void setNext_order(String next_order) {
            this.next_order = next_order;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so this returns false in either case and
         * true for any other text, even a single space.
         */
        public boolean isOnLineStatusNoNull(){
            return !TextUtils.isEmpty(online_status);
        }

        /**
         * An exact, case-sensitive comparison: only "3" gives true, while " 3" or "03" give false.
         */
        public boolean isNoFreeStatus(){
            return online_status.equals("3");
        }

        public String getOnline_status() {
            return online_status;
        }

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getRefresh_rate() {
            return refresh_rate;
        }

        public void setRefresh_rate(String refresh_rate) {
            this.refresh_rate = refresh_rate;
        }

        /**
         * Implements Serializable so an entry can be passed as a whole object, for example as a
         * Bundle or Intent extra; every field is a String, a Float or an int, and all of these
         * serialize.
         */
        public static class ListBean implements Serializable {


            private String rider_income;
            private String rider_memo;
            /**
             * A boxed Float so that an absent value can stay null; getDistance treats the number
             * as meters.
             */
            private Float distance_merchant_receiver;
            private String reject_order_txt;
            private String accept_order_txt;
            private String order_id;
            /**
             * Two shipping-time strings are kept side by side; nothing here converts one into the
             * other.
             */
            private String expect_shipping_time;
            private String expect_shipping_time_v2;
            private String receiver_address;
            private String merchant_address;
            private String is_reward;
            private String payment_name;
            private String need_input;
            private String type_name;
            /**
             * rider_income_text, shipping_money_text and return_order are public and can be read
             * directly; the first two have no accessors at all.
             */
            public String rider_income_text;
            public String shipping_money_text;
            public int return_order;
            public String pre_order_tips;//预约时间提示
            private String order_type;
            private String order_no;

            public String getPre_order_tips() {
                return pre_order_tips;
            }

            public void setPre_order_tips(String pre_order_tips) {
                this.pre_order_tips = pre_order_tips;
            }

            public int getReturn_order() {
                return return_order;
            }

            public void setReturn_order(int return_order) {
                this.return_order = return_order;
            }

            /**
             * False for a null or empty rider_income; any other string, even "0", counts as
             * present.
             */
            public boolean isRiderIncomeNotNull(){
                return !TextUtils.isEmpty(rider_income);
            }

            /**
             * Only a null test, so a distance of 0 still counts as present.
             */
            public boolean isDistanceNoNull(){
                return distance_merchant_receiver != null;
            }

            public boolean isRemarkNotNull(){
                return !TextUtils.isEmpty(rider_memo);
            }


            public String getRider_income() {
                return rider_income;
            }

            public void setRider_income(String rider_income) {
                this.rider_income = rider_income;
            }

            /**
             * Returns the same field as getRider_memo; the two names are interchangeable.
             */
            public String getRiderMemo() {
                return rider_memo;
            }

            public String getRider_memo() {
                return rider_memo;
            }

            public void setRider_memo(String rider_memo) {
                this.rider_memo = rider_memo;
            }

            /**
             * Values of 1000 or more are divided by 1000 and suffixed "km", smaller ones keep
             * meters: 1500 gives "1.5km", 1000 gives "1.0km", and 850 gives "850.0m", because
             * float-to-string keeps one decimal place for whole numbers.
             */
            public String getDistance() {
                if(distance_merchant_receiver >=1000){
                    return (float) distance_merchant_receiver / 1000 + "km";
                }else{
                    return distance_merchant_receiver + "m";
                }

            }

            /**
             * Unboxes the stored Float into a primitive float.
             */
            public float getDistance_merchant_receiver() {
                return distance_merchant_receiver;
            }

            /**
             * Takes a primitive, so a value set here is never null; only a field that was never
             * set stays null.
             */
            public void setDistance_merchant_receiver(float distance_merchant_receiver) {
                this.distance_merchant_receiver = distance_merchant_receiver;
            }

            public String getReject_order_txt() {
                return reject_order_txt;
            }

            public void setReject_order_txt(String reject_order_txt) {
                this.reject_order_txt = reject_order_txt;
            }

            public String getAccept_order_txt() {
                return accept_order_txt;
            }

            public void setAccept_order_txt(String accept_order_txt) {
                this.accept_order_txt = accept_order_txt;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getExpect_shipping_time() {
                return expect_shipping_time;
            }

            public void setExpect_shipping_time(String expect_shipping_time) {
                this.expect_shipping_time = expect_shipping_time;
            }

            public String getExpect_shipping_time_v2() {
                return expect_shipping_time_v2;
            }

            public void setExpect_shipping_time_v2(String expect_shipping_time_v2) {
                this.expect_shipping_time_v2 = expect_shipping_time_v2;
            }

            public String getReceiver_address() {
                return receiver_address;
            }

            public void setReceiver_address(String receiver_address) {
                this.receiver_address = receiver_address;
            }

            public String getMerchant_address() {
                return merchant_address;
            }

            public void setMerchant_address(String merchant_address) {
                this.merchant_address = merchant_address;
            }

            public String getIs_reward() {
                return is_reward;
            }

            public void setIs_reward(String is_reward) {
                this.is_reward = is_reward;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getNeed_input() {
                return need_input;
            }

            public void setNeed_input(String need_input) {
                this.need_input = need_input;
            }
        }
    }
}
