package com.bs.rider.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideManager {

    /**
     * Loads a resource id, a file path or a URL into the view.
     */
    public static void loadImg(Object model, ImageView imageView) {
        Glide.with(imageView).load(model).into(imageView);
    }

    /**
     * Loads the URL keeping its aspect ratio (the view adjusts its bounds to the picture); the
     * placeholder shows while loading and on failure.
     */
    public static void loadImgAuto(String url, ImageView imageView, Drawable placeholder) {
        imageView.setAdjustViewBounds(true);
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
