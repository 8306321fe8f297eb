package com.bs.rider.model;

/**
 * A preset choice of a grab-order filter: its label, range (max -1 = open) and unit.
 */
public class RobConfig {

    private String name;
    private float min;
    private float max;
    /**
     * 单位，如 "km"
     */
    public String unit;
    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
