package com.bs.rider.utils;

/**
 * Guards against a second tap landing before the first one's action is done.
 */
public class ButtonUtils {

    private static final long DEFAULT_DIFF = 500;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * True when the previous check without a button id was less than 500 ms ago.
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_DIFF);
    }

    /**
     * True when the same button was tapped less than diff ms ago.
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
