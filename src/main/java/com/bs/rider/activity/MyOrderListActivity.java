/*
 * Shows a rider's paged order list, either for a chosen month or, when opened with a mark, for a
 * qualified or unqualified set between a start and end bound. onCreate sets the header mode,
 * builds the month picker and the RecyclerView adapter, then requests page 1. Pull-to-refresh,
 * load-more, the two status tabs and the month picker all go back through getUrlData, using the
 * shared page, data_status and month fields. Each response either replaces or extends mOrderList,
 * the same list object the adapter renders. Row buttons come from each order's operations array,
 * and a tap on one is routed to another screen by operation id.
 */
package com.bs.rider.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.MainPageModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.QuickMessageUtils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ScreenUtil;
import com.bs.rider.utils.TextUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.WarpLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.order_monthname)
    TextView orderMonthname;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_recyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list handed to the adapter in setOrderListAdapter; getUrlData clears or appends to
     * this same object and then calls notifyDataSetChanged, so assigning a new list here would
     * leave the adapter showing old rows.
     */
    List<MainPageModel.DataBean.ListBean> mOrderList = new ArrayList<>();
    BaseQuickAdapter<MainPageModel.DataBean.ListBean, BaseViewHolder> orderAdapter;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    private Context mContext;
    /**
     * Set from the saved user JSON whenever getUrlData finds it; the row click handlers read its
     * uid when they open quick messages, IM contacts or the complaint log.
     */
    private UserDataModel.DataBean userDataModelData;
    /**
     * Last requested page, starting at 1. Refresh and tab switches reset it to 1, load-more
     * increments it before requesting, and onFailed steps it back, so it tracks the newest page
     * the screen is waiting for.
     */
    private int page = 1;
    private TimePickerView timePickerView;
    /**
     * Sent as the status parameter: "5" for the done tab, which is the default, and "-1" for the
     * canceled tab. These are the same shipping statuses the row binder treats as delivered or
     * canceled.
     */
    private String data_status = "5";
    /**
     * Read by the load-more handler: 0 and 1 both advance to the next page, while 2 only reports
     * failure to the adapter.
     */
    private int status = 0;//加载更多结果：0 完成，1 没有更多，2 失败
    @BindView(R.id.v_line_done)
    View v_line_done;
    @BindView(R.id.v_line_canceled)
    View v_line_canceled;
    @BindView(R.id.ll_tab_done)
    LinearLayout ll_tab_done;
    @BindView(R.id.ll_tab_canceled)
    LinearLayout ll_tab_canceled;
    /**
     * Intent extra keys read back in onCreate; a non-empty mark switches the screen from month
     * mode to the start/end range mode.
     */
    public static final String KEY_START = "KEY_START";
    public static final String KEY_END = "KEY_END";
    public static final String KEY_MARK = "KEY_MARK";
    private String start;
    private String end;
    private String mark;

    /**
     * Pass a null or empty mark for month mode, or "1" or "2" for the qualified or unqualified
     * title; start and end are then sent to the server as circle_start and circle_end.
     */
    public static void start(Context context, String start, String end, String mark) {
        Intent starter = new Intent(context, MyOrderListActivity.class);
        starter.putExtra(KEY_START, start);
        starter.putExtra(KEY_END, end);
        starter.putExtra(KEY_MARK, mark);
        context.startActivity(starter);
    }

    /**
     * Month in yyyy-MM form, sent only when mark is empty. onCreate sets it to the current month
     * and the picker replaces it; in range mode it stays empty and is not sent.
     */
    private String month = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderlist_layout);
        ButterKnife.bind(this);
        mContext = this;
        start = getIntent().getStringExtra(KEY_START);
        end = getIntent().getStringExtra(KEY_END);
        mark = getIntent().getStringExtra(KEY_MARK);
        // Marks "1" and "2" give fixed titles and drop the arrow, since the picker only opens when
        // mark is empty. Any other value, including null, falls through to month mode.
        if ("1".equals(mark)) {
            orderMonthname.setText(R.string.qualified_orders);
            orderMonthname.setCompoundDrawables(null,null,null,null);
        } else if ("2".equals(mark)) {
            orderMonthname.setText(R.string.unqualified_orders);
            orderMonthname.setCompoundDrawables(null,null,null,null);
        } else {
            // Month mode shows the current month with an arrow on the right. setBounds is required
            // because setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the
            // drawable's own bounds and draws nothing when they are empty.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            month = sdf.format(new Date());
            orderMonthname.setText(month);
            Drawable nav_up = getResources().getDrawable(R.drawable.arrow_open);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            orderMonthname.setCompoundDrawables(null, null, nav_up, null);
        }
        // The adapter must exist before getUrlData runs, because its callbacks call
        // orderAdapter.notifyDataSetChanged.
        initDateDialog();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        setOrderListAdapter(mOrderList);
        getUrlData(page);
        RefreshLoadMoreData();
        // The done tab starts selected to match the initial data_status of "5".
        ll_tab_done.setSelected(true);
        v_line_done.setVisibility(View.VISIBLE);
    }

    /**
     * The page argument is the page being requested and shadows the field; the callbacks compare
     * it with MyOrderListActivity.this.page to skip responses that no longer fit the list. When no
     * user data is saved, no request is sent and the list stays as it was.
     */
    private void getUrlData(int page) {
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            // The parsed data is cached so the row click handlers can send the rider's uid without
            // reading preferences again.
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();
            if (userDataModel != null) {
                Map<String, String> params = new HashMap<>();
                params.put("status", data_status);
                params.put("uid", userDataModelData.getUid());
                params.put("page", String.valueOf(page));
                // Range mode sends marking plus the start and end bounds and no month; month mode
                // sends only month.
                if (!TextUtils.isEmpty(mark)) {
                    params.put("marking", mark);
                    params.put("circle_start", start);
                    params.put("circle_end", end);
                } else {
                    params.put("month", month);
                }
                HttpUtils.POST(1, "/index.php/api/rider/orderLists", params, false, MainPageModel.class, new Callback<MainPageModel>() {
                    @Override
                    public void onSucceed(String json, String code, MainPageModel data) {
                        //   请求成功回调
                        if (page > MyOrderListActivity.this.page) {
                            return;
                        }
                        MainPageModel.DataBean data1 = data.getData();
                        List<MainPageModel.DataBean.ListBean> list = data1.getList();
                        orderRecyclerView.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                        // Branches on the field, not the argument: page 1 replaces the whole list
                        // and refreshes the total count in the header, and any later page appends.
                        if (MyOrderListActivity.this.page == 1) {
                            // The total comes from total_count in the response, not from the size
                            // of the list, so it counts orders on pages not yet loaded.
                            orderNum.setText(CommentUtil.getString(R.string.order_num) + " " + data1.getTotal_count());
                            mOrderList.clear();
                            mOrderList.addAll(list);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            mOrderList.addAll(list);
                            orderAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onOtherStatus(String json, String code) {
                        if (page > MyOrderListActivity.this.page) {
                            return;
                        }
                        if (MyOrderListActivity.this.page == 1) {
                            orderRecyclerView.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                            orderNum.setText(CommentUtil.getString(R.string.order_num) + "0");
                        } else {
                            CommentUtil.showSingleToast(CommentUtil.getString(R.string.no_more_data));
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        //   请求失败回调
                        if (page > 1 && page == MyOrderListActivity.this.page) {
                            MyOrderListActivity.this.page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        //   请求结束回调 （不管成功，还是失败）
                    }

                    @Override
                    public void onStart() {
                        //   请求发起前回调
                    }
                });
            }
        }

    }

    /**
     * Connects pull-to-refresh and load-more to the shared page field. Both only start requests;
     * the list itself changes in getUrlData's callbacks.
     */
    private void RefreshLoadMoreData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 with the current tab and month. finishRefresh(1000)
                // closes the header after a fixed delay, not when the response arrives.
                page = 1;
                getUrlData(page);
                smartRefreshLayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed first. After 100 ms the handler acts on status: 0 and 1
                // move page forward and request it, 1 also tells the adapter that loading has
                // ended, and 2 only marks the load as failed and leaves page unchanged.
                smartRefreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                page++;
                                getUrlData(page);
                                // setNewData receives the same mOrderList, so the rows do not
                                // change here; the new page appears when the success callback
                                // appends it and calls notifyDataSetChanged.
                                orderAdapter.setNewData(mOrderList);
                                orderAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                getUrlData(page);
                                orderAdapter.setNewData(mOrderList);
                                orderAdapter.loadMoreEnd();
                                break;
                            case 2:
                                orderAdapter.loadMoreFail();
                                break;
                            default:
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Builds the adapter over the given list and attaches it with a vertical LinearLayoutManager.
     * convert binds one order per row. Rows are recycled, so most branches that show, fill or wire
     * a view have an else that hides, blanks or clears it, keeping values from the previous order
     * out of the row.
     */
    private void setOrderListAdapter(List<MainPageModel.DataBean.ListBean> mOrderList2) {
        orderAdapter = new BaseQuickAdapter<MainPageModel.DataBean.ListBean, BaseViewHolder>(R.layout.myorder_list_item_2, mOrderList2) {
            @Override
            protected void convert(BaseViewHolder helper, MainPageModel.DataBean.ListBean item) {
                if (item.showReadyText()) {
                    helper.getView(R.id.tv_ready).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_ready, item.getReady_text());
                } else {
                    helper.getView(R.id.tv_ready).setVisibility(View.GONE);
                }
                helper.setText(R.id.order_id, item.getOrder_day_no());
                helper.setText(R.id.order_ordernumber, item.getOrder_no());
                helper.setText(R.id.order_goods_num, item.getGoods_count());
                // Total money gets a peso-sign prefix, for example "120.50" becomes "₱120.50".
                helper.setText(R.id.order_totalprice, String.format("₱%s", item.getTotal_money()));
                if (item.getMerchant() != null) {
                    helper.setText(R.id.order_shop_name, item.getMerchant().getName());
                    TextView addressView = helper.getView(R.id.order_shop_address);
                    addressView.setText(item.getMerchant().getAddress());
                    // The recycled view's earlier long-click listener is cleared before
                    // TextUtil.addCopyIcon is applied for the new address.
                    addressView.setOnLongClickListener(null);
                    TextUtil.addCopyIcon(addressView);
                }
                if (item.getReceiver() != null) {
                    helper.setText(R.id.order_user_name, item.getReceiver().getName());
                    // An empty receiver address writes "" so the row does not keep the previous
                    // order's address.
                    if (!TextUtils.isEmpty(item.getReceiver().getAddress())) {
                        helper.setText(R.id.order_user_address, item.getReceiver().getAddress());
                    } else {
                        helper.setText(R.id.order_user_address, "");
                    }
                }

                if (TextUtils.isEmpty(item.getRider_memo())) {
                    helper.getView(R.id.remark_layout).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.remark_layout).setVisibility(View.VISIBLE);
                    helper.setText(R.id.remark, item.getRider_memo());
                    // The title is only overwritten when present; otherwise the row keeps whatever
                    // remark_title text it last showed.
                    if (!TextUtils.isEmpty(item.getRider_memo_title())) {
                        helper.setText(R.id.remark_title, item.getRider_memo_title());
                    }
                }

                ImageView shopLocal = helper.getView(R.id.shop_local);
                ImageView shopPhone = helper.getView(R.id.shop_phone);
                ImageView shopAddress = helper.getView(R.id.shop_address_image);
                ImageView userLocal = helper.getView(R.id.order_user_local);
                ImageView userPhone = helper.getView(R.id.order_user_phone);
                ImageView callGuest = helper.getView(R.id.call_guest);
                TextView userAddress = helper.getView(R.id.order_user_address);
                ImageView userAddressImage = helper.getView(R.id.order_user_address_image);
                TextView finishTime = helper.getView(R.id.tv_order_finish_time);
                // Contact type "2" swaps the phone icon for the call-guest icon. The listeners
                // further down decide what each icon does.
                if ("2".equals(item.getContact_user_type())) {
                    userPhone.setVisibility(View.GONE);
                    callGuest.setVisibility(View.VISIBLE);
                } else {
                    callGuest.setVisibility(View.GONE);
                    userPhone.setVisibility(View.VISIBLE);
                }
                //已送达或已取消
                if (!TextUtils.isEmpty(item.getShipping_status()) && ("5".equals(item.getShipping_status()) || "-1".equals(item.getShipping_status()))) {
                    userPhone.setVisibility(View.GONE);
                    userAddressImage.setVisibility(View.GONE);
                    userLocal.setVisibility(View.GONE);
                    callGuest.setVisibility(View.GONE);
                }
                // For example, status "U" shows as "【U】". "U" also switches the card to the tinted
                // background with red status text; every other value uses the white card.
                helper.setText(R.id.qualified_status, String.format("【%s】", item.getQualified_status()));
                // 不合格

                if ("U".equals(item.getQualified_status())) {
                    helper.setBackgroundRes(R.id.order_list_item, R.drawable.shape_corner_10dp_solid_fff2f1);
                    helper.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_E60012));
                } else {
                    helper.setBackgroundRes(R.id.order_list_item, R.drawable.shape_corner_10dp_solid_white);
                    helper.setTextColor(R.id.qualified_status, mContext.getResources().getColor(R.color.color_333333));
                }
                if (!TextUtils.isEmpty(item.getOrder_finish_time())) {
                    finishTime.setVisibility(View.VISIBLE);
                    finishTime.setText(item.getOrder_finish_time());
                } else {
                    finishTime.setVisibility(View.GONE);
                }
                // The address-photo icon appears only when address_image is set, and a tap opens
                // it in PhotoBrowseActivity. This check runs after the shipping-status block, so
                // it sets the icon's final visibility.
                if (TextUtils.isEmpty(item.getAddress_image())) {
                    userAddressImage.setVisibility(View.GONE);
                } else {
                    userAddressImage.setVisibility(View.VISIBLE);
                    userAddressImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoBrowseActivity.startActivity(mContext, item.getAddress_image());
                        }
                    });
                }
                RelativeLayout layoutOperations = helper.getView(R.id.ll_operations_parent);
                WarpLinearLayout warpLinearLayout = helper.getView(R.id.ll_operations);
                List<MainPageModel.DataBean.ListBean.OperationsBean> operations = item.getOperations();
                // Null or empty operations hide the whole button area. Otherwise the old buttons
                // are removed first, because the WarpLinearLayout is recycled. setGrivate(1) is
                // called when there are more than two operations, and entries with id "11" are
                // never added.
                if (operations != null) {
                    if (operations.size() > 0) {
                        warpLinearLayout.removeAllViews();
                        layoutOperations.setVisibility(View.VISIBLE);
                        if (operations.size()>2){
                            warpLinearLayout.setGrivate(1);
                        }
                        for (MainPageModel.DataBean.ListBean.OperationsBean operationsBean : operations) {
                            if ("11".equals(operationsBean.getId())) {
                                continue;
                            }
                            addOperationsTextView(mContext, warpLinearLayout, operationsBean,item);
                        }
                    } else {
                        layoutOperations.setVisibility(View.GONE);
                    }
                } else {
                    layoutOperations.setVisibility(View.GONE);
                }

                // The merchant listeners capture this row's merchant. With no merchant they are
                // cleared, so a recycled row cannot act on the previous order's shop.
                // isFastDoubleClick blocks repeated taps.
                if (item.getMerchant() != null) {
                    MainPageModel.DataBean.ListBean.MerchantBean merchant = item.getMerchant();
                    shopLocal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!ButtonUtils.isFastDoubleClick()) {
                                String lon = merchant.getLon();
                                String lat = merchant.getLat();
                                // Opens the map at the merchant's address with its longitude and
                                // latitude strings, passed as received.
                                CommentUtil.openGoogleMap(mContext, merchant.getAddress(), lon, lat);
                            }
                        }
                    });
                    shopPhone.setOnClickListener(view -> {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            if (!TextUtils.isEmpty(merchant.getMobile())) {
                                // Opens the quick-message list with type "2" and role "merchant",
                                // keyed by the merchant id. Nothing happens when the merchant has
                                // no mobile number.
                                QuickMessageUtils.getQuickMessageList(MyOrderListActivity.this, "2", userDataModelData.getUid(), merchant.getMobile(), item.getOrder_id(), item.getOrder_type(), merchant.getId(), "merchant");
                            }
                        }
                    });

                    // A null or empty list of merchant address images hides the icon; otherwise a
                    // tap opens the images in ImageListActivity under the merchant-address title.
                    if (merchant.getAddress_image() != null && !merchant.getAddress_image().isEmpty()) {
                        shopAddress.setVisibility(View.VISIBLE);
                        shopAddress.setOnClickListener(view -> {
                            if (!ButtonUtils.isFastDoubleClick()) {
                                ImageListActivity.startActivity(mContext, mContext.getString(R.string.merchant_address_image), merchant.getAddress_image());
                            }
                        });
                    } else {
                        shopAddress.setVisibility(View.GONE);
                    }
                } else {
                    shopLocal.setOnClickListener(null);
                    shopPhone.setOnClickListener(null);
                    shopAddress.setVisibility(View.GONE);
                }
                if (item.getReceiver() != null) {
                    MainPageModel.DataBean.ListBean.ReceiverBean receiver = item.getReceiver();
                    userLocal.setOnClickListener(view -> {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            String lon = receiver.getLon();
                            String lat = receiver.getLat();
                            CommentUtil.openGoogleMap(mContext, receiver.getAddress(), lon, lat);

                        }
                    });
                    // Acts only when the receiver has a mobile number. Contact type "2" goes to
                    // the quick-message list. Otherwise, if call_user carries a message_id, the
                    // call is recorded and the dialer opens; every other case also goes to the
                    // quick-message list.
                    userPhone.setOnClickListener(view -> {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            if (!TextUtils.isEmpty(receiver.getMobile())) {
                                if ("2".equals(item.getContact_user_type())) {
                                    QuickMessageUtils.getQuickMessageList(((Activity) mContext), "3", userDataModelData.getUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                                } else {
                                    if (item.getCall_user() != null) {
                                        MainPageModel.DataBean.ListBean.CallUserBean call_user = item.getCall_user();
                                        String message_id = call_user.getMessage_id();
                                        String orderId = call_user.getOrder_id();
                                        String user_mobile = call_user.getUser_mobile();
                                        if (!TextUtils.isEmpty(message_id)) {
                                            QuickMessageUtils.saveCallRecord(message_id, orderId, item.getOrder_type());
                                            // call_user's own mobile is preferred. When it is
                                            // empty, the receiver's mobile is dialled instead.
                                            String mobile = TextUtils.isEmpty(user_mobile) ? receiver.getMobile() : user_mobile;
                                            CommentUtil.callPhoneTel(mContext, mobile);
                                        } else {
                                            QuickMessageUtils.getQuickMessageList(((Activity) mContext), "3", userDataModelData.getUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                                        }
                                    } else {
                                        QuickMessageUtils.getQuickMessageList(((Activity) mContext), "3", userDataModelData.getUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                                    }
                                }
                            }
                        }
                    });
                    // The call-guest icon always goes through the quick-message list with type "3"
                    // and role "client", using the order's im_uid.
                    callGuest.setOnClickListener(view -> {
                        if (!ButtonUtils.isFastDoubleClick()) {
                            if (!TextUtils.isEmpty(receiver.getMobile())) {
                                QuickMessageUtils.getQuickMessageList(((Activity) mContext), "3", userDataModelData.getUid(), receiver.getMobile(), item.getOrder_id(), item.getOrder_type(), item.getIm_uid(), "client");
                            }
                        }
                    });
                } else {
                    userLocal.setOnClickListener(null);
                    userPhone.setOnClickListener(null);
                    callGuest.setOnClickListener(null);
                }
                // An empty shipping text is written as "" so the recycled row is blanked.
                if (!TextUtils.isEmpty(item.shipping_money_text)) {
                    helper.setText(R.id.tv_shipping_money_text, item.shipping_money_text);
                } else {
                    helper.setText(R.id.tv_shipping_money_text, "");
                }

                // With is_underline "1", the original income is shown struck through beside the
                // actual income; otherwise only the income shows. Without income info, both views
                // are hidden or blanked.
                if (item.rider_income_info != null) {
                    TextView tv_rider_no_income_text = helper.getView(R.id.tv_rider_no_income_text);
                    if ("1".equals(item.rider_income_info.is_underline)) {
                        tv_rider_no_income_text.setVisibility(View.VISIBLE);
                        // OR-ing keeps the view's other paint flags. The strike flag is not
                        // removed in the else branch, where the view is hidden instead.
                        tv_rider_no_income_text.setPaintFlags(tv_rider_no_income_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_rider_no_income_text.setText(item.rider_income_info.origin_income);
                        helper.setText(R.id.tv_rider_income_text, item.rider_income_info.income);
                    } else {
                        tv_rider_no_income_text.setVisibility(View.GONE);
                        helper.setText(R.id.tv_rider_income_text, item.rider_income_info.income);
                    }
                } else {
                    helper.getView(R.id.tv_rider_no_income_text).setVisibility(View.GONE);
                    helper.setText(R.id.tv_rider_income_text, "");
                }

                ImageView iv_rider_tip = helper.getView(R.id.iv_rider_tip);
                if (!TextUtils.isEmpty(item.rider_income_tips)) {
                    iv_rider_tip.setVisibility(View.VISIBLE);
                } else {
                    iv_rider_tip.setVisibility(View.GONE);
                }
                // The listener is set on every row, even when the icon is hidden. A tap shows
                // rider_income_tips in a centered popup.
                iv_rider_tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XPopupUtils.popTipAtCenter2(mContext, item.rider_income_tips);
                    }
                });
                // The distance row appears only when the merchant-to-receiver distance is
                // positive, and it shows the getDistance text.
                if (item.getDistance_merchant_receiver() > 0F) {
                    helper.getView(R.id.ll_map_distance).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_distance, item.getDistance());
                } else {
                    helper.getView(R.id.ll_map_distance).setVisibility(View.GONE);
                }
            }
        };
        orderRecyclerView.setAdapter(orderAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Adds one progress entry to the wrap layout. When speed is non-empty, an inflated counter
     * view comes first. A chip with white text, a 5dp-rounded bgcolor background and 8dp/5dp
     * padding is always added. bgcolor must be a string Color.parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException.
     */
    private void addProgressView(WarpLinearLayout warpLinearLayout, MainPageModel.DataBean.ListBean.ProgressBean bean) {
        String speed = bean.getSpeed();
        if (!TextUtils.isEmpty(speed)) {
            View view = View.inflate(this, R.layout.item_progress, null);
            TextView tv_progress_num = view.findViewById(R.id.tv_progress_num);
            if (tv_progress_num != null) {
                tv_progress_num.setText(speed);
            }
            warpLinearLayout.addView(view);
        }
        TextView progressText = new TextView(this);
        progressText.setText(bean.getName());
        progressText.setTextColor(Color.WHITE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(bean.getBgcolor()));
        drawable.setCornerRadius(CommentUtil.dpToPx(5));
        progressText.setBackground(drawable);
        progressText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        progressText.setPadding((int) CommentUtil.dpToPx(8), (int) CommentUtil.dpToPx(5), (int) CommentUtil.dpToPx(8), (int) CommentUtil.dpToPx(5));
        warpLinearLayout.addView(progressText);
    }

    /**
     * Tab taps reset page to 1, set data_status and request page 1 directly, without going through
     * the refresh header.
     */
    @OnClick({R.id.back, R.id.order_monthname, R.id.ll_tab_done, R.id.ll_tab_canceled})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Restarting at page 1 makes the success callback replace the list instead of
            // appending the new tab's orders to the old tab's.
            case R.id.ll_tab_done:
                ll_tab_done.setSelected(true);
                ll_tab_canceled.setSelected(false);
                v_line_done.setVisibility(View.VISIBLE);
                v_line_canceled.setVisibility(View.INVISIBLE);
                page = 1;
                data_status = "5";
                getUrlData(1);
                break;
            case R.id.ll_tab_canceled:
                ll_tab_done.setSelected(false);
                ll_tab_canceled.setSelected(true);
                v_line_done.setVisibility(View.INVISIBLE);
                v_line_canceled.setVisibility(View.VISIBLE);
                page = 1;
                data_status = "-1";
                getUrlData(1);
                break;
            case R.id.order_monthname:
                // The picker opens only in month mode; with a non-empty mark, taps on the title do
                // nothing.
                if (timePickerView != null && TextUtils.isEmpty(mark)) {
                    if (!timePickerView.isShowing()) {
                        timePickerView.show();
                    }
                }
                break;
        }
    }

    /**
     * Builds the year-month picker once. Choosing a month updates month and the title, then
     * autoRefresh fires the refresh listener, which resets page to 1 and reloads with the new
     * month.
     */
    private void initDateDialog() {
        Calendar beginTime = Calendar.getInstance();
        Calendar beforeTime = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and the earliest selectable date
        // is January 1, 2018.
        beforeTime.set(2018, 0, 1);
        // The upper bound is day 31 of the month after the current one, and Calendar's lenient
        // rollover resolves it. For example, month index 11 plus 1 becomes January of the next
        // year, and day 31 of a 30-day month rolls into the following month.
        selectedDate.set(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH) + 1, 31);
        // setType turns on only the year and month columns, and setDate opens the wheel on today.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Uses the same yyyy-MM pattern as onCreate, so the month parameter keeps one
                // format.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                month = sdf.format(date);
                orderMonthname.setText(month);

                Logger.i(month);
                smartRefreshLayout.autoRefresh();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(CommentUtil.getString(R.string.cancel))
                .setSubmitText(CommentUtil.getString(R.string.sure))
                .setTitleSize(16)
                .setTitleText(CommentUtil.getString(R.string.time_dialog_title))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ECECEB"))
                .setBgColor(Color.parseColor("#EFEFEF"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setDate(beginTime)
                .setRangDate(beforeTime, selectedDate)
                .setLabel(CommentUtil.getString(R.string.year), CommentUtil.getString(R.string.month), CommentUtil.getString(R.string.day), CommentUtil.getString(R.string.hour), CommentUtil.getString(R.string.minute), CommentUtil.getString(R.string.second))
                .isCenterLabel(false)
                .isDialog(true)
                .build();
    }



    /**
     * Builds one operation button in one of four styles chosen by button_type, then wires its tap
     * by operation id. Each view gets a generated id, so the 1000 ms double-tap check is tracked
     * per button.
     */
    private void addOperationsTextView(Context context, WarpLinearLayout ll_operations, MainPageModel.DataBean.ListBean.OperationsBean bean,MainPageModel.DataBean.ListBean item) {
        String order_id = item.getOrder_id();
        View view = null;
        // Type "1" is an inflated icon-and-label button. Glide loads the icon with 4dp rounded
        // corners and shows chat_pic_holder while loading or on error. A null image URL is passed
        // as an empty string, and exceptions from the load are caught and printed so one bad icon
        // does not stop the row.
        if ("1".equals(bean.getButton_type())) {
            TextView textView;
            view = LayoutInflater.from(mContext).inflate(R.layout.operator_button_layout, null, false);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            try {
                Glide.with(mContext)
                        .load(bean.getButton_image() == null ? "" : bean.getButton_image())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.chat_pic_holder)
                                .error(R.mipmap.chat_pic_holder)
                                .fallback(R.mipmap.chat_pic_holder)
                                .centerCrop()
                                .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                                .dontAnimate()
                        )
                        .into(iv_icon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            textView = view.findViewById(R.id.tv_button_name);
            textView.setText(bean.getName());
            // txt_color and bgcolor must be strings Color.parseColor understands, or building the
            // button throws.
            textView.setTextColor(Color.parseColor(bean.getTxt_color()));
            view.setId(View.generateViewId());
            ll_operations.addView(view);
        } else if ("2".equals(bean.getButton_type())) {
            // Type "2" is a fixed 140dp-wide button with 16sp centered text on a 5dp-rounded
            // background. It is added before its width is set because getLayoutParams only returns
            // params after addView has assigned them.
            view = new TextView(mContext);
            TextView textView = (TextView) view;
            textView.setText(bean.getName());
            textView.setTextColor(Color.parseColor(bean.getTxt_color()));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            ll_operations.addView(view);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(bean.getBgcolor()));
            drawable.setCornerRadius(CommentUtil.dpToPx(5));
            textView.getLayoutParams().width = (int) CommentUtil.dpToPx(140);
            textView.setBackground(drawable);
            view.setId(View.generateViewId());
            textView.setPadding(0, (int) CommentUtil.dpToPx(11), 0, (int) CommentUtil.dpToPx(11));
        } else if ("3".equals(bean.getButton_type())) {
            // Type "3" has the same style with 4dp corners and is stretched to the parent's width.
            // The null check covers the case where addView assigned no params.
            view = new TextView(mContext);
            TextView textView = (TextView) view;
            textView.setText(bean.getName());
            textView.setTextColor(Color.parseColor(bean.getTxt_color()));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            ll_operations.addView(view);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(bean.getBgcolor()));
            drawable.setCornerRadius(CommentUtil.dpToPx(4));
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams);
            }
            textView.setBackground(drawable);
            view.setId(View.generateViewId());
            textView.setPadding(0, (int) CommentUtil.dpToPx(11), 0, (int) CommentUtil.dpToPx(11));
        } else {
            // Any other type becomes a compact chip with 14sp white text, 4dp corners and 8dp/4dp
            // padding, added to the layout last.
            view = new TextView(mContext);
            TextView textView = (TextView) view;
            textView.setText(bean.getName());
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(bean.getBgcolor()));
            drawable.setCornerRadius(CommentUtil.dpToPx(4));
            textView.setBackground(drawable);
            view.setId(View.generateViewId());
            textView.setPadding((int) CommentUtil.dpToPx(8), (int) CommentUtil.dpToPx(4), (int) CommentUtil.dpToPx(8), (int) CommentUtil.dpToPx(4));
            ll_operations.addView(view);
        }
        if (view == null) {
            return;
        }
        View finalView = view;
        view.setOnClickListener(view1 -> {
            // Taps on the same button id within 1000 ms are ignored. Ids 5, 6 and 8 open the
            // exception report with the operation's name and id, 9 opens an IM contact for
            // dispatch, 10 the report log and 12 the complaint log. Id "2" does nothing whether or
            // not need_input is "1", since both of its branches are empty.
            if (ButtonUtils.isFastDoubleClick(finalView.getId(), 1000)) {
                return;
            }
            // 1、2、3、4、7、11、15 在此列表中不做处理
            if ("1".equals(bean.getId())) {
            } else if ("2".equals(bean.getId()) && !"1".equals(bean.getNeed_input())) {
            } else if ("3".equals(bean.getId())) {
            } else if ("4".equals(bean.getId())) {
            } else if ("2".equals(bean.getId())) {
            } else if ("5".equals(bean.getId())) {
                ReportExceptionActivity.startReportExceptionActivity(context, order_id, bean.getName(), bean.getId());
            } else if ("6".equals(bean.getId())) {
                ReportExceptionActivity.startReportExceptionActivity(context, order_id, bean.getName(), bean.getId());
            } else if ("7".equals(bean.getId())) {
            } else if ("8".equals(bean.getId())) {
                ReportExceptionActivity.startReportExceptionActivity(context, order_id, bean.getName(), bean.getId());
            } else if ("9".equals(bean.getId())) {
                QuickMessageUtils.getIMContact(((Activity) context), userDataModelData.getUid(), "0", "dispatch", "0", order_id,"");
            } else if ("10".equals(bean.getId())) {
                ReportLogActivity.startActivity(context, order_id);
            } else if ("11".equals(bean.getId())) {
            } else if ("12".equals(bean.getId())) {
                ComplainLogActivity.startActivity(context, order_id, userDataModelData.getUid());
            } else if ("15".equals(bean.getId())) {
            } else {
                // Unlisted ids show the operation's message; concatenating with "" shows the text
                // "null" when the message is null.
                CommentUtil.showSingleToast("" + bean.getMessage());
            }
        });
    }
}
