/*
 * Shows the rider's message list, loaded page by page from the "api/message/mList" endpoint and
 * opened into a single or group chat on tap. The page field and mListData are shared by every
 * entry point: onResume, pull-to-refresh and a newly received instant message all reset page to 1
 * and reload, while load-more increments page before requesting. getUrlData replaces the list for
 * page 1 and appends for later pages, then tells the refresh layout whether more pages exist. The
 * IM message listener added in initEvent is removed in onDestroy.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.adapter.MessageAdapter;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.MessageListVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseButterKnifeActivity {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private MessageAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initView; getUrlData mutates it and then
     * notifies the adapter, so it must not be reassigned.
     */
    private List<MessageListVO.DataBean.ListBean> mListData = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Page most recently requested, starting at 1; the failure callback in getUrlData steps it
     * back after a failed load-more.
     */
    private int page = 1;
    /**
     * Sent with each request and also used as the threshold for detecting the last page.
     */
    private int pageSize = 10;
    /**
     * Selects the load-more branch: 0 and 1 request the next page, 2 only reports failure to the
     * adapter.
     */
    private int status = 0;
    private UserDataModel.DataBean userDataModelData;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        // With no stored user data, userDataModelData stays null and getUrlData sends an empty
        // uid.
        String userDataString = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataString)) {
            UserDataModel userDataModel = JSONObject.parseObject(userDataString, UserDataModel.class);
            userDataModelData = userDataModel.getData();
        }
    }

    private V2TIMAdvancedMsgListener advancedMsgListener;
    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true).init();
        mBase_title_tv.setText(R.string.message);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mAdapter = new MessageAdapter();
        // The adapter is given mListData itself, so later changes to that list show once
        // notifyDataSetChanged is called.
        mAdapter.setNewData(mListData);
        mRecycler.setAdapter(mAdapter);
        // Listeners are attached only after mAdapter exists, since the load-more handler uses it.
        RefreshLoadMoreData();
    }

    @BindView(R.id.base_back_tv)
    TextView mBase_back_tv;
    @BindView(R.id.base_title_tv)
    TextView mBase_title_tv;

    @Override
    public void initEvent() {
        mBase_back_tv.setOnClickListener(v -> {
            finish();
        });
        // Needs mAdapter from initView. Items whose chat_type is neither "single" nor "group" do
        // nothing on tap.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            MessageListVO.DataBean.ListBean item = mAdapter.getItem(position);
            if ("single".equals(item.chat_type)) {
                ChatActivity.startSingleChatActivity(mContext, item.chat_id);
            } else if ("group".equals(item.chat_type)) {
                // Group chats open with two empty strings as the extra arguments.
                ChatActivity.startGroupChatActivity(mContext, item.chat_id, "", "");
            }
        });

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                // Reloads from the first page only while the IM SDK reports a logged-in state.
                if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    page = 1;
                    getUrlData(page);
                }
            }
        };
        // Registered with the SDK's shared message manager, so it stays active after this screen
        // closes unless removed in onDestroy.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for example back from a chat, reloads from page 1 and
        // replaces the list.
        page = 1;
        getUrlData(page);
    }

    /**
     * Posts one page request; the callbacks compare currentpage with the shared page field to
     * decide between replacing, appending and rolling back.
     */
    private void getUrlData(int currentpage) {
        Map<String, String> map = new HashMap<>();

        String uid = "";
        if (userDataModelData != null) {
            uid = userDataModelData.getUid();
        }
        //获取骑手消息列表
        map.put("type", "rider");
        map.put("page", String.valueOf(currentpage));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("uid", uid);
        HttpUtils.POST(2, "api/message/mList", map, false, MessageListVO.class, new Callback<MessageListVO>() {
            @Override
            public void onSucceed(String url, String jsonStr, MessageListVO responseEntity) {
                List<MessageListVO.DataBean.ListBean> list = responseEntity.data.list;
                mRecycler.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                // Page 1 replaces the list so a refresh drops stale rows; later pages append to
                // it.
                if (currentpage == 1) {
                    mListData.clear();
                    mListData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mListData.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
                // A short page marks the end: with pageSize 10, a reply of 7 items sets
                // no-more-data, while exactly 10 leaves load-more enabled even if the next page
                // turns out empty.
                if (list.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    smartRefreshLayout.setNoMoreData(false);
                }

            }
            @Override
            public void onOtherStatus(String url, String jsonStr) {
                if (currentpage == 1) {
                    mRecycler.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    CommentUtil.showSingleToast(CommentUtil.getString(R.string.no_more_data));
                }

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailed(Throwable e) {
                // Rolls back a failed load-more so the next attempt asks for the same page: page 3
                // failing sets page back to 2. The page == currentpage check skips this when a
                // refresh has since reset page.
                if (currentpage > 1 && page == currentpage) {
                    page--;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void RefreshLoadMoreData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getUrlData(page);
                // The refresh indicator closes after 1000 ms whether or not the request has
                // returned.
                smartRefreshLayout.finishRefresh(1000);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator likewise closes after 1000 ms, while the page request
                // itself is posted 100 ms later through a Handler on the calling thread.
                smartRefreshLayout.finishLoadMore(1000);
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                        switch (status) {
                            case 0:
                                page++;
                                getUrlData(page);
                                // getUrlData returns before its reply arrives, so this resets the
                                // adapter with the list as it stands; the new rows appear when
                                // onSucceed appends and notifies.
                                mAdapter.setNewData(mListData);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                getUrlData(page);
                                mAdapter.setNewData(mListData);
                                // Same request as case 0, but also tells the adapter there is
                                // nothing further to load.
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mAdapter.loadMoreFail();
                                break;
                        }

                    }
                };
                handler.postDelayed(runnable, 100);
            }
        });
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initEvent so received messages no longer trigger reloads
        // on a destroyed screen.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }
}
