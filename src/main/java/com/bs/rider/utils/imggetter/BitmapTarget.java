package com.bs.rider.utils.imggetter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded picture into the wrapper Html already holds, scaled down to the text view's width
 * when wider, and lays the text out again so the span takes the new size.
 */
public class BitmapTarget extends CustomTarget<Bitmap> {

    private final Context context;
    private final CustomerDrawableWrapper wrapper;
    private final TextView textView;

    public BitmapTarget(Context context, CustomerDrawableWrapper wrapper, TextView textView) {
        this.context = context;
        this.wrapper = wrapper;
        this.textView = textView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        wrapper.setDrawable(drawable);
        textView.setText(textView.getText());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
