/*
 * Pages a list of image URLs for ImagePreviewActivity in a ViewPager. Each page is inflated from
 * ItemImagePrevewBinding when the pager asks for it, and Glide loads its URL into the photo view.
 * The root view returned from instantiateItem is the page's key: isViewFromObject compares it by
 * identity and destroyItem removes it from the container.
 */
package com.bs.rider.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bs.rider.activity.ImagePreviewActivity;
import com.bs.rider.databinding.ItemImagePrevewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * One zoomable page per image URL. The progress bar of a page shows until its image has loaded or
 * failed; with finishOnTap a tap on the photo closes the preview.
 */
public class ImagePreviewAdapter extends PagerAdapter {

    private final ImagePreviewActivity mActivity;
    private final ArrayList<String> mImages;
    private final boolean mFinishOnTap;

    public ImagePreviewAdapter(ImagePreviewActivity activity, ArrayList<String> images, boolean finishOnTap) {
        mActivity = activity;
        // A null list becomes an empty one, so getCount returns 0 and no page is built.
        mImages = images == null ? new ArrayList<>() : images;
        mFinishOnTap = finishOnTap;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page's root view as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false; the root is added to the container by hand below, exactly once.
        ItemImagePrevewBinding binding = ItemImagePrevewBinding.inflate(LayoutInflater.from(mActivity), container, false);
        binding.pb.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(mImages.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.pb.setVisibility(View.GONE);
                // Returning false lets Glide go on with its usual handling of the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the drawable into the photo view itself.
                binding.pb.setVisibility(View.GONE);
                return false;
            }
        }).into(binding.pv);
        // Without finishOnTap no tap listener is set, and a tap on the photo does not close the
        // screen.
        if (mFinishOnTap) {
            binding.pv.setOnViewTapListener((view, x, y) -> mActivity.finish());
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
