// Stand-in for CalendarView: the month grid (6 weeks from Sunday) that CalendarView shows. It keeps
// the selected day range (first tap starts it, a later day ends it, an earlier one restarts it) and
// leaves the drawing of each cell to the subclass named by CalendarView's month_view attribute.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public abstract class RangeMonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of a cell's day number, measured from the cell's top. */
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint(Color.parseColor("#333333"));
    protected Paint mOtherMonthTextPaint = textPaint(Color.parseColor("#CCCCCC"));
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSelectedLunarTextPaint = textPaint(Color.WHITE);
    /** Fills the band of the selected range. */
    protected Paint mSelectedPaint = fillPaint(Color.parseColor("#CCEFE6"));
    protected Paint mSchemePaint = fillPaint(Color.parseColor("#00C695"));

    private final List<Calendar> items = new ArrayList<>();
    private int year;
    private int month;
    private int selectStart;
    private int selectEnd;

    public RangeMonthView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSelectedLunarTextPaint}) {
            p.setTextSize(14 * sp);
        }
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    /** Fills the grid with the given month (1 to 12) and the days around it. */
    void setup(int year, int month) {
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar c = new GregorianCalendar(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            items.add(day(c));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** Every day from the first to the last selected one; empty until both ends are chosen. */
    List<Calendar> getSelectRange() {
        List<Calendar> range = new ArrayList<>();
        if (selectEnd == 0) return range;
        java.util.Calendar c = new GregorianCalendar(selectStart / 10000, selectStart / 100 % 100 - 1, selectStart % 100);
        for (Calendar d = day(c); d.key() <= selectEnd; d = day(c)) {
            range.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return range;
    }

    private Calendar day(java.util.Calendar c) {
        int y = c.get(java.util.Calendar.YEAR);
        int m = c.get(java.util.Calendar.MONTH) + 1;
        return new Calendar(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = getPaddingLeft() + i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            int key = calendar.key();
            boolean selected = key == selectStart || (selectEnd != 0 && key > selectStart && key <= selectEnd);
            // No day carries a scheme here, so onDrawScheme is never reached.
            if (selected) {
                onDrawSelected(canvas, calendar, x, y, false, key > selectStart, key < selectEnd);
            }
            onDrawText(canvas, calendar, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            if (column < 0 || column > 6 || row < 0 || row > 5) return true;
            Calendar calendar = items.get(row * 7 + column);
            if (!isInRange(calendar) || onCalendarIntercept(calendar)) return true;
            int key = calendar.key();
            if (selectStart == 0 || selectEnd != 0 || key <= selectStart) {
                selectStart = key;
                selectEnd = 0;
            } else {
                selectEnd = key;
            }
            invalidate();
        }
        return true;
    }

    /** Whether the day may be shown as selectable; this calendar has no lower or upper bound. */
    protected boolean isInRange(Calendar calendar) {
        return true;
    }

    /** Whether a tap on the day is refused; none is here. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Called once the cell size is known, before the cells are drawn. */
    protected void onPreviewHook() {
    }

    /** Draws the selection behind a day; isSelectPre/isSelectNext tell whether the days before/after are selected too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectPre, boolean isSelectNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        return p;
    }
}
