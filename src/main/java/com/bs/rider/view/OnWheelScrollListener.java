/*
 * Callback pair marking when a wheel starts and finishes scrolling.
 */
package com.bs.rider.view;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
