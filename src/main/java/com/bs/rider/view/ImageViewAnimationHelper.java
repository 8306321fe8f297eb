package com.bs.rider.view;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Moves a tab cursor image under one of tabCount equal-width tabs that span the screen. The cursor
 * is cursorWidth pixels wide and is centred under the chosen tab; it starts under tab 0.
 */
public class ImageViewAnimationHelper {

    private static final long DURATION = 300;

    private final ImageView mCursor;
    private final int mTabWidth;
    private final int mOffset;

    public ImageViewAnimationHelper(Activity activity, ImageView cursor, int tabCount, int cursorWidth) {
        mCursor = cursor;
        mTabWidth = activity.getResources().getDisplayMetrics().widthPixels / tabCount;
        mOffset = (mTabWidth - cursorWidth) / 2;
        mCursor.setTranslationX(mOffset);
    }

    public void startAnimation(int index) {
        mCursor.animate().translationX(mOffset + index * mTabWidth).setDuration(DURATION).start();
    }
}
