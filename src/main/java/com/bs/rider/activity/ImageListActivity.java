/*
 * Shows a titled two-column grid of images passed in through the launching intent and opens a
 * preview at the tapped position. The title and image list are read from the extras in initData
 * before initView binds them to the title label and the grid adapter, and initEvent then hooks up
 * the back button and item taps.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.rider.R;
import com.bs.rider.adapter.ImageListAdapter;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.utils.BaseCommonUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ImageListActivity extends BaseButterKnifeActivity {

    @BindView(R.id.base_back_tv)
    TextView mBase_back_tv;
    @BindView(R.id.base_title_tv)
    TextView mBase_title_tv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private String title = "";
    private ArrayList<String> images;
    private ImageListAdapter imagesAdapter;

    /**
     * Writes the extras under the "title" and "images" keys that initData reads back.
     */
    public static void startActivity(Context context, String title, ArrayList<String> images) {
        Intent intent = new Intent(context, ImageListActivity.class);
        intent.putExtra("title", title);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // Either extra is null when the intent lacks it.
        images = intent.getStringArrayListExtra("images");
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).
                keyboardEnable(true).
                init();
        mBase_title_tv.setText(title);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);

                // Items in the left column (even positions) get a 7.5dp right offset and
                // right-column items a 7.5dp left offset, giving a 15dp gap between columns; every
                // item also gets 15dp above it.
                switch (pos % 2) {
                    case 0:
                        int margin_right = BaseCommonUtils.dip2px(mContext, 7.5f);
                        outRect.right = margin_right;
                        break;
                    case 1:
                        int margin_left = BaseCommonUtils.dip2px(mContext, 7.5f);
                        outRect.left = margin_left;
                        break;
                }
                outRect.top = BaseCommonUtils.dip2px(mContext, 15);

            }


        });
        imagesAdapter = new ImageListAdapter();

        mRecycler.setAdapter(imagesAdapter);

        // The adapter receives the same list object kept in images, so tap positions index into it
        // directly.
        imagesAdapter.setNewData(images);
    }

    @Override
    public void initEvent() {
        //返回
        mBase_back_tv.setOnClickListener(v -> finish());

        //条目点击
        imagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            //图片预览
            ImagePreviewActivity.startActivity(mContext, images, position);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_list;
    }
}
