/*
 * Gives the date picker a fixed palette. Each method except two parses a six-digit hex string into
 * an opaque ARGB int on every call. colorToday returns the framework's white constant, and
 * colorBGCircle returns 0. Several day states share one value, so editing one method changes only
 * that state.
 */
package com.bs.rider.view.datepicker.themes;

import android.graphics.Color;

public class DPBaseTheme extends DPTheme {

    @Override
    public int colorBG() {       //最外层背景
        //  color = #F8F8F8
        return Color.parseColor("#F8F8F8");
    }

    @Override
    public int colorTitle() {    //标题 月份
        // Color 333333
        return Color.parseColor("#333333");
    }

    @Override
    public int colorToday() {  //当天
        return Color.WHITE;
    }

    @Override
    public int colorSelected() {   //被选中
        //  @ffffff
        return Color.parseColor("#ffffff");
    }

    @Override
    public int colorTitleBG() {   //title背景色
        //#F8F8F8
        return Color.parseColor("#F8F8F8");
    }

    /**
     * colorG, colorF, colorWeekend, colorHoliday and colorWork all return the same value, so days
     * in these states look alike until one of them gets its own string.
     */
    @Override
    public int colorG() {   //公历
        return Color.parseColor("#666666");
    }

    @Override
    public int colorF() {   //已过日期
        return Color.parseColor("#666666");
    }

    @Override
    public int colorWeekend() {    //周休
        return Color.parseColor("#666666");
    }

    @Override
    public int colorHoliday() {    //假期
        return Color.parseColor("#666666");
    }

    @Override
    public int colorWork() {  //工作日
        //  color  #666666
        return Color.parseColor("#666666");
    }

    @Override
    public int colorAbsent() {     //旷工
        return Color.parseColor("#FE0001");
    }

    @Override
    public int colorLate() {   //迟到
        return Color.parseColor("#FF7408");
    }

    /**
     * colorRest has the same value as colorLeave.
     */
    @Override
    public int colorRest() {
        return Color.parseColor("#CCCCCC");
    }

    @Override
    public int colorLeave() {    //请假
        return Color.parseColor("#CCCCCC");
    }

    /**
     * 0 is the fully transparent ARGB value.
     */
    @Override
    public int colorBGCircle() {  //日期背景
        return 0;
    }

    @Override
    public int colorSelectedBGCircle() {        //选中日期背景
        return Color.parseColor("#0381FA");
    }
}
