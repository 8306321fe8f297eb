/*
 * Adds two extra colors, returned as literal ARGB ints.
 */
package com.bs.rider.view.datepicker.themes;

public class DPCNTheme extends DPBaseTheme {

    public int colorDeferred() {
        return 0x50B48172;
    }

    public int colorL() {
        return 0xEE888888;
    }
}
