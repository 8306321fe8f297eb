/*
 * Event with no payload signalling that the rider's location should be uploaded.
 */
package com.bs.rider.event;

/**
 * 上传骑手位置信息
 */
public class UpdateLocationEvent {
    public UpdateLocationEvent() {
    }
}
