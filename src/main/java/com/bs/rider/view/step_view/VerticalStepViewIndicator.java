package com.bs.rider.view.step_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bs.rider.R;

/**
 * Vertical step line of widget_vertical_stepsview: one dot beside each step text in the sibling
 * rl_text_container (at the text's vertical centre), joined by a line from the first dot to the
 * last.
 */
public class VerticalStepViewIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;

    public VerticalStepViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 5 * density;
        mPaint.setColor(Color.parseColor("#0381FA"));
        mPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View container = getParent() instanceof View ? ((View) getParent()).findViewById(R.id.rl_text_container) : null;
        if (!(container instanceof ViewGroup) || ((ViewGroup) container).getChildCount() == 0) {
            return;
        }
        ViewGroup texts = (ViewGroup) container;
        float cx = getWidth() / 2f;
        // Text positions are relative to the container; the offset maps them onto this view.
        float shift = container.getTop() - getTop();
        float firstY = 0;
        float lastY = 0;
        for (int i = 0; i < texts.getChildCount(); i++) {
            View text = texts.getChildAt(i);
            float y = shift + text.getTop() + text.getHeight() / 2f;
            if (i == 0) {
                firstY = y;
            }
            lastY = y;
            canvas.drawCircle(cx, y, mRadius, mPaint);
        }
        canvas.drawLine(cx, firstY, cx, lastY, mPaint);
    }
}
