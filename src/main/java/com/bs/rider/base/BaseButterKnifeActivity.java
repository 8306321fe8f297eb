package com.bs.rider.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Base of the ButterKnife screens: sets the layout, binds the views, then runs initData, initView,
 * initEvent and loadData in that order.
 */
public abstract class BaseButterKnifeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initView();
        initEvent();
        loadData();
    }

    protected abstract int getLayoutId();

    /**
     * Reads extras and stored data; runs before the views are set up.
     */
    protected abstract void initData();

    protected abstract void initView();

    public abstract void initEvent();

    /**
     * The first load; screens that load elsewhere leave it empty.
     */
    public void loadData() {
    }
}
