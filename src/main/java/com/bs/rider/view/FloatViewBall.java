package com.bs.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating ball that can be dragged around its parent and then sticks to the nearer side edge.
 * A touch that does not move past the touch slop stays a normal click.
 */
public class FloatViewBall extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mMoved;

    public FloatViewBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mMoved = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mMoved && Math.hypot(dx, dy) > mTouchSlop) {
                    mMoved = true;
                    cancelLongPress();
                    setPressed(false);
                }
                if (mMoved && parent != null) {
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), mStartX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), mStartY + dy)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    if (parent != null) {
                        float x = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(x).setDuration(200).start();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
