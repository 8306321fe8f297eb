/*
 * Supplies drawables for img tags when HTML is rendered into a TextView. Each request immediately
 * returns a wrapper holding a bounded placeholder image and starts an asynchronous Glide bitmap
 * load. The load targets a BitmapTarget that is given the same wrapper and TextView.
 */
package com.bs.rider.utils.imggetter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bs.rider.R;
import com.bumptech.glide.Glide;

public class CustomerImageGetter implements Html.ImageGetter {

    /**
     * Context and TextView are shared by every getDrawable call made through this getter.
     */
    Context context;
    TextView textView;

    public CustomerImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        CustomerDrawableWrapper cw = new CustomerDrawableWrapper();
        Drawable drawable = context.getResources().getDrawable(R.drawable.default_img);
        // Bounds must be set, or the placeholder has no size when the text is laid out.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        cw.setDrawable(drawable);
        try {
            // The load finishes later, so the wrapper returned below still holds the placeholder
            // at first.
            Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .into(new BitmapTarget(context, cw, textView));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cw;
    }
}
