/*
 * Shows one image, given as a URL or path in the launch intent, in a zoomable photo view, and
 * closes when the image is tapped. startActivity stores the address under the "pic" extra and
 * initData reads it back. initView uses the value initData stored, so it must run after initData.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.bs.rider.R;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.utils.CommentUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.photoview.PhotoView;

public class PhotoBrowseActivity extends BaseButterKnifeActivity {
    @BindView(R.id.iv_photo)
    PhotoView mIvPhoto;

    /**
     * Starts empty. getStringExtra yields null when the extra is absent, and isEmpty covers both
     * null and empty.
     */
    String pic = "";

    public static void startActivity(Context context, String imageHref) {
        Intent intent = new Intent(context, PhotoBrowseActivity.class);
        intent.putExtra("pic", imageHref);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        pic = getIntent().getStringExtra("pic");
    }

    @Override
    protected void initView() {
        // A missing or empty address shows a toast instead of loading anything. centerInside
        // scales a large image down to fit whole and does not crop it.
        if (!TextUtils.isEmpty(pic)) {
            //加载图片
            Glide.with(this)
                    .load(pic)
                    .apply(new RequestOptions().centerInside())
                    .into(mIvPhoto);
        } else {
            CommentUtil.showSingleToast(getString(R.string.picture_is_incorrect));
        }
    }

    @Override
    public void initEvent() {
        // Any tap on the photo closes the screen.
        mIvPhoto.setOnClickListener(v -> finish());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_browse;
    }
}
