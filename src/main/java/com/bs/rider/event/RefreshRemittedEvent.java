/*
 * Event with no payload signalling that the remittance list should be reloaded.
 */
package com.bs.rider.event;

/*
*刷新汇款列表
* */

public class RefreshRemittedEvent {
    public RefreshRemittedEvent(){

    }
}
