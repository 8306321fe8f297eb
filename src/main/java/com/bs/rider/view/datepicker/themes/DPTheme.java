/*
 * Declares the colors a date picker theme must supply, each as an ARGB int. DPBaseTheme fills
 * every one of them with fixed values.
 */
package com.bs.rider.view.datepicker.themes;

public abstract class DPTheme {

    public abstract int colorBG();       //最外层背景

    public abstract int colorTitleBG();  //title背景色

    public abstract int colorTitle();    //标题

    public abstract int colorG();      //公历

    public abstract int colorF();      //已过日期

    public abstract int colorWeekend();      //周休

    public abstract int colorHoliday();      //假期

    public abstract int colorWork();      //工作日

    public abstract int colorAbsent();     //旷工

    public abstract int colorLate();   //迟到

    /**
     * colorRest has no label here. DPBaseTheme gives it the same value as colorLeave.
     */
    public abstract int colorRest();

    public abstract int colorLeave();    //请假

    public abstract int colorToday();

    public abstract int colorSelected();       //被选中

    public abstract int colorBGCircle();

    public abstract int colorSelectedBGCircle();
}
