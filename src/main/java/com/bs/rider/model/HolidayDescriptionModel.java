/*
 * data has no setter; it comes only from the parsed body.
 */
package com.bs.rider.model;

import java.util.List;

/**
 * 休假说明，每行一条
 */
public class HolidayDescriptionModel extends BaseVO {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
