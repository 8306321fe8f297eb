/*
 * Models the order-list response and each order in it. DataBean carries a page of orders with its
 * counts kept as text. ListBean holds one order: status and payment codes as strings, times,
 * money, flags, the merchant, receiver, call target, income, progress steps and operation buttons.
 * A few ListBean methods derive display values from raw fields: emptiness checks through TextUtils
 * and a metre-or-kilometre distance label. OperationsBean adds a test of the cash-popup flag.
 * Nothing here parses numeric text or validates codes, and keys absent from the response leave
 * fields at Java defaults (null, 0, false).
 */
package com.bs.rider.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list of the home screen and the complaint list; its ListBean is also the order detail.
 */
public class NewMainPageModel extends BaseVO {

    /**
     * Stays null until set, so getData() can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of orders with the counts that go with it. All counts are strings, so arithmetic on
     * them needs a parse such as Integer.parseInt, which throws NumberFormatException on null or
     * non-digit text.
     */
    public static class DataBean {

        /**
         * Orders in the order received; null rather than empty when never set.
         */
        private List<ListBean> list;
        /**
         * Order count as text, kept distinct from count, which holds the page total.
         */
        private String total_count;
        /**
         * 总页数
         */
        private String count;
        /**
         * 各列表（type 0 到 3）的订单数
         */
        private String total1;
        /**
         * total2 to total4 complete the four per-list counts that begin at total1; each is text
         * and may be null.
         */
        private String total2;
        private String total3;
        private String total4;

        /**
         * Returns the held list, not a copy; adding or removing through it changes this page.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        /**
         * Page total as text; compared as strings "10" sorts before "9", so parse before comparing
         * with a page number.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTotal1() {
            return total1;
        }

        public void setTotal1(String total1) {
            this.total1 = total1;
        }

        public String getTotal2() {
            return total2;
        }

        public void setTotal2(String total2) {
            this.total2 = total2;
        }

        public String getTotal3() {
            return total3;
        }

        public void setTotal3(String total3) {
            this.total3 = total3;
        }

        public String getTotal4() {
            return total4;
        }

        public void setTotal4(String total4) {
            this.total4 = total4;
        }

        /**
         * Coded fields hold short strings, not enums, so a check against them is a string
         * comparison; writing it as "1".equals(field) keeps a null field from throwing.
         */
        public static class ListBean {

            /**
             * Order key as text; CallUserBean has a separate order_id field of its own.
             */
            private String order_id;
            private String order_no;
            private String order_day_no;
            /**
             * Raw type code; its display name is the separate type_name, read by getOrderTypeName.
             */
            private String order_type;
            /**
             * Ready-made status label, kept apart from the shipping_status code.
             */
            private String status_text;
            /**
             * 配送状态："5" 已送达；"-1" 已取消
             */
            private String shipping_status;
            /**
             * "0" 未支付（货到付款）
             */
            private String pay_status;
            /**
             * Display label that goes with pay_status; the two are stored independently, and
             * nothing here keeps them in step.
             */
            private String pay_status_name;
            /**
             * "U" 不合格
             */
            private String qualified_status;
            /**
             * "1" 已结算
             */
            private String settle_status;
            /**
             * Two expected-delivery texts are kept side by side; neither is derived from the other
             * in this class.
             */
            private String expect_shipping_time;
            private String expect_shipping_time_v2;
            /**
             * Order and finish times stay as text; this class does no date parsing or time-zone
             * handling.
             */
            private String order_time;
            private String order_finish_time;
            /**
             * Item count and order total are text, so the amount is kept exactly as received, with
             * no float rounding here.
             */
            private String goods_count;
            private String total_money;
            /**
             * Drives showReadyText: null or "" hides it, while any other text, even a single
             * space, counts as present.
             */
            private String ready_text;
            private String new_order_tips;
            /**
             * Prompt and code pair with is_show_code; this class stores both whether or not that
             * flag is "1".
             */
            private String code_prompt;
            private String package_code;
            /**
             * "1" 显示包裹码
             */
            private String is_show_code;
            /**
             * "1" 收货地址已修改，未确认
             */
            private String is_show_check;
            /**
             * "2" 只能虚拟拨号联系顾客
             */
            private String contact_user_type;
            private String im_uid;
            /**
             * 收货门牌照片
             */
            private String address_image;
            /**
             * Memo body and title are separate fields; getRider_memo and getRiderMemo both read
             * this same memo.
             */
            private String rider_memo;
            private String rider_memo_title;
            private String rider_time_note;
            private String dispatch_order_tips;
            /**
             * Plain income text tested by isRiderIncomeNotNull; it is kept separate from income,
             * rider_income_text and rider_income_info, and none of them is derived from it here.
             */
            private String rider_income;
            /**
             * 顾客改为在线支付的剩余秒数，"0" 或空表示没有
             */
            private String cod_to_online_remain_time;
            /**
             * "1" 简单申诉卡片
             */
            private String mistake_type;
            /**
             * Reason and creation time belong with mistake_type as the appeal fields.
             */
            private String mistake_reason;
            private String mistake_create_time;
            /**
             * 商家到收货人的距离（米），0 表示没有
             */
            private float distance_merchant_receiver;
            /**
             * Nested party objects; each stays null when its key is absent, so check for null
             * before calling their getters.
             */
            private MerchantBean merchant;
            private ReceiverBean receiver;
            private CallUserBean call_user;
            /**
             * 订单收入；不为空时详情页不显示进度和操作
             */
            private IncomeBean income;
            /**
             * Progress steps and operation buttons in the order received; either list may be null
             * or empty.
             */
            private List<ProgressBean> progress;
            private List<OperationsBean> operations;
            /**
             * Set through setType_name but read through getOrderTypeName; there is no
             * getType_name.
             */
            private String type_name;
            /**
             * 顾客在线支付倒计时中，由列表设置
             */
            private boolean payCountdowning;
            /**
             * These five fields are public and have no accessors, unlike the private fields above,
             * so they are read and written directly.
             */
            public String shipping_money_text;
            public String rider_income_text;
            public String rider_income_tips;
            /**
             * Null when the response omits it; read its fields directly.
             */
            public RiderIncomeInfo rider_income_info;
            /**
             * 预约单提示（HTML）
             */
            public String pre_order_tips;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_day_no() {
                return order_day_no;
            }

            public void setOrder_day_no(String order_day_no) {
                this.order_day_no = order_day_no;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            /**
             * Raw code text, null when absent, so compare as "5".equals(getShipping_status())
             * rather than calling equals on the result.
             */
            public String getShipping_status() {
                return shipping_status;
            }

            public void setShipping_status(String shipping_status) {
                this.shipping_status = shipping_status;
            }

            /**
             * Raw pay code; only "0" has a meaning noted on the field, and other values pass
             * through unchanged.
             */
            public String getPay_status() {
                return pay_status;
            }

            public void setPay_status(String pay_status) {
                this.pay_status = pay_status;
            }

            public String getPay_status_name() {
                return pay_status_name;
            }

            public void setPay_status_name(String pay_status_name) {
                this.pay_status_name = pay_status_name;
            }

            /**
             * Returns the code text as sent; a case-sensitive test against "U" does not match "u".
             */
            public String getQualified_status() {
                return qualified_status;
            }

            public void setQualified_status(String qualified_status) {
                this.qualified_status = qualified_status;
            }

            /**
             * Text code, null when absent; only "1" is described on the field.
             */
            public String getSettle_status() {
                return settle_status;
            }

            public void setSettle_status(String settle_status) {
                this.settle_status = settle_status;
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

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getOrder_finish_time() {
                return order_finish_time;
            }

            public void setOrder_finish_time(String order_finish_time) {
                this.order_finish_time = order_finish_time;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getReady_text() {
                return ready_text;
            }

            public void setReady_text(String ready_text) {
                this.ready_text = ready_text;
            }

            public String getNew_order_tips() {
                return new_order_tips;
            }

            public void setNew_order_tips(String new_order_tips) {
                this.new_order_tips = new_order_tips;
            }

            public String getCode_prompt() {
                return code_prompt;
            }

            public void setCode_prompt(String code_prompt) {
                this.code_prompt = code_prompt;
            }

            public String getPackage_code() {
                return package_code;
            }

            public void setPackage_code(String package_code) {
                this.package_code = package_code;
            }

            /**
             * Returns the flag text, not a boolean, so the caller has to compare it with "1".
             */
            public String getIs_show_code() {
                return is_show_code;
            }

            public void setIs_show_code(String is_show_code) {
                this.is_show_code = is_show_code;
            }

            /**
             * Also flag text; nothing in this class resets it once the change is confirmed, only
             * the setter writes it.
             */
            public String getIs_show_check() {
                return is_show_check;
            }

            public void setIs_show_check(String is_show_check) {
                this.is_show_check = is_show_check;
            }

            public String getContact_user_type() {
                return contact_user_type;
            }

            public void setContact_user_type(String contact_user_type) {
                this.contact_user_type = contact_user_type;
            }

            public String getIm_uid() {
                return im_uid;
            }

            public void setIm_uid(String im_uid) {
                this.im_uid = im_uid;
            }

            public String getAddress_image() {
                return address_image;
            }

            public void setAddress_image(String address_image) {
                this.address_image = address_image;
            }

            public String getRider_memo() {
                return rider_memo;
            }

            public void setRider_memo(String rider_memo) {
                this.rider_memo = rider_memo;
            }

            public String getRider_memo_title() {
                return rider_memo_title;
            }

            public void setRider_memo_title(String rider_memo_title) {
                this.rider_memo_title = rider_memo_title;
            }

            public String getRider_time_note() {
                return rider_time_note;
            }

            public void setRider_time_note(String rider_time_note) {
                this.rider_time_note = rider_time_note;
            }

            public String getDispatch_order_tips() {
                return dispatch_order_tips;
            }

            public void setDispatch_order_tips(String dispatch_order_tips) {
                this.dispatch_order_tips = dispatch_order_tips;
            }

            public String getRider_income() {
                return rider_income;
            }

            public void setRider_income(String rider_income) {
                this.rider_income = rider_income;
            }

            /**
             * Seconds as text; Integer.parseInt throws on both null and "", so test for those
             * before parsing.
             */
            public String getCod_to_online_remain_time() {
                return cod_to_online_remain_time;
            }

            public void setCod_to_online_remain_time(String cod_to_online_remain_time) {
                this.cod_to_online_remain_time = cod_to_online_remain_time;
            }

            /**
             * Text code; only "1" selects the simple appeal card, and null or any other value
             * falls outside that case.
             */
            public String getMistake_type() {
                return mistake_type;
            }

            public void setMistake_type(String mistake_type) {
                this.mistake_type = mistake_type;
            }

            public String getMistake_reason() {
                return mistake_reason;
            }

            public void setMistake_reason(String mistake_reason) {
                this.mistake_reason = mistake_reason;
            }

            public String getMistake_create_time() {
                return mistake_create_time;
            }

            public void setMistake_create_time(String mistake_create_time) {
                this.mistake_create_time = mistake_create_time;
            }

            /**
             * Metres as a float; it reads 0 both when the response sends 0 and when the key is
             * absent, since the primitive defaults to 0.
             */
            public float getDistance_merchant_receiver() {
                return distance_merchant_receiver;
            }

            public void setDistance_merchant_receiver(float distance_merchant_receiver) {
                this.distance_merchant_receiver = distance_merchant_receiver;
            }

            public MerchantBean getMerchant() {
                return merchant;
            }

            public void setMerchant(MerchantBean merchant) {
                this.merchant = merchant;
            }

            public ReceiverBean getReceiver() {
                return receiver;
            }

            public void setReceiver(ReceiverBean receiver) {
                this.receiver = receiver;
            }

            public CallUserBean getCall_user() {
                return call_user;
            }

            public void setCall_user(CallUserBean call_user) {
                this.call_user = call_user;
            }

            public IncomeBean getIncome() {
                return income;
            }

            public void setIncome(IncomeBean income) {
                this.income = income;
            }

            public List<ProgressBean> getProgress() {
                return progress;
            }

            public void setProgress(List<ProgressBean> progress) {
                this.progress = progress;
            }

            /**
             * Returns the held list itself, in the order received.
             */
            public List<OperationsBean> getOperations() {
                return operations;
            }

            public void setOperations(List<OperationsBean> operations) {
                this.operations = operations;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            /**
             * 订单类型名称
             */
            public String getOrderTypeName() {
                return type_name;
            }

            /**
             * Reads the same field as getRider_memo, so the two getters always return the same
             * value.
             */
            public String getRiderMemo() {
                return rider_memo;
            }

            public void setPayCountdowning(boolean payCountdowning) {
                this.payCountdowning = payCountdowning;
            }

            /**
             * True only when ready_text is neither null nor empty; TextUtils.isEmpty treats both
             * alike, so " " still returns true.
             */
            public boolean showReadyText() {
                return !TextUtils.isEmpty(ready_text);
            }

            /**
             * Returns false for "" as well as null, because TextUtils.isEmpty covers both null and
             * zero length.
             */
            public boolean isRemarkNotNull() {
                return !TextUtils.isEmpty(rider_memo);
            }

            /**
             * Checks only that text is present; "0" or "0.00" returns true, because no numeric
             * test is made.
             */
            public boolean isRiderIncomeNotNull() {
                return !TextUtils.isEmpty(rider_income);
            }

            /**
             * 距离文字，如 "1.85km"、"500.0m"
             */
            public String getDistance() {
                // Float division keeps the decimals: 1850 gives 1.85 and so "1.85km", and exactly
                // 1000 takes this branch and gives "1.0km".
                if (distance_merchant_receiver >= 1000) {
                    return distance_merchant_receiver / 1000 + "km";
                } else {
                    // Below 1000 the float prints with its decimal: 500 gives "500.0m", and 0
                    // gives "0.0m".
                    return distance_merchant_receiver + "m";
                }
            }

            /**
             * Button of an order operation. The app acts on id; api_method is the server path the
             * operation posts to. Serialised with Gson when handed to MainActivity.
             */
            public static class OperationsBean {

                /**
                 * Id and name arrive as text; nothing here restricts id to known values.
                 */
                private String id;
                private String name;
                /**
                 * Colours arrive as text and are not parsed here; a value a colour parser rejects
                 * fails only where it is parsed.
                 */
                private String bgcolor;
                private String txt_color;
                /**
                 * Button style code and image reference, both as text.
                 */
                private String button_type;
                private String button_image;
                private String api_method;
                /**
                 * need_input and is_check_code are flags kept as text, while slider_control is a
                 * real boolean; compare the first two as strings.
                 */
                private String need_input;
                private String message;
                private String is_check_code;
                /**
                 * Popup text tested by isCodPopupMessageNoNull; it is stored independently of
                 * is_cod_popup, so either can be set without the other.
                 */
                private String cod_popup_message;
                /**
                 * "1" 完成前弹出现金金额确认
                 */
                private String is_cod_popup;
                /**
                 * Primitive boolean, so an absent key reads as false.
                 */
                private boolean slider_control;

                /**
                 * Returns the value as stored; an unknown id is not filtered here.
                 */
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

                public String getBgcolor() {
                    return bgcolor;
                }

                public void setBgcolor(String bgcolor) {
                    this.bgcolor = bgcolor;
                }

                public String getTxt_color() {
                    return txt_color;
                }

                public void setTxt_color(String txt_color) {
                    this.txt_color = txt_color;
                }

                public String getButton_type() {
                    return button_type;
                }

                public void setButton_type(String button_type) {
                    this.button_type = button_type;
                }

                public String getButton_image() {
                    return button_image;
                }

                public void setButton_image(String button_image) {
                    this.button_image = button_image;
                }

                /**
                 * Returned as stored, with no base URL or checks added here.
                 */
                public String getApi_method() {
                    return api_method;
                }

                public void setApi_method(String api_method) {
                    this.api_method = api_method;
                }

                public String getNeed_input() {
                    return need_input;
                }

                public void setNeed_input(String need_input) {
                    this.need_input = need_input;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getIs_check_code() {
                    return is_check_code;
                }

                public void setIs_check_code(String is_check_code) {
                    this.is_check_code = is_check_code;
                }

                public String getCod_popup_message() {
                    return cod_popup_message;
                }

                public void setCod_popup_message(String cod_popup_message) {
                    this.cod_popup_message = cod_popup_message;
                }

                /**
                 * There is no getter for is_cod_popup; within this class its value is read only
                 * through showCODDoneWarningDialog.
                 */
                public void setIs_cod_popup(String is_cod_popup) {
                    this.is_cod_popup = is_cod_popup;
                }

                public void setSlider_control(boolean slider_control) {
                    this.slider_control = slider_control;
                }

                /**
                 * 是否先滑动确认
                 */
                public boolean isSlider_control() {
                    return slider_control;
                }

                /**
                 * 完成时先弹出现金金额确认（is_cod_popup 为 "1"）
                 */
                public boolean showCODDoneWarningDialog() {
                    // Constant-first equals is null-safe: null gives false, and only the exact
                    // text "1" gives true, so "01" or " 1" do not.
                    return "1".equals(is_cod_popup);
                }

                /**
                 * True for any non-empty text, whitespace included; null and "" give false.
                 */
                public boolean isCodPopupMessageNoNull() {
                    return !TextUtils.isEmpty(cod_popup_message);
                }
            }

            /**
             * 订单进度
             */
            public static class ProgressBean {

                /**
                 * Step name, colour text and speed are all text and unparsed here; steps keep the
                 * list order received.
                 */
                private String name;
                private String bgcolor;
                private String speed;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getBgcolor() {
                    return bgcolor;
                }

                public void setBgcolor(String bgcolor) {
                    this.bgcolor = bgcolor;
                }

                /**
                 * Text as received; nothing here converts it to a number or range.
                 */
                public String getSpeed() {
                    return speed;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }
            }

            /**
             * 商家，address_image 为门店照片
             */
            public static class MerchantBean {

                private String id;
                private String name;
                private String address;
                private String mobile;
                /**
                 * Longitude and latitude are strings, under the key lon rather than lng as in
                 * LocationMsgModel; using them needs Double.parseDouble, which throws on null or
                 * malformed text.
                 */
                private String lon;
                private String lat;
                /**
                 * Declared as ArrayList, so setAddress_image accepts only that type.
                 */
                private ArrayList<String> address_image;

                /**
                 * Merchant key as text, separate from the order's own ids.
                 */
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

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getLon() {
                    return lon;
                }

                public void setLon(String lon) {
                    this.lon = lon;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                /**
                 * Returns the held list itself, so changes made by the caller show in this bean.
                 */
                public ArrayList<String> getAddress_image() {
                    return address_image;
                }

                public void setAddress_image(ArrayList<String> address_image) {
                    this.address_image = address_image;
                }
            }

            /**
             * 收货人
             */
            public static class ReceiverBean {

                private String name;
                private String address;
                private String mobile;
                /**
                 * Receiver coordinates use the same lon/lat text form as MerchantBean.
                 */
                private String lon;
                private String lat;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getLon() {
                    return lon;
                }

                public void setLon(String lon) {
                    this.lon = lon;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }
            }

            /**
             * 拨打顾客电话：有 message_id 时先记录通话
             */
            public static class CallUserBean {

                private String message_id;
                private String order_id;
                /**
                 * The number is kept as text, so leading zeros and a leading + are not lost.
                 */
                private String user_mobile;

                public String getMessage_id() {
                    return message_id;
                }

                public void setMessage_id(String message_id) {
                    this.message_id = message_id;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public String getUser_mobile() {
                    return user_mobile;
                }

                public void setUser_mobile(String user_mobile) {
                    this.user_mobile = user_mobile;
                }
            }

            /**
             * 订单收入：合计和组成
             */
            public static class IncomeBean {

                /**
                 * Total as text; this class does not check it against the details.
                 */
                private String total;
                /**
                 * Breakdown lines in the order received; may be null.
                 */
                private List<DetailsBean> details;

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                /**
                 * Returns the held list itself; null when no breakdown came.
                 */
                public List<DetailsBean> getDetails() {
                    return details;
                }

                public void setDetails(List<DetailsBean> details) {
                    this.details = details;
                }

                /**
                 * 收入组成：金额 value 及其名称 name
                 */
                public static class DetailsBean {

                    /**
                     * Same shape as IncomeRecordModel's DetailsBean but a separate type, so a list
                     * of one can't be passed as a list of the other.
                     */
                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

            /**
             * 配送员收入：is_underline 为 "1" 时原收入 origin_income 显示删除线
             */
            public static class RiderIncomeInfo {

                /**
                 * All three fields are public text with no accessors; is_underline is a string
                 * flag, not a boolean.
                 */
                public String income;
                public String origin_income;
                public String is_underline;
            }

            /**
             * 订单记录的一条
             */
            public static class OrderLogList {

                /**
                 * One entry: its text and a ready-made time string, neither parsed here.
                 */
                public String text;
                public String time_text;
            }
        }
    }
}
