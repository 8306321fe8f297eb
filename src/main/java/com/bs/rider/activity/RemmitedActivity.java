/*
 * Hosts three remittance lists in a ViewPager with a matching row of tab buttons. Each page is a
 * RemittedFragment built with a status argument. Tab clicks and page swipes both go through
 * selectTab, which keeps the highlighted button and the visible page in step.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.base.BaseViewPagerAdapter;
import com.bs.rider.fragment.RemittedFragment;

public class RemmitedActivity extends BaseActivity {

    /**
     * Starts at -1 so that the first selectTab(0) is not skipped by the equality check.
     */
    private int currentTab = -1;
    private ImageView mBack;
    private Button mTabWaiting;
    private Button mTabComfirmed;
    private ViewPager mViewPager;
    private RemittedFragment waitFragment;
    private RemittedFragment comfirmFragment;
    private RemittedFragment cancelFragment;
    private Button tab_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remitted);

        mBack = (ImageView) findViewById(R.id.back);
        mTabWaiting = (Button) findViewById(R.id.tab_waiting);
        mTabComfirmed = (Button) findViewById(R.id.tab_comfirmed);
        tab_cancel = (Button) findViewById(R.id.tab_cancel);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        initEvent();

        selectTab(0);
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager());

        // The adding order sets the page indices: page 0 gets "1", page 1 gets "2" and page 2 gets
        // "4", matching the selectTab arguments of the tab buttons.
        waitFragment = RemittedFragment.newInstance("1");
        comfirmFragment = RemittedFragment.newInstance("2");
        cancelFragment = RemittedFragment.newInstance("4");

        adapter.addFragment(waitFragment);
        adapter.addFragment(comfirmFragment);
        adapter.addFragment(cancelFragment);

        mViewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every fragment alive while swiping, instead of
        // recreating them.
        mViewPager.setOffscreenPageLimit(3);
    }

    private void initEvent() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTabWaiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(0);
            }
        });
        mTabComfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(1);
            }
        });
        tab_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(2);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void selectTab(int selectTab) {
        // The early return ends the round trip between setCurrentItem and onPageSelected: a tap
        // moves the pager, the pager calls back with the same index, and the call stops here.
        if (selectTab == currentTab) {
            return;
        } else {
            currentTab = selectTab;
        }
        // Exactly one of the three buttons ends up selected, and the pager is moved last.
        mTabWaiting.setSelected(selectTab == 0);
        mTabComfirmed.setSelected(currentTab == 1);
        tab_cancel.setSelected(currentTab == 2);
        mViewPager.setCurrentItem(selectTab);
    }


}
