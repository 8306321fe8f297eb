// Stand-in for Tencent IM SDK v2: result callback of the in-process message service.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
