/*
 * Holds one filter setting as parsed from the server, then tagged by the screen with detailType,
 * which is sent back as type when the setting is saved. The bounds and the rider's current range
 * feed a range bar whose ticks come from section, and config holds the RobConfig presets. All
 * numbers are floats, so fractional limits such as 0.5 fit.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * One grab-order filter (distance from me, delivery distance or income): the allowed range
 * min..max, the rider's current range rider_min..rider_max (-1 = no upper bound), three preset
 * choices and the tick labels of the range bar.
 */
public class GrabbingSettingConfigDetail {

    private String title;
    /**
     * 当前设置的说明
     */
    private String desc;
    private float min;
    /**
     * -1 表示没有上限
     */
    private float max;
    /**
     * The lower end of the rider's current range.
     */
    private float rider_min;
    /**
     * Public and without a setter, unlike the fields around it, so code changes it by writing the
     * field directly.
     */
    public float rider_max;
    private List<RobConfig> config;
    private List<Section> section;
    /**
     * 设置类型，由界面设置，保存时作为 type 上传
     */
    public String detailType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    /**
     * Because -1 stands for no upper bound, a plain test such as value > max would be true for
     * every value when max is -1. Check for -1 first; for example, max -1 with a chosen value of 5
     * means no cap.
     */
    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getRider_min() {
        return rider_min;
    }

    public void setRider_min(float rider_min) {
        this.rider_min = rider_min;
    }

    public float getRider_max() {
        return rider_max;
    }

    public List<RobConfig> getConfig() {
        return config;
    }

    public void setConfig(List<RobConfig> config) {
        this.config = config;
    }

    public List<Section> getSection() {
        return section;
    }

    public void setSection(List<Section> section) {
        this.section = section;
    }

    /**
     * Null until the screen sets it.
     */
    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    /**
     * 区间刻度文字
     */
    public static class Section {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
