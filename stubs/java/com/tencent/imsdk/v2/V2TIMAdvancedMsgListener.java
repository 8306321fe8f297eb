// Stand-in for Tencent IM SDK v2: listener base class; the message manager calls onRecvNewMessage
// for each message another user sends to the logged-in user or a group.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
