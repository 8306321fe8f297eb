/*
 * Screen for revenue and expenditure details. It inflates its layout, binds a details list, a
 * refresh layout and an empty-state view with ButterKnife, and closes when the back button is
 * tapped.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.utils.ButtonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RevenueExpenditureDetailsActivity extends BaseActivity {
    @BindView(R.id.rv_details)
    RecyclerView orderRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_expenditure_details);
        // Binding has to follow setContentView, so that the annotated ids can be found in the
        // inflated layout.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            // Rapid repeat taps are ignored, so finish is not run twice for one double tap.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            finish();
        }
    }


}
