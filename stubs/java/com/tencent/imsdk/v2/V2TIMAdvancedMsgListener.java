// Stand-in for Tencent IM SDK v2: listener base class; the message manager calls onRecvNewMessage
// for each message sent in this process.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
