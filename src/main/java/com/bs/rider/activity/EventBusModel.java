package com.bs.rider.activity;

import java.util.List;

/**
 * The app-wide EventBus message. code names the event; the other values are its arguments in the
 * order the poster passes them: msg, data, type, then flag; a non-String argument (the web socket,
 * a position, a length) travels in object.
 */
public class EventBusModel {

    private final String code;
    private String msg;
    private String data;
    private Object object;
    private String type;
    private boolean flag;

    public EventBusModel(String code) {
        this.code = code;
    }

    public EventBusModel(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public EventBusModel(String code, Object object) {
        this.code = code;
        this.object = object;
    }

    public EventBusModel(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public EventBusModel(String code, String msg, String data, String type) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.type = type;
    }

    public EventBusModel(String code, String msg, String data, Object object, String type) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.object = object;
        this.type = type;
    }

    public EventBusModel(String code, String msg, String data, String type, boolean flag) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.type = type;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }

    public String getType() {
        return type;
    }

    /**
     * The object argument read as a list of paths (the selected-photos event).
     */
    @SuppressWarnings("unchecked")
    public List<String> getList() {
        return (List<String>) object;
    }
}
