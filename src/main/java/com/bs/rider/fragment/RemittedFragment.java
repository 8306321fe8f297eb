/*
 * Shows a paged list of remittance records for the one status given at creation, and lets the user
 * view a record's picture, read its refusal detail or cancel it. Pages of ten are requested from
 * the base server with the stored user id. refresh() requests the page held in pageInfo and
 * advances it only after a successful reply, while refreshData() resets paging first. The
 * adapter's empty view switches between the loading, empty and error layouts, and a bottom-line
 * footer plus a hidden load-more text mark the last page. Cancelling goes through a confirmation
 * dialog and, on success, reloads the list from the start.
 */
package com.bs.rider.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.RemittanceAdapter;
import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.enums.InstanceType;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.PageInfo;
import com.bs.rider.model.Remittance;
import com.bs.rider.model.RemittanceRefuseDetailVO;
import com.bs.rider.model.RemittanceVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.PhotoViewerDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 汇款记录列表
 */
public class RemittedFragment extends Fragment {

    private TextView tv_lord_more;
    private View bottomLine;
    private RecyclerView mRecycler;
    private TextView mTvTotal;
    /**
     * Holds the next page number to request. refresh() reads it before each call and advances it
     * only after a reply with code 200.
     */
    private PageInfo pageInfo = new PageInfo();
    private SmartRefreshLayout mRefreshLayout;
    private RemittanceAdapter mAdapter;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    /**
     * The record status this list shows, sent to the server as the list filter and also given to
     * the adapter.
     */
    private String status;
    /**
     * Read from the stored user data in onCreateView and stays null when nothing is stored. The
     * list, detail and cancel requests all send it as is.
     */
    private String uid;
    /**
     * The most recent picture viewer, kept so that a new viewer or onDestroy can dismiss it.
     */
    private PhotoViewerDialog photoViewerDialog;
    /**
     * 待审核
     */
    public static final String STATUS_WAITING = "1";
    /**
     * 已到账
     */
    public static final String STATUS_COMFIRMED = "2";

    //  已取消
    public static final String STATUS_CANCEL = "4";

    /**
     * Puts the status in the arguments bundle, which the framework restores when it recreates the
     * fragment, so onCreateView can read it back.
     */
    public static RemittedFragment newInstance(String status) {
        RemittedFragment fragment = new RemittedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remitted, container, false);
        mRecycler = view.findViewById(R.id.recycler);
        mTvTotal = view.findViewById(R.id.tv_total);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        tv_lord_more = view.findViewById(R.id.tv_lord_more);

        // Falls back to the waiting status when the bundle has no status value.
        status = getArguments().getString("status", STATUS_WAITING);
        // initView must run before initEvent, which attaches listeners to the adapter that
        // initView creates. uid must be set before refresh sends the first request.
        initView();
        initEvent();
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            uid = userDataModel.getData().getUid();
        }
        refresh();
        return view;
    }

    private void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built with the same status that is sent as the request filter.
        mAdapter = new RemittanceAdapter(status);
        mRecycler.setAdapter(mAdapter);

        // The three state views are inflated against mRecycler for their layout parameters but are
        // not attached. The adapter shows whichever one is set as its empty view only while it
        // holds no rows.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecycler, false);
        // Footer that marks the end of the list. It is added when a page returns fewer than ten
        // rows and removed when a first page loads again.
        bottomLine = getLayoutInflater().inflate(R.layout.layout_bttom_line, null, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecycler, false);

    }

    private void initEvent() {

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Each child view acts on the record at the clicked position: the detail button
                // shows its refusal detail, the picture opens the viewer, and the cancel button
                // asks for confirmation first.
                Remittance remittance = mAdapter.getItem(position);

                switch (view.getId()) {

                    case R.id.btn_detail:
                        detail(remittance.id);
                        break;

                    case R.id.iv_pic:
                        showPhotoViewer(remittance.image);
                        break;
                    case R.id.btn_cancel:
                        ButtonComfig(remittance.id);
                        break;
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over through refreshData. Load-more and the load-more
                // text continue from the page stored in pageInfo.
                refreshData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        tv_lord_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so the same page is not requested twice in a row.
                if (!ButtonUtils.isFastDoubleClick()) {
                    refresh();
                }
            }
        });

    }

    /**
     * Fetches a record's refusal title and remark and shows them in a centered popup. Only a reply
     * with code 200 shows anything; every other outcome is silent.
     */
    private void detail(String id) {
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        param.put("uid", uid);

        HttpUtils.POST(InstanceType.BASE_URL, "/index.php/api/Rider/remittanceRefuseDetail", param, false, RemittanceRefuseDetailVO.class, new Callback<RemittanceRefuseDetailVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, RemittanceRefuseDetailVO remittanceVO) {
                if ("200".equals(remittanceVO.getCode())) {
                    XPopupUtils.popDetailAtCenter(getContext(), remittanceVO.data.title, remittanceVO.data.cancel_remark, null);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Resets pageInfo before refresh so that a pull-to-refresh starts over instead of continuing
     * from the last page loaded.
     */
    private void refreshData() {
        //重置状态
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        refresh();
    }

    private void refresh() {
        // The page is captured before the request, so every callback below compares against the
        // page that was asked for, even if pageInfo changes in the meantime.
        final int page = pageInfo.getPage();

        // The loading layout shows only while the adapter has no rows, so on later pages the
        // current list stays visible.
        mAdapter.setEmptyView(mLoadingView);

        Map<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("status", status);
        param.put("page", page + "");
        // The page size of 10 must match the size checks in onSucceed, which treat any shorter
        // page as the last one.
        param.put("page_size", 10 + "");

        HttpUtils.POST(InstanceType.BASE_URL, "/index.php/api/Rider/remittanceList", param, false, RemittanceVO.class, new Callback<RemittanceVO>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, RemittanceVO remittanceVO) {
                // Both are finished because this one callback serves pull-to-refresh and load-more
                // alike.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                if ("200".equals(remittanceVO.getCode())) {
                    // The total is the server's total amount with a "P" suffix, updated on every
                    // successful page reply.
                    mTvTotal.setText(App.getInstance().getString(R.string.remitted_total) + remittanceVO.data.total_amount + "P");
                    // Example: the first page returns 10 rows, so the list is replaced, load-more
                    // stays visible and pageInfo moves to 2. Page 2 then returns 3 rows, which are
                    // appended; the bottom line is added, load-more is hidden and pageInfo moves
                    // to 3.
                    if (page == 1) {
                        mAdapter.setNewData(remittanceVO.data.list);

                        // Removes a footer left over from an earlier last page, since a reload may
                        // now have more pages.
                        mAdapter.removeFooterView(bottomLine);
                        tv_lord_more.setVisibility(View.VISIBLE);

                        if (remittanceVO.data.list.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);

                            mTvTotal.setVisibility(View.GONE);
                            tv_lord_more.setVisibility(View.GONE);
                        } else {
                            mTvTotal.setVisibility(View.VISIBLE);

                            if (remittanceVO.data.list.size() < 10) {

                                mAdapter.setFooterView(bottomLine);
                                tv_lord_more.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mAdapter.addData(remittanceVO.data.list);

                        if (remittanceVO.data.list.size() < 10) {

                            mAdapter.setFooterView(bottomLine);
                            tv_lord_more.setVisibility(View.GONE);
                        }
                    }
                    // Advances only on code 200, so a failed or rejected page is requested again
                    // on the next load.
                    pageInfo.setPage(page + 1);
                } else {
                    // 返回码不是200时，显示无数据页面
                    mAdapter.setEmptyView(mEmptyView);
                    // Unlike the network-failure path, a non-200 code clears all rows, even on
                    // later pages.
                    mAdapter.removeFooterView(bottomLine);
                    mAdapter.setNewData(null);
                    mTvTotal.setVisibility(View.GONE);
                    tv_lord_more.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                // With no rows loaded, or on the first page, the list is cleared and the empty
                // view is shown. When rows from earlier pages exist, they stay, the list is marked
                // as ended and the server's desc is shown as a toast.
                if (mAdapter.getData().size() == 0) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.removeFooterView(bottomLine);
                    mAdapter.setNewData(null);

                    mTvTotal.setVisibility(View.GONE);
                    tv_lord_more.setVisibility(View.GONE);
                } else if (page == 1) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.removeFooterView(bottomLine);
                    mAdapter.setNewData(null);

                    mTvTotal.setVisibility(View.GONE);
                    tv_lord_more.setVisibility(View.GONE);
                } else {
                    mAdapter.setFooterView(bottomLine);
                    tv_lord_more.setVisibility(View.GONE);
                    // The raw reply is parsed again here because this callback receives no decoded
                    // object.
                    BaseVO base = new Gson().fromJson(json, BaseVO.class);
                    ToastUtil.showToast(getContext(), base.desc);
                }


            }

            @Override
            public void onFailed(Throwable throwable) {
                // The same pair of finish calls as in onSucceed, so either spinner stops on a
                // network failure.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                // A network failure on the first page shows the error view; on a later page the
                // loaded rows stay and the same page can be requested again.
                if (page == 1) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.removeFooterView(bottomLine);
                    mAdapter.setNewData(null);
                    mTvTotal.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * @param id 取消申请
     */
    private void canelRemittance(String id) {
        // Sends the cancel request for one record. Success reloads the list from the start and
        // shows the server's message; every other outcome does nothing.
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("id", id);

        HttpUtils.POST(InstanceType.BASE_URL, "/index.php/api/Rider/cancelRemittance", param, true, BaseVO.class, new Callback<BaseVO>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, BaseVO remittanceVO) {

                // The success code here is 201, not the 200 used by the list and detail calls.
                if ("201".equals(remittanceVO.getCode())) {
                    refreshData();
                    ToastUtil.showToast(getContext(), remittanceVO.desc);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }

            @Override
            public void onFailed(Throwable throwable) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 确认取消申请的对话框
     *
     * @param id 汇款记录id
     */
    private void ButtonComfig(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.remitted_warning);
        builder.setMessage(R.string.remitted_cancel_tip);
        builder.setPositiveButton(R.string.remitted_btn_yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // The guard skips only the request; the dialog closes either way.
                if (!ButtonUtils.isFastDoubleClick()) {
                    canelRemittance(id);
                }
                dialog.dismiss();
                dialog.cancel();
            }

        });
        // A null listener still closes the dialog when the negative button is pressed.
        builder.setNegativeButton(R.string.remitted_btn_no, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The buttons are colored after show(), because AlertDialog creates them only then. The
        // null checks cover a button that was not added.
        Button button_1 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button_1 != null) {
            button_1.setTextColor(getResources().getColor(R.color.color_item_top));
        }
        Button button_2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (button_2 != null) {
            button_2.setTextColor(Color.parseColor("#999999"));
        }
    }

    private void showPhotoViewer(String picPath) {
        // Closes any viewer still open, so at most one picture viewer exists at a time.
        if (photoViewerDialog != null) {
            photoViewerDialog.hide();
            photoViewerDialog.dismiss();
        }

        photoViewerDialog = new PhotoViewerDialog(getContext(), picPath);
        photoViewerDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the last viewer together with the fragment and drops the reference so it is
        // not kept after destruction.
        if (photoViewerDialog != null) {
            photoViewerDialog.hide();
            photoViewerDialog.dismiss();
            photoViewerDialog = null;
        }
    }
}
