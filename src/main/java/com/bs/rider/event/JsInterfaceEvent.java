package com.bs.rider.event;

/**
 * Posted by the H5 bridge (JsInterface); the code names what the page asked for.
 */
public class JsInterfaceEvent {

    private final String code;

    public JsInterfaceEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
