package com.bs.rider.view.datepicker.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Extra drawing for the days listed in DPCManager.setDecorBG: the background behind the day
 * number, and (with deferred display on) the top-left and top-right corners of the cell. Each
 * hook gets the area to draw in, a paint it may change and the day as "year-month-day"; by default
 * nothing is drawn.
 */
public abstract class DPDecor {

    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String data) {
    }

    public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, String data) {
    }

    public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, String data) {
    }
}
