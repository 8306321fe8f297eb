/*
 * Draws each day cell of a month grid used to pick a date range. A filled circle with a start or
 * end label marks each end of the range, a flat band joins the days in between, and today gets an
 * outlined ring. onPreviewHook sets the radius and the paint colors before cells are drawn.
 * onDrawSelected paints the background and stores the start and end calendars, which onDrawText
 * then compares to choose white or dark text. mSchemePaint is shared by both drawing methods,
 * which switch its style between fill and stroke.
 */
package com.bs.rider.view.pickdate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bs.rider.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class MyMonthView extends RangeMonthView {

    private int mRadius;

    private Paint mTextPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();

    private float mRadio;

    private int mPadding;

    private float mSchemeBaseLine;

    /**
     * Calendar last drawn as a range start by onDrawSelected; onDrawText compares it by reference,
     * not by date.
     */
    private Calendar mStartSelectCalendar;

    private Calendar mEndSelectCalendar;

    public MyMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context,11));
        mTextPaint.setColor(context.getResources().getColor(R.color.white));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline from font metrics plus 1dp; only this constructor reads mRadio and the metrics.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
        mSelectedLunarTextPaint.setTextSize(dipToPx(getContext(),11));
    }

    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        // The integer division runs before the 1.8 factor, so a 102px by 120px cell gives
        // 102/4=25, then 25*1.8=45.
        mRadius = (int) (Math.min(mItemWidth, mItemHeight) / 4 *1.8);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(getContext().getResources().getColor(R.color.color_00C695));
        mSchemePaint.setStyle(Paint.Style.FILL);
        mCurDayTextPaint.setColor(getContext().getResources().getColor(R.color.color_00C695));
    }

    /**
     * 绘制选中
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelectPre     前一个日期是否选中
     * @param isSelectNext      后一个日期是否选中
     * @return true 则绘制onDrawScheme，因为这里背景色不是是互斥的，所以返回true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,boolean isSelectPre,boolean isSelectNext) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        mSelectedLunarTextPaint.setColor(getContext().getResources().getColor(R.color.white));
        // The neighbours decide the shape: a day with both neighbours selected gets a full-width
        // band, a day with only the previous one gets the left half plus the end circle, and any
        // other selected day, including one with no selected neighbours, is drawn as a start.
        if (isSelectPre){
            //选中后边的日期代表的是一个时间段
            if (isSelectNext){
                canvas.drawRect(x,cy-mRadius,x+mItemWidth,cy+mRadius,mSelectedPaint);
            }else {
                //选中的是一个时间段中的最后一个
                canvas.drawRect(x,cy-mRadius,cx,cy+mRadius,mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
                // The label sits below the day number: with mPadding at 8px and a 120px cell, it
                // is 16+12=28px under mTextBaseLine.
                canvas.drawText(getContext().getString(R.string.calendar_select_end),  cx , mTextBaseLine + y + mPadding*2+mItemHeight/10, mSelectedLunarTextPaint);
                mEndSelectCalendar = calendar;
            }
        }else {
            //选中的是一个时间段中的第一个
            if (isSelectNext){
                canvas.drawRect(cx,cy-mRadius,x+mItemWidth,cy+mRadius,mSelectedPaint);
            }
            // Restores FILL because onDrawText switches this shared paint to STROKE for the
            // current day's ring.
            mSchemePaint.setColor(getContext().getResources().getColor(R.color.color_00C695));
            mSchemePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
            canvas.drawText(getContext().getString(R.string.calendar_select_start),  cx , mTextBaseLine + y + mPadding*2+mItemHeight/10, mSelectedLunarTextPaint);
            mStartSelectCalendar = calendar;
        }
        // Returning true lets the view also call onDrawScheme, which draws nothing here.
        return true;
    }

    /**
     * 绘制标记的事物日期
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {

    }

    /**
     * 绘制日历文本
     *
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected  是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            // Only the stored range ends get white text over their circles; days inside the band
            // use the dark color.
            if (calendar ==mStartSelectCalendar||calendar==mEndSelectCalendar){
                mSelectTextPaint.setColor(getContext().getResources().getColor(R.color.white));
            }else {
                mSelectTextPaint.setColor(getContext().getResources().getColor(R.color.color_1D1B20));
            }
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        }
        else if (!hasScheme) {
            // Today takes its own paint. Days in the shown month that are in range and not
            // intercepted use the normal color, and every other day uses the other-month paint.
            // Days with a scheme that are not selected get no text.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);

            if (calendar.isCurrentDay()){
                mSchemePaint.setStyle(Paint.Style.STROKE);
                // Outlined ring for today; the else branch puts the paint back to FILL for later
                // fills.
                canvas.drawCircle(cx, y+mItemHeight/2, mRadius, mSchemePaint);
            }else {
                mSchemePaint.setStyle(Paint.Style.FILL);
            }
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 7dp at density 2.75 gives
        // 19.25+0.5, which casts to 19.
        return (int) (dpValue * scale + 0.5f);
    }
}
