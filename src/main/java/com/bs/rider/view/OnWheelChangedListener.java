/*
 * Callback told which wheel changed, with its old and new values.
 */
package com.bs.rider.view;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
