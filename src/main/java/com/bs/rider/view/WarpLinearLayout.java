/*
 * Measures and places children in wrapping rows by one rule, applied twice. onMeasure adds each
 * visible child's width plus margins, with mSpacing before every child except a row's first, and
 * starts a new row when the sum would pass the available width. onLayout runs the same rule again
 * to find where each row ends before placing it. The two passes must keep the rule identical, or
 * the measured height will not match the rows laid out. Gone children take no room in either pass.
 */
package com.bs.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout that lays its children out in rows, starting a new row when the next child does
 * not fit. Rows are packed to the right; setGrivate(1) packs them to the left.
 * Children keep their margins, and neighbours are SPACING_DP apart in both directions.
 */
public class WarpLinearLayout extends LinearLayout {

    private static final int GRIVATE_LEFT = 1;
    private static final int SPACING_DP = 8;

    private final int mSpacing;
    private int mGrivate;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eight dp in pixels, rounded; used both between children and between rows.
        mSpacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setGrivate(int grivate) {
        mGrivate = grivate;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child joins one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row's first child is always taken, even when it is wider than the whole width.
            // With spacing 8 and width 300, children of 120, 120 and 100 make a first row of 248,
            // because adding the third would reach 356, so the 100 starts the second row.
            if (rowWidth > 0 && rowWidth + mSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                height += rowHeight + mSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? mSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Closes the last row. No spacing follows it, so two rows take the heights of their
        // tallest children plus one gap.
        usedWidth = Math.max(usedWidth, rowWidth);
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Collect one row, then place it.
            int end = start;
            int rowWidth = 0;
            int rowHeight = 0;
            // Stops at the first child of the next row or at the child count. Because a row's
            // first visible child is always taken, end moves past start and the outer loop always
            // advances.
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                if (rowWidth > 0 && rowWidth + mSpacing + w > maxWidth) {
                    break;
                }
                rowWidth += (rowWidth > 0 ? mSpacing : 0) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // Right packing starts the row after the free space: in the 300-wide example, a
            // 248-wide row leaves 52 pixels before its first child. The free space is zero when a
            // lone child is too wide.
            int left = getPaddingLeft() + (mGrivate == GRIVATE_LEFT ? 0 : Math.max(0, maxWidth - rowWidth));
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + mSpacing;
            }
            top += rowHeight + mSpacing;
            start = end;
        }
    }
}
