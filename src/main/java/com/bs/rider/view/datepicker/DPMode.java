package com.bs.rider.view.datepicker;

/**
 * How taps on the date picker select days: SINGLE keeps one picked day and reports it, MULTIPLE
 * toggles each tapped day in and out of the selection.
 */
public enum DPMode {
    SINGLE, MULTIPLE
}
