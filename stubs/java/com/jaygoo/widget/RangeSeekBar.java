// Stand-in for RangeSeekBar: a bar with two thumbs that keep a left and right value inside
// [min, max], drawn on a Canvas with the tick texts under it, moved by touch or setProgress, and
// reported to the OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float min = 0;
    private float max = 100;
    private float left = 0;
    private float right = 100;
    private String[] tickTexts = new String[0];
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;

    /**
     * Colours, sizes and the 0 to 100 bounds are fixed in code here, and attrs goes only to View,
     * whereas the library's RangeSeekBar reads such settings from its rsb_ XML attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 11 * density;
        trackPaint.setColor(Color.parseColor("#D7D7D7"));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(Color.parseColor("#00C695"));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setStrokeWidth(2 * density);
        tickTextPaint.setColor(Color.parseColor("#999999"));
        tickTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        tickTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the bar's bounds; both thumbs are pulled inside them. */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(left, right);
    }

    public float getMaxProgress() {
        return max;
    }

    public void setProgress(float leftValue, float rightValue) {
        left = clamp(leftValue);
        right = Math.max(left, clamp(rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    /** The app asks for mode 1 (thumbs move freely, the texts only label the bar), the only one here. */
    public void setTickMarkMode(int mode) {
    }

    public void setTickMarkTextArray(String[] texts) {
        tickTexts = texts;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textHeight = tickTexts.length > 0 ? (int) (tickTextPaint.getFontSpacing() + thumbRadius / 2) : 0;
        int height = getPaddingTop() + (int) (thumbRadius * 2 + thumbPaint.getStrokeWidth()) + textHeight + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + thumbRadius + thumbPaint.getStrokeWidth() / 2;
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint);
        canvas.drawLine(toX(left), cy, toX(right), cy, rangePaint);
        for (float value : new float[]{left, right}) {
            thumbPaint.setStyle(Paint.Style.FILL);
            thumbPaint.setColor(Color.WHITE);
            canvas.drawCircle(toX(value), cy, thumbRadius, thumbPaint);
            thumbPaint.setStyle(Paint.Style.STROKE);
            thumbPaint.setColor(rangePaint.getColor());
            canvas.drawCircle(toX(value), cy, thumbRadius, thumbPaint);
        }
        float textY = cy + thumbRadius * 1.5f + tickTextPaint.getFontSpacing() / 2;
        for (int i = 0; i < tickTexts.length; i++) {
            canvas.drawText(tickTexts[i], trackStart() + tickStep() * i, textY, tickTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // The nearer thumb is taken; when both sit on one spot, the side of the touch decides.
                float dl = Math.abs(x - toX(left));
                float dr = Math.abs(x - toX(right));
                draggingLeft = dl < dr || (dl == dr && x < toX(left));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft != null) moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                draggingLeft = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = clamp(min + (x - trackStart()) / (trackEnd() - trackStart()) * (max - min));
        if (draggingLeft) {
            left = Math.min(value, right);
        } else {
            right = Math.max(value, left);
        }
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius * 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius * 2;
    }

    private float tickStep() {
        return tickTexts.length > 1 ? (trackEnd() - trackStart()) / (tickTexts.length - 1) : 0;
    }

    private float toX(float value) {
        return max == min ? trackStart() : trackStart() + (value - min) / (max - min) * (trackEnd() - trackStart());
    }
}
