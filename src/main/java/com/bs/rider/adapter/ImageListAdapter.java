package com.bs.rider.adapter;

import android.widget.ImageView;

import com.bs.rider.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Grid of image URLs; each row of item_image_list loads its URL into R.id.imageView.
 */
public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageListAdapter() {
        super(R.layout.item_image_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        Glide.with(mContext).load(item).into(imageView);
    }
}
