package com.bs.rider.interfaces;

/**
 * Reports the limits chosen in the grab-setting popup for one setting type.
 */
public interface OnRobConfigChangeListener {

    void onRobConfigChange(String currentType, float robConfigCurrentUpperLimit, float robConfigCurrentLowLimit);
}
