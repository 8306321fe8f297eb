/*
 * Shows a paged, two-level list of rider regulations fetched by POST. Opened without an id, it
 * lists categories from api/rider/regulationCategory. Tapping a category reopens this activity
 * with that category's id and title, and the new screen then queries api/rider/regulation by
 * category_id; its items open RegulationInfoActivity. initData reads the cached user and the
 * intent extras before initView builds the list and registers refresh and load-more. The page
 * counter and mListData are shared by the listeners and the request callbacks: page is advanced
 * before a load-more request and rewound when that page fails.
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
import com.bs.rider.adapter.RegulationListAdapter;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.RegulationListVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegulationListActivity extends BaseButterKnifeActivity {
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.base_back_tv)
    TextView mBase_back_tv;
    @BindView(R.id.base_title_tv)
    TextView mBase_title_tv;
    private RegulationListAdapter mAdapter;
    /**
     * Rows shown by mAdapter; onSucceed clears it only for page 1, otherwise appends, and then
     * notifies the adapter.
     */
    private List<RegulationListVO.DataBean> mListData = new ArrayList<>();

    /**
     * Empty or null selects category mode; initData overwrites this default with getStringExtra,
     * which gives null after the no-argument startActivity, and TextUtils.isEmpty treats that as
     * empty.
     */
    private String id = "";
    private String title = "";

    private UserDataModel.DataBean userDataModelData;

    public static void startActivity(Context context, String id, String title) {
        Intent intent = new Intent(context, RegulationListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegulationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        String string = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(string)) {
            userDataModelData = JSONObject.parseObject(string, UserDataModel.class).getData();
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true).init();

        // A missing title, as in category mode, falls back to the rule_description string.
        if (TextUtils.isEmpty(title)) {
            mBase_title_tv.setText(R.string.rule_description);
        } else {
            mBase_title_tv.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mAdapter = new RegulationListAdapter();
        mAdapter.setNewData(mListData);
        mRecycler.setAdapter(mAdapter);
        refreshLoadMoreData();
    }

    @Override
    public void initEvent() {
        mBase_back_tv.setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegulationListVO.DataBean item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // In category mode the tapped row is a category, so this same screen is stacked with
            // its id; otherwise the row is one regulation and its detail page opens with false
            // passed as the flag.
            if (TextUtils.isEmpty(id)) {
                RegulationListActivity.startActivity(mContext, item.id, item.title);
            } else {
                RegulationInfoActivity.startActivity(mContext, item.id, false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regulation_list;
    }

    @Override
    public void loadData() {
        getUrlData(page);
    }

    /**
     * Next page to request; pageSize also decides when paging stops.
     */
    private int page = 1;
    private int pageSize = 10;

    private void getUrlData(int mPage) {
        String urlApi = "";
        Map<String, String> params = new HashMap<>();
        String uid = "";
        if (userDataModelData != null) {
            uid = userDataModelData.getUid();
        }
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("uid", uid);
        // Only the regulation endpoint receives category_id; the category endpoint gets just
        // paging and uid, with uid empty when no user is cached.
        if (TextUtils.isEmpty(id)) {
            urlApi = "api/rider/regulationCategory";
        } else {
            urlApi = "api/rider/regulation";
            params.put("category_id", id);
        }
        HttpUtils.POST(1, urlApi, params, false, RegulationListVO.class, new Callback<RegulationListVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String url, String code, RegulationListVO vo) {
                mRecycler.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                // Page 1 replaces the list, so a pull-to-refresh does not duplicate rows; later
                // pages append.
                if (mPage == 1) {
                    mListData.clear();
                }
                mListData.addAll(vo.data);
                mAdapter.notifyDataSetChanged();
                // A short page ends paging: with pageSize 10, a response of 7 rows sets
                // no-more-data, while exactly 10 leaves load-more enabled even if the next page is
                // empty.
                if (vo.data.size() < pageSize) {
                    smartRefreshLayout.setNoMoreData(true);
                } else {
                    smartRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A failed first page shows the empty view instead of the list. A failed later
                // page rewinds page so the next load-more asks for it again: if page 3 fails, page
                // becomes 2 and the next load-more goes back to 3. The page == mPage check skips
                // the rewind if page has moved since, e.g. after a refresh reset it to 1.
                if (mPage == 1) {
                    mRecycler.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                } else if (page == mPage) {
                    page = mPage - 1;
                }

            }

            @Override
            public void onOtherStatus(String url, String code) {
                // Other status codes on page 1 show the empty view; on later pages they only toast
                // no_more_data and leave page advanced.
                if (mPage == 1) {
                    mRecycler.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    CommentUtil.showSingleToast(CommentUtil.getString(R.string.no_more_data));
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private int status = 0;

    private void refreshLoadMoreData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before fetching so onSucceed clears old rows; the header closes after one
                // second whether or not the response has arrived.
                page = 1;
                getUrlData(page);
                smartRefreshLayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer closes after one second regardless of the request, and the fetch
                // itself runs 100 ms later through a Handler.
                smartRefreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With status 0, page is incremented first so getUrlData asks for the next
                        // page, and onFailed rewinds it if that request fails.
                        switch (status) {
                            case 0:
                                page++;
                                getUrlData(page);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                getUrlData(page);
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mAdapter.loadMoreFail();
                                break;
                            default:
                                break;
                        }
                    }
                }, 100);
            }
        });
    }
}
