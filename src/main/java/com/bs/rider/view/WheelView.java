/*
 * Draws and scrolls a picker over a WheelAdapter's strings. Two pieces of state drive it:
 * mCurrentItem is the item drawn in the middle band, and mOffset shifts every row up or down.
 * scrollBy turns whole items of offset into changes of mCurrentItem, settle animates the remaining
 * offset back to zero, and onDraw places row i at the centre plus i item heights plus the offset.
 * A new press stops a running settle, so the next drag starts from where the wheel visibly is.
 */
package com.bs.rider.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical wheel over a WheelAdapter's items: the current item sits between two lines in the
 * middle with two neighbours above and below. Dragging moves through the items; on release the
 * wheel settles on the item nearest the middle.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 18;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private WheelAdapter mAdapter;
    private int mCurrentItem;
    /** How far the items are drawn below their resting place, in pixels. */
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettle;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are 40 dp tall, and the view asks for five of them, leaving two rows above and two
        // below the middle band.
        mItemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        mPaint.setTextSize(TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            // Keeps the selection inside the new adapter's range; with an empty adapter the upper
            // bound is -1 and the selection falls back to 0.
            mCurrentItem = Math.max(0, Math.min(adapter.getItemsCount() - 1, mCurrentItem));
        }
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(mAdapter.getItemsCount() - 1, index));
        mOffset = 0;
        mCurrentItem = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int chars = mAdapter == null ? 0 : mAdapter.getMaximumLength();
        // Leaves room for the longest item in digit widths, at least four, plus one row height of
        // margin: 6 characters of 10-pixel digits with 110-pixel rows give 170.
        int width = (int) (Math.max(chars, 4) * mPaint.measureText("0")) + mItemHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
        if (mAdapter == null) {
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Shifts the baseline so the glyphs are centred on each row's y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Three rows each side of the middle: the third lies just outside the five-row view at
        // rest and slides into sight as the offset moves.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= mAdapter.getItemsCount()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mOffset;
            // Only the row within half an item of the centre is drawn dark.
            mPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            String text = mAdapter.getItem(index);
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, y + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mAdapter == null || mAdapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Moves the items down by dy pixels; the first and last item cannot leave the middle. */
    private void scrollBy(float dy) {
        mOffset += dy;
        int item = mCurrentItem;
        int last = mAdapter.getItemsCount() - 1;
        // Each half item past the middle changes the current item by one: with 40-pixel rows, an
        // offset of 25 makes the previous item current and leaves an offset of -15.
        while (mOffset > mItemHeight / 2f && item > 0) {
            item--;
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2f && item < last) {
            item++;
            mOffset += mItemHeight;
        }
        // At the first item the rows may not move further down, and at the last item not further
        // up, so neither end leaves the middle band.
        if (item == 0) {
            mOffset = Math.min(mOffset, 0);
        }
        if (item == last) {
            mOffset = Math.max(mOffset, 0);
        }
        mCurrentItem = item;
        invalidate();
    }

    private void settle() {
        // Only the leftover offset animates, over 150 ms; the item that scrollBy chose stays
        // current.
        mSettle = ValueAnimator.ofFloat(mOffset, 0);
        mSettle.setDuration(150);
        mSettle.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettle.start();
    }
}
