package com.bs.rider.model;

/**
 * Common response envelope: code (compared as text with "200", "201", ...) and desc, the message
 * shown to the rider. Subclasses add their own data (and time where they carry it).
 */
public class BaseVO {

    public String code;
    public String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
