/*
 * Draws a slide-to-confirm control and drives it from touch. mThumbX is the left edge of a square
 * thumb whose side is the view's height: onTouchEvent moves it between 0 and maxThumbX, and onDraw
 * paints the track, the thumb and its chevron from that value. mDragging holds while a drag that
 * began on the thumb lasts. mFinished is set by a release at the right end; it recolours the bar
 * and makes every later touch be ignored, since nothing in the class clears it. slideBack's
 * animator is kept so that a new press can stop it.
 */
package com.bs.rider.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-confirm bar: a round thumb at the left of a rounded track. Dragging the thumb all the
 * way to the right end reports FinishListener.finish() once and leaves the thumb there; letting go
 * earlier slides it back to the start without reporting.
 */
public class MyCheckView extends View {

    private static final int HEIGHT_DP = 44;
    private static final int TRACK_COLOR = Color.parseColor("#0381FA");
    private static final int DONE_COLOR = Color.parseColor("#00C695");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mArrow = new Path();
    private float mThumbX;
    private float mDownOffset;
    private boolean mDragging;
    private boolean mFinished;
    private ValueAnimator mBackAnimator;
    private FinishListener mFinishListener;

    public MyCheckView(Context context) {
        super(context);
    }

    public void setFinishListener(FinishListener finishListener) {
        mFinishListener = finishListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forty-four dp in pixels, rounded: at density 2.75 that is 121. The width asks for at
        // least three heights when the parent leaves it free.
        int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth() + height * 3, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * The thumb's rightmost left edge, so its square ends flush with the track; it stays at zero
     * when the view is narrower than it is tall.
     */
    private float maxThumbX() {
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mFinished ? DONE_COLOR : TRACK_COLOR);
        mRect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float inset = h / 10;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mThumbX + radius, radius, radius - inset, mPaint);
        // A chevron on the thumb points the way to slide.
        mPaint.setColor(mFinished ? DONE_COLOR : TRACK_COLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(h / 14);
        float cx = mThumbX + radius;
        mArrow.reset();
        mArrow.moveTo(cx - h / 10, radius - h / 6);
        mArrow.lineTo(cx + h / 12, radius);
        mArrow.lineTo(cx - h / 10, radius + h / 6);
        canvas.drawPath(mArrow, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mFinished) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press inside the thumb's square starts a drag; a press anywhere else on
                // the track is not taken.
                if (event.getX() < mThumbX || event.getX() > mThumbX + getHeight()) {
                    return false;
                }
                if (mBackAnimator != null) {
                    mBackAnimator.cancel();
                }
                mDragging = true;
                // Keeps the touched point under the finger: on a wide enough bar, pressing 30
                // pixels into a thumb at 0 and moving to x 230 puts the thumb at 200.
                mDownOffset = event.getX() - mThumbX;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mThumbX = Math.max(0, Math.min(maxThumbX(), event.getX() - mDownOffset));
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                // Only a lift with the thumb clamped at the end confirms; a cancel slides the
                // thumb back even from there.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mThumbX >= maxThumbX()) {
                    mFinished = true;
                    invalidate();
                    if (mFinishListener != null) {
                        mFinishListener.finish();
                    }
                } else {
                    slideBack();
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void slideBack() {
        // Returns the thumb from wherever the finger left it to 0 in 200 ms, redrawing at each
        // step.
        mBackAnimator = ValueAnimator.ofFloat(mThumbX, 0);
        mBackAnimator.setDuration(200);
        mBackAnimator.addUpdateListener(animation -> {
            mThumbX = (float) animation.getAnimatedValue();
            invalidate();
        });
        mBackAnimator.start();
    }

    public interface FinishListener {
        void finish();
    }
}
