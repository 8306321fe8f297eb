/*
 * Shows a swipeable gallery of image paths passed in the launching Intent, starting at a given
 * index, with an "n/total" counter that follows the current page. startActivity packs the list and
 * index under the "images" and "pos" extras, and onCreate reads them back under the same keys. The
 * list goes to ImagePreviewAdapter, and a page listener keeps currentPos and the counter text in
 * step.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bs.rider.R;
import com.bs.rider.adapter.ImagePreviewAdapter;
import com.bs.rider.view.HackyViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ImagePreviewActivity extends AppCompatActivity {

    private HackyViewPager mViewPager;
    private ImageView mIvBack;
    private TextView mTvPager;
    private ArrayList<String> images;
    private int currentPos;
    private ImagePreviewAdapter mAdapter;

    /**
     * Launch through this method so the extra keys match the ones onCreate reads.
     */
    public static void startActivity(Context ctx, ArrayList<String> images, int pos) {
        Intent intent = new Intent(ctx, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("pos", pos);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ImmersionBar.with(this).titleBar(R.id.fl_title).init();
        mIvBack = findViewById(R.id.iv_back);
        mViewPager = findViewById(R.id.viewPager);
        mTvPager = findViewById(R.id.tv_pager);

        Intent intent = getIntent();
        images = intent.getStringArrayListExtra("images");
        // If there is no "pos" extra, the gallery opens on the first image (index 0).
        currentPos = intent.getIntExtra("pos", 0);

        mAdapter = new ImagePreviewAdapter(this, images, true);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentPos);
        // The listener is added after setCurrentItem, so it does not fire for the starting page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                mTvPager.setText((currentPos + 1) + "/" + images.size());
            }
        });
        // Sets the counter for the starting page, because the listener above only reacts to later
        // swipes; for example, pos 0 with 5 images shows "1/5".
        mTvPager.setText((currentPos + 1) + "/" + images.size());
        mIvBack.setOnClickListener(v -> onBackPressed());
    }

}
