// Stand-in for BGAPhotoPicker: one square grid cell, a photo loaded with Glide and a small round
// corner label (delete, check or "+n" mark), shared by the photo grids and the picker.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class PhotoCell extends FrameLayout {

    private final ImageView image;
    final TextView label;

    public PhotoCell(Context context) {
        super(context);
        int gap = dp(3);
        setPadding(gap, gap, gap, gap);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(12);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xB0000000);
        label.setBackground(circle);
        label.setVisibility(GONE);
        addView(label, new LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /** Shows a photo path or URL; text null hides the label. */
    public void show(String path, String labelText) {
        Glide.with(image).load(path).into(image);
        setLabel(labelText);
    }

    /** Shows a drawable resource instead of a photo; text null hides the label. */
    public void show(int drawableResId, String labelText) {
        Glide.with(image).clear(image);
        image.setImageResource(drawableResId);
        setLabel(labelText);
    }

    private void setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null ? GONE : VISIBLE);
    }
}
