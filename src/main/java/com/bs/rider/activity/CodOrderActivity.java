/*
 * Shows a rider's cash-on-delivery orders as a paged list, filtered by month, next to the remitted
 * and total cash amounts. onCreate reads the rider uid from stored user data, wires the listeners,
 * fills the month spinner and then calls refresh. refresh resets paging, shows the loading view
 * and fires two independent requests: the order list page and the remittance summary. The month
 * field, set by the spinner, and pageInfo, advanced only after a successful page, are the state
 * shared between the listeners and request. Row buttons dial a phone, open a map or copy the order
 * number.
 */
package com.bs.rider.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.CodOrderAdapter;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.CodOrder;
import com.bs.rider.model.CodOrderVO;
import com.bs.rider.model.CodeRemittanceSummaryVO;
import com.bs.rider.model.PageInfo;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.RemittanceDialog;
import com.bs.rider.view.spinner.MaterialSpinner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The list, its empty, loading and error views and the summary labels are all driven from the HTTP
 * callbacks below, which update the views directly.
 */
public class CodOrderActivity extends BaseActivity {
    private ImageView mBack;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecycler;
    private TextView mTvToRemit;
    private TextView mTvRemittance;
    private TextView mTvTotal;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private MaterialSpinner mSpinner;
    /**
     * Labels shown in the spinner; position 0 is ALL and each later position matches the spinner
     * item at the same index, because the same list is passed to setItems.
     */
    private List<String> mTimes;
    /**
     * Month filter sent to the server: an empty string means every month, otherwise the year
     * first, then a dash, then the two-digit month, as built by the spinner listener.
     */
    private String month = "";
    /**
     * Sentinel label for the first spinner entry; selecting it clears the month filter.
     */
    private final String ALL = "All";
    private String limit_tips;
    /**
     * Stays null when no user data is stored, in which case a null uid is put into the request
     * parameters.
     */
    private String uid;
    private LinearLayout mLlRemittanceInfo;
    private RemittanceDialog mRemittanceDialog;
    /**
     * Holds the next page number to ask for; reset to the first page by refresh and advanced only
     * by a successful list response.
     */
    private PageInfo pageInfo = new PageInfo();
    private CodOrderAdapter mAdapter;
    private View mAdditionalCashLayout;
    private TextView mTvAdditionalCashText;
    private TextView mTvAdditionalCashCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cod_order);
        setProgressDialog(Constant.LOADING);
        mBack = (ImageView) findViewById(R.id.back);
        mTvRemittance = (TextView) findViewById(R.id.tv_remittance);
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mAdditionalCashLayout = (View) findViewById(R.id.additional_cash_layout);
        mTvAdditionalCashText = (TextView) findViewById(R.id.tv_additional_cash_text);
        mTvAdditionalCashCollection = (TextView) findViewById(R.id.tv_additional_cash_collection);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecycler = (RecyclerView) findViewById(R.id.recycler);
        mTvToRemit = (TextView) findViewById(R.id.tv_to_remit);
        mSpinner = (MaterialSpinner) findViewById(R.id.spinner);
        mLlRemittanceInfo = (LinearLayout) findViewById(R.id.llRemittanceInfo);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CodOrderAdapter();
        mRecycler.setAdapter(mAdapter);
        // The three state views are inflated once and swapped in as the adapter's empty view
        // depending on whether a load is running, returned nothing or failed.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecycler, false);
        // The stored user data is a JSON string; uid is only parsed when it is non-empty, so an
        // empty store leaves uid null.
        String data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(data)) {
            uid = JSONObject.parseObject(data, UserDataModel.class).getData().getUid();
        }
        // Listeners are wired before initSpinner so the item-selected listener exists when the
        // spinner gets its items; refresh then loads the first page with the empty month filter.
        initEvent();
        initSpinner();
        refresh();
    }

    /**
     * Builds ALL followed by 12 labels of the form MM/yyyy, from the current month backwards; a
     * month index that drops below 1 wraps by adding 12 and uses the previous year.
     */
    private void initSpinner() {
        mTimes = new ArrayList<>();
        mTimes.add(ALL);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int index;
        for (int i = 0; i < 12; i++) {
            // Example: if the current month is 3 in year Y, i = 5 gives index -2, which wraps to
            // 10 and yields the label 10/(Y-1); i = 0 yields 03/Y, with a zero added only below
            // 10.
            index = currentMonth - i;
            if (index < 1) {
                mTimes.add((index + 12 > 9 ? index + 12 : "0" + (index + 12)) + "/" + (currentYear - 1));
            } else {
                mTimes.add((index > 9 ? index : "0" + index) + "/" + currentYear);
            }
        }
        mSpinner.setItems(mTimes);
    }


    private void initEvent() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTvToRemit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                ToCodRemittanceActivity.startActivity(CodOrderActivity.this);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Load-more stays off while the rows do not fill the screen, so a short first page cannot
        // trigger another request.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses request, which reads the page number stored by the previous
                // successful response.
                request();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each case reads the tapped row's receiver or merchant contact data; the
                // double-click guard drops a second tap that arrives too soon after the first.
                CodOrder codOrder = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.order_user_phone:
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        CommentUtil.callPhoneTel(CodOrderActivity.this, codOrder.receiver.mobile);
                        break;
                    case R.id.order_user_local:
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        CommentUtil.openGoogleMap(CodOrderActivity.this, codOrder.receiver.address, codOrder.receiver.lon, codOrder.receiver.lat);
                        break;
                    case R.id.shop_phone:
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        CommentUtil.callPhoneTel(CodOrderActivity.this, codOrder.merchant.mobile);
                        break;
                    case R.id.shop_local:
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        CommentUtil.openGoogleMap(CodOrderActivity.this, codOrder.merchant.address, codOrder.merchant.lon, codOrder.merchant.lat);
                        break;
                    case R.id.order_ordernumber:
                        // Puts the order number on the system clipboard and confirms with a short
                        // toast.
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cm.setText(codOrder.order_no);
                        Toast.makeText(CodOrderActivity.this, R.string.cod_order_copy_success, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
        mSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The position indexes mTimes directly. Example: the label 03/Y splits into 03 and
                // Y and becomes the month filter Y-03; the list and summary are then reloaded from
                // the first page.
                String time = mTimes.get(position);
                if (ALL.equals(time)) {
                    month = "";
                } else {
                    String[] times = time.split("/");
                    month = times[1] + "-" + times[0];
                }
                refresh();
            }
        });
        mLlRemittanceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                MyCodRemittanceListActivity.startActivity(CodOrderActivity.this);
            }
        });
    }

    /**
     * The loading view is set first so an empty list shows progress, and pageInfo is reset before
     * request reads it, so request fetches the first page; the summary request runs independently
     * of the list.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
        getCodRemittanceAmount();
    }


    private void request() {
        // The page is captured in a final local so every callback acts on the page this request
        // asked for, even if pageInfo changes before the response arrives.
        final int page = pageInfo.getPage();
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("page", page + "");
        params.put("month", month);
        HttpUtils.POST(1, "/index.php/api/Rider/codListss", params, false, CodOrderVO.class, new Callback<CodOrderVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, CodOrderVO codOrderVO) {
                // Either 200 or 201 counts as success, but only when data and its list are both
                // present; any other body is treated as no data for this page.
                if (("200".equals(codOrderVO.getCode()) || "201".equals(codOrderVO.getCode()))
                        && codOrderVO.data != null && codOrderVO.data.list != null) {
                    limit_tips = codOrderVO.data.limit_tips;
                    if (TextUtils.isEmpty(codOrderVO.data.additional_cash_collection)) {
                        mAdditionalCashLayout.setVisibility(View.GONE);
                    }
                    // The first page replaces the whole adapter content and ends the
                    // pull-to-refresh; later pages append and end the load-more.
                    if (page == 1) {
                        if (codOrderVO.data.list.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(codOrderVO.data.list);
                        mRefreshLayout.finishRefresh();
                    } else {
                        mAdapter.addData(codOrderVO.data.list);
                        mRefreshLayout.finishLoadMore();
                    }
                    // A page with fewer than 10 rows is taken as the last one: 7 rows turns
                    // load-more off, while exactly 10 leaves it on for another request.
                    if (codOrderVO.data.list.size() < 10) {
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                    // Advancing only here means a failed or empty response leaves the page number
                    // unchanged, so the next load-more asks for the same page again.
                    pageInfo.setPage(page + 1);
                } else {
                    loadNoData(page);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                loadNoData(page);
                if (page == 1) {
                    CodOrderVO codOrderVO = new Gson().fromJson(json, CodOrderVO.class);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                loadError(page);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * For the first page this clears the list, shows the error view and resets both summary labels
     * to 0.00; for a later page it only marks the load-more as failed, keeping the rows already
     * shown.
     */
    private void loadError(int page) {
        if (page == 1) {
            mAdapter.setEmptyView(mErrorView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
            mTvRemittance.setText("0.00");
            mTvTotal.setText("0.00");
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * An empty or rejected first page clears the list and shows the empty view; on a later page it
     * ends load-more and shows that there is no more data.
     */
    private void loadNoData(int page) {
        if (page == 1) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void showRemittanceDialog() {
        if (mRemittanceDialog != null && isValidContext()) {
            mRemittanceDialog.dismiss();
        }
        mRemittanceDialog = new RemittanceDialog(this, limit_tips, new RemittanceDialog.CallBack() {
            @Override
            public void onCallBack(String money, String photoPath) {
                compressPic(photoPath, money);
            }
        });
        if (isValidContext()) {
            mRemittanceDialog.show();
        }
    }


    private void compressPic(String photoPath, final String money) {
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        postRemittance(file.getPath(), money);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(CodOrderActivity.this, getString(R.string.remittance_tip_fail));
                    }
                }).launch();
    }

    private void postRemittance(String path, String money) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("amount", money);
        Map<String, String> fileParams = new HashMap<>();
        fileParams.put("rider", path);
        HashMap<String, List<String>> parameterPairs = new HashMap<>();
        showProgressDialog();
        HttpUtils.POST_WHITH_UPLOAD("/index.php/api/Rider/postRemittance", params, fileParams, parameterPairs, true, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, BaseVO baseVO) {
                dismissProgressDialog();
                if ("201".equals(baseVO.code)) {
                    ToastUtil.showToast(CodOrderActivity.this, baseVO.desc);
                    refresh();
                    if (mRemittanceDialog != null && isValidContext()) {
                        mRemittanceDialog.dismiss();
                    }
                } else {
                    ToastUtil.showToast(CodOrderActivity.this, baseVO.desc);
                    if (mRemittanceDialog != null) {
                        mRemittanceDialog.mTvSure.setEnabled(true);
                    }
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                dismissProgressDialog();
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                ToastUtil.showToast(CodOrderActivity.this, baseVO.desc);
                if (mRemittanceDialog != null) {
                    mRemittanceDialog.mTvSure.setEnabled(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                dismissProgressDialog();
                if (mRemittanceDialog != null) {
                    mRemittanceDialog.mTvSure.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (mRemittanceDialog != null) {
                    mRemittanceDialog.mTvSure.setEnabled(true);
                }
            }
        });
    }

    /**
     * The dialog is dismissed only while it is showing and the context is still usable, then the
     * reference is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRemittanceDialog != null && mRemittanceDialog.isShowing()) {
            if (isValidContext()) {
                mRemittanceDialog.dismiss();
            }
            mRemittanceDialog = null;
        }
    }

    /**
     * Fetches the remitted and total cash figures shown above the list; the start and end dates
     * are sent empty.
     */
    private void getCodRemittanceAmount() {
        Map<String, String> params = new HashMap<>();
        // 开始、结束日期
        params.put("start_date", "");
        params.put("end_date", "");
        HttpUtils.POST(1, "apiv1/rider.cod_remittance/summary", params, false, CodeRemittanceSummaryVO.class, new Callback<CodeRemittanceSummaryVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, CodeRemittanceSummaryVO codeRemittanceSummaryVO) {
                if (codeRemittanceSummaryVO != null && codeRemittanceSummaryVO.data != null) {
                    try {
                        // Both figures are rounded half-up to two decimals and printed without
                        // exponent notation, so a value of 12.345 shows as 12.35; a value
                        // BigDecimal cannot parse throws, and the catch leaves the labels
                        // unchanged.
                        BigDecimal remit = new BigDecimal(codeRemittanceSummaryVO.data.getRemit()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal total = new BigDecimal(codeRemittanceSummaryVO.data.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        mTvRemittance.setText(remit.toPlainString());
                        mTvTotal.setText(total.toPlainString());
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                // A non-success status is parsed from the raw body as BaseVO so the server's own
                // message can be shown.
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onFinish() {
            }
        });
    }
}
