/*
 * Draws a month grid itself and turns touches into day picks. setDate(year, month) chooses the
 * month, and onDraw lays each day out from firstColumn and daysInMonth, taking colours from the
 * theme and each day's schedule model and decor listing from the shared DPCManager. onTouchEvent
 * maps a press and a release on the same cell through dayAt to pick, which updates mSelected and
 * redraws. mSelected holds day keys, so a change of month does not clear it; a kept day only
 * matches when its month is shown again.
 */
package com.bs.rider.view.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bs.rider.model.HolidayListModel;
import com.bs.rider.view.datepicker.calendars.DPCManager;
import com.bs.rider.view.datepicker.decors.DPDecor;
import com.bs.rider.view.datepicker.languages.DPLManager;
import com.bs.rider.view.datepicker.themes.DPCNTheme;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Month calendar: a title row (month and year), a row of week day names starting on Sunday and
 * six rows of day cells; the eight rows share the height equally and the seven columns the width.
 * Days are named by unpadded "year-month-day" strings, months run 1 to 12. A tapped day is picked
 * by the DPMode rules; in SINGLE mode it is also reported to the OnDatePickedListener.
 * A day's number is coloured from its DPCManager schedule model (absent, late, rest, leave), else
 * past days get their own colour.
 */
public class DatePicker extends View {

    /**
     * Title row, week-name row and six day rows; both cellRect and dayAt divide the height by it,
     * so drawing and hit testing agree.
     */
    private static final int ROWS = 8;
    /**
     * Row 0 is the title and row 1 the week names, so day cells start at row 2.
     */
    private static final int FIRST_DAY_ROW = 2;

    private final DPCNTheme mTheme = new DPCNTheme();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDecorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mRect = new Rect();
    /**
     * Keys are year, month and day with no leading zeros, the same way onDraw and onTouchEvent
     * build them, so a zero-padded string given to setDate(String) never matches a drawn day.
     */
    private final Set<String> mSelected = new HashSet<>();
    private int mYear;
    private int mMonth;
    private DPMode mMode = DPMode.SINGLE;
    private boolean mTodayDisplay = true;
    private boolean mDeferredDisplay = true;
    private DPDecor mDPDecor;
    private OnDatePickedListener mOnDatePickedListener;
    private OnDateChangedListener mOnDateChangedListener;
    /**
     * Day under the last ACTION_DOWN, or 0 when none; a tap only counts if ACTION_UP lands on the
     * same day.
     */
    private int mDownDay;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        // Calendar months run 0 to 11, while the view keeps 1 to 12.
        mMonth = today.get(Calendar.MONTH) + 1;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the given month (1 to 12); a change of month is reported to the OnDateChangedListener. */
    public void setDate(int year, int month) {
        // Returning early keeps the listener from hearing of a month that did not change.
        if (year == mYear && month == mMonth) {
            return;
        }
        mYear = year;
        mMonth = month;
        invalidate();
        if (mOnDateChangedListener != null) {
            mOnDateChangedListener.onDateChanged(year, month);
        }
    }

    /** Selects the "year-month-day" day: in SINGLE mode instead of the day picked before. */
    public void setDate(String date) {
        if (mMode == DPMode.SINGLE) {
            mSelected.clear();
        }
        // There is no check that the day is in the shown month; it is only drawn while that month
        // is shown.
        mSelected.add(date);
        invalidate();
    }

    public void setMode(DPMode mode) {
        mMode = mode;
    }

    /** Festival display (shift names under the numbers) is off at every caller, so none is drawn. */
    public void setFestivalDisplay(boolean display) {
    }

    /** Today display marks today with a light circle. */
    public void setTodayDisplay(boolean display) {
        mTodayDisplay = display;
        invalidate();
    }

    /** Holiday display (the weekend colour) is off at every caller, so none is drawn. */
    public void setHolidayDisplay(boolean display) {
    }

    /** Deferred display draws the decor's top-left and top-right corner marks on decorated days. */
    public void setDeferredDisplay(boolean display) {
        mDeferredDisplay = display;
        invalidate();
    }

    public void setDPDecor(DPDecor decor) {
        mDPDecor = decor;
        invalidate();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mOnDatePickedListener = listener;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        mOnDateChangedListener = listener;
    }

    /**
     * clear() drops the current time, so the calendar holds midnight of day 1 with nothing carried
     * over from now.
     */
    private Calendar firstOfMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c;
    }

    /** Column offset of day 1: 0 when the month starts on a Sunday. */
    private int firstColumn() {
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a month starting on a Wednesday (4)
        // gives 3.
        return firstOfMonth().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        // getActualMaximum follows the month's real length, for example 29 for a leap February.
        return firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void cellRect(int column, int row, Rect out) {
        // Integer division leaves any leftover pixels at the right and bottom edges outside every
        // cell.
        int w = getWidth() / 7;
        int h = getHeight() / ROWS;
        out.set(column * w, row * h, column * w + w, row * h + h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a width of 700: 700 / 7 = 100, then * 3 / 4 = 75 per row, then * 8 = 600 tall,
        // unless the height spec is exact or caps it lower.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Cells are about 4:3 unless the layout fixes the height.
        setMeasuredDimension(width, resolveSize(width / 7 * 3 / 4 * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same integer split as cellRect, so text sizes follow the cell height.
        int rowHeight = getHeight() / ROWS;
        canvas.drawColor(mTheme.colorBG());
        DPLManager language = DPLManager.getInstance();

        mPaint.setTextSize(rowHeight * 0.4f);
        mPaint.setColor(mTheme.colorTitleBG());
        canvas.drawRect(0, 0, getWidth(), rowHeight, mPaint);
        mPaint.setColor(mTheme.colorTitle());
        // titleMonth is indexed from 0, so the 1-based month is shifted down by one.
        drawCentered(canvas, language.titleMonth()[mMonth - 1] + " " + mYear, getWidth() / 2f, rowHeight / 2f);
        String[] week = language.titleWeek();
        mPaint.setTextSize(rowHeight * 0.3f);
        // Week names are taken in order Sunday first, matching the column offset from firstColumn.
        for (int i = 0; i < 7; i++) {
            cellRect(i, 1, mRect);
            drawCentered(canvas, week[i], mRect.exactCenterX(), mRect.exactCenterY());
        }

        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) + 1 == mMonth;
        // Counting months as year * 12 + month compares whole months across years: today in month
        // 1 of year y gives y*12+1, which beats month 12 of year y-1 (y*12), so that month is
        // past.
        boolean pastMonth = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH) + 1 > mYear * 12 + mMonth;
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            // The cell index is first + day - 1; with first = 3, day 5 gives index 7, so column 0
            // of row FIRST_DAY_ROW + 1.
            int column = (first + day - 1) % 7;
            cellRect(column, FIRST_DAY_ROW + (first + day - 1) / 7, mRect);
            String date = mYear + "-" + mMonth + "-" + day;
            boolean isToday = thisMonth && today.get(Calendar.DAY_OF_MONTH) == day;
            boolean selected = mSelected.contains(date);
            boolean decorated = mDPDecor != null && DPCManager.getInstance().isDecorBG(date);
            float cx = mRect.exactCenterX();
            float cy = mRect.exactCenterY();
            float radius = Math.min(mRect.width(), mRect.height()) * 0.4f;

            if (decorated) {
                // reset() also clears the anti-alias flag, so it is turned back on; each hook then
                // starts from a fresh paint whatever the last hook changed.
                mDecorPaint.reset();
                mDecorPaint.setAntiAlias(true);
                // The decor background is drawn before the circle and the number, so both sit on
                // top of it.
                mDPDecor.drawDecorBG(canvas, mRect, mDecorPaint, date);
            }
            mPaint.setColor(selected ? mTheme.colorSelectedBGCircle() : mTheme.colorBGCircle());
            // An unselected today gets the selection colour at alpha 0x60 (96 of 255); the next
            // setColor brings alpha back, because a colour carries its own alpha.
            if (!selected && isToday && mTodayDisplay) {
                mPaint.setColor(mTheme.colorSelectedBGCircle());
                mPaint.setAlpha(0x60);
            }
            canvas.drawCircle(cx, cy, radius, mPaint);

            HolidayListModel.CalendarModel model = DPCManager.getInstance().getDateModel(date);
            if (selected) {
                mPaint.setColor(mTheme.colorSelected());
            } else if (isToday && mTodayDisplay) {
                mPaint.setColor(mTheme.colorToday());
            } else {
                // && binds tighter than ||, so a day counts as past when its whole month is past,
                // or in the current month when it is before today; today and later days are not
                // past.
                mPaint.setColor(dayColor(model, pastMonth || thisMonth && day < today.get(Calendar.DAY_OF_MONTH)));
            }
            mPaint.setTextSize(rowHeight * 0.4f);
            drawCentered(canvas, String.valueOf(day), cx, cy);

            if (decorated && mDeferredDisplay) {
                // Each corner mark is a square a quarter of the cell width on a side.
                int corner = mRect.width() / 4;
                // The cell bounds are copied because mRect is overwritten for the corners; the
                // next day's cellRect resets it.
                Rect cell = new Rect(mRect);
                mRect.set(cell.left, cell.top, cell.left + corner, cell.top + corner);
                mDecorPaint.reset();
                mDecorPaint.setAntiAlias(true);
                mDPDecor.drawDecorTL(canvas, mRect, mDecorPaint, date);
                mRect.set(cell.right - corner, cell.top, cell.right, cell.top + corner);
                mDecorPaint.reset();
                mDecorPaint.setAntiAlias(true);
                mDPDecor.drawDecorTR(canvas, mRect, mDecorPaint, date);
            }
        }
    }

    /**
     * Checks run in order: a "2" in either status means absent and wins over "3" (late), then "4"
     * (rest), then holiday "1" (leave). Otherwise, and for days with no model, the past or coming
     * colour is used.
     */
    private int dayColor(HolidayListModel.CalendarModel model, boolean past) {
        if (model != null) {
            String signIn = model.getSign_in_status();
            String signOut = model.getSign_out_status();
            if ("2".equals(signIn) || "2".equals(signOut)) {
                return mTheme.colorAbsent();
            }
            if ("3".equals(signIn) || "3".equals(signOut)) {
                return mTheme.colorLate();
            }
            if ("4".equals(signIn) || "4".equals(signOut)) {
                return mTheme.colorRest();
            }
            if ("1".equals(model.getHoliday_status())) {
                return mTheme.colorLeave();
            }
        }
        return past ? mTheme.colorF() : mTheme.colorG();
    }

    private void drawCentered(Canvas canvas, String text, float cx, float cy) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline to put the glyphs' vertical middle on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
    }

    /** The day (1 based) under a point, or 0 when the point is not on a day of the shown month. */
    private int dayAt(float x, float y) {
        int w = getWidth() / 7;
        int h = getHeight() / ROWS;
        // w or h is 0 before layout, which would make the divisions below fail; x past the last
        // whole column falls in the leftover strip.
        if (w == 0 || h == 0 || x < 0 || x >= w * 7) {
            return 0;
        }
        int row = (int) (y / h) - FIRST_DAY_ROW;
        // The int cast rounds toward zero, so a y just above the view would give row 0; the y < 0
        // check rejects it.
        if (y < 0 || row < 0 || row > 5) {
            return 0;
        }
        // With first = 3, a touch on row 0, column 2 gives 0 - 3 + 2 + 1 = 0, an empty leading
        // cell, so 0 is returned.
        int day = row * 7 + (int) (x / w) - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth() ? day : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownDay = dayAt(event.getX(), event.getY());
                // Returning true only for a day claims the gesture, so the later UP is delivered;
                // presses elsewhere are left to parent views.
                return mDownDay > 0;
            case MotionEvent.ACTION_UP:
                // A release on another cell or outside the grid drops the tap without picking.
                if (mDownDay > 0 && mDownDay == dayAt(event.getX(), event.getY())) {
                    performClick();
                    pick(mYear + "-" + mMonth + "-" + mDownDay);
                }
                mDownDay = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDownDay = 0;
                return true;
            default:
                // Move events are only consumed while a press that started on a day is still live.
                return mDownDay > 0;
        }
    }

    private void pick(String date) {
        if (mMode == DPMode.MULTIPLE) {
            // remove returns false when the day was not selected, so one call toggles it either
            // way.
            if (!mSelected.remove(date)) {
                mSelected.add(date);
            }
            invalidate();
            return;
        }
        // SINGLE goes through setDate(String), which replaces the earlier pick; tapping the same
        // day again still reports it.
        setDate(date);
        if (mOnDatePickedListener != null) {
            mOnDatePickedListener.onDatePicked(date);
        }
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    /**
     * Called only by setDate(int, int) when the month really changes, with a month from 1 to 12.
     */
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month);
    }
}
