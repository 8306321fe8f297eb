// Stand-in for Tencent IM SDK v2: one message of the in-process message service, holding one
// element (text, image or video); sender and timestamp (seconds) are set when it is sent.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 2;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 3;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMImageElem imageElem;
    private final V2TIMVideoElem videoElem;
    String sender;
    long timestamp;

    V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMImageElem imageElem, V2TIMVideoElem videoElem) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.imageElem = imageElem;
        this.videoElem = videoElem;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public String getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
