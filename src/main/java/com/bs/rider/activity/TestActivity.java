/*
 * Demo screen for the date picker. It opens December 2019 in multiple-selection mode with today
 * and deferred display on and festivals and holidays off. It registers a list of dates with the
 * calendar manager for background decoration and installs a decor whose three draw methods pick a
 * color and shape by the date string they receive. Dates not matched by a case fall to each
 * method's default shape.
 */
package com.bs.rider.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.view.datepicker.DPMode;
import com.bs.rider.view.datepicker.DatePicker;
import com.bs.rider.view.datepicker.calendars.DPCManager;
import com.bs.rider.view.datepicker.decors.DPDecor;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        init();
    }

    private void init() {
        DatePicker picker = findViewById(R.id.date_picker);
        // Year first, then month.
        picker.setDate(2019, 12);
        picker.setFestivalDisplay(false);
        picker.setTodayDisplay(true);
        picker.setHolidayDisplay(false);
        picker.setDeferredDisplay(true);
        picker.setMode(DPMode.MULTIPLE);

        List<String> list = new ArrayList<>();
        list.add("2015-7-1");
        list.add("2015-7-8");
        list.add("2015-7-16");
        list.add("2019-12-8");
        list.add("2019-12-9");
        list.add("2019-12-10");
        list.add("2019-12-11");
        list.add("2019-12-12");
        list.add("2019-12-13");
        list.add("2019-12-14");
        list.add("2019-12-15");
        list.add("2019-12-16");
        // The dates use the same unpadded year-month-day form that the switch cases below compare
        // against.
        DPCManager.getInstance().setDecorBG(list);

        picker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, String data) {
                // Each override lets the base class draw first, then paints over the same rect.
                super.drawDecorTL(canvas, rect, paint, data);
                switch (data) {
                    case "2015-10-5":
                    case "2015-10-7":
                    case "2015-10-9":
                    case "2015-10-11":
                        paint.setColor(Color.GREEN);
                        canvas.drawRect(rect, paint);
                        break;
                    case "2019-12-11":
                        paint.setColor(Color.BLUE);
                        // The radius is a third of the cell width. For example a 30 px cell gives
                        // a 10 px circle.
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 3, paint);
                        break;
                    case "2019-12-12":
                        paint.setColor(Color.BLUE);
                        canvas.drawRect(rect,paint);
                        break;
                    // Any date not listed gets a red circle in the top-left corner.
                    default:
                        paint.setColor(Color.RED);
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 3, paint);
                }
            }

            @Override
            public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, String data) {
                super.drawDecorTR(canvas, rect, paint, data);
                switch (data) {
                    case "2019-12-8":
                        paint.setColor(Color.BLUE);
                        canvas.drawRect(rect, paint);
                        break;
                    case "2019-12-9":
                        paint.setColor(Color.BLUE);
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 3, paint);
                        break;
                    case "2015-10-10":
                    case "2015-10-11":
                    case "2015-10-12":
                        paint.setColor(Color.BLUE);
                        // The radius is half the width, so this circle spans the whole rect. For a
                        // 30 px rect that is 15 px against 10 px elsewhere.
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
                        break;
                    // Any other date fills the top-right rect in yellow.
                    default:
                        paint.setColor(Color.YELLOW);
                        canvas.drawRect(rect,paint);
                }
            }

            @Override
            public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String data) {
                // The background pass runs the same matching on date strings, with blue only for
                // December 13 and 14, 2019.
                super.drawDecorBG(canvas, rect, paint, data);
                switch (data) {
                    case "2015-10-5":
                    case "2015-10-7":
                    case "2015-10-9":
                    case "2015-10-11":
                        paint.setColor(Color.GREEN);
                        canvas.drawRect(rect, paint);
                        break;
                    case "2019-12-13":
                        paint.setColor(Color.BLUE);
                        canvas.drawRect(rect,paint);
                        break;
                    case "2019-12-14":
                        paint.setColor(Color.BLUE);
                        canvas.drawCircle(rect.centerX(),rect.centerY(),rect.width() / 3,paint);
                        break;
                    // Unlisted dates get a red circle as their background.
                    default:
                        paint.setColor(Color.RED);
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 3, paint);
                }
            }
        });
    }
}
