// Stand-in for Tencent IM SDK v2: keeps the sent messages per conversation (a user id for one-to-one
// chats, a group id for groups) and hands each one to the registered listeners on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final int ERR_INVALID = 1;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null, null);
    }

    /** imagePath: a local file path or URL, used as the image's URL. */
    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, new V2TIMImageElem(imagePath), null);
    }

    /** duration in seconds; the paths are handed back as the video and snapshot URLs. */
    public V2TIMMessage createVideoMessage(String videoPath, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, null, null,
                new V2TIMVideoElem(videoPath, snapshotPath, duration));
    }

    /**
     * Sends to one user (receiver) or to a group (groupID, which wins when both are given): stamps
     * the logged-in sender and the time in seconds, stores the message in that conversation, then
     * reports success and delivers it to every listener.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        String key = conversationKey(receiver, groupID);
        if (sender == null || key == null) {
            String desc = sender == null ? "not logged in" : "no receiver or group";
            mainHandler.post(() -> callback.onError(ERR_INVALID, desc));
            return;
        }
        message.sender = sender;
        message.timestamp = System.currentTimeMillis() / 1000;
        synchronized (conversations) {
            List<V2TIMMessage> list = conversations.get(key);
            if (list == null) conversations.put(key, list = new ArrayList<>());
            list.add(message);
        }
        mainHandler.post(() -> {
            callback.onSuccess(message);
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        });
    }

    /** All messages of the conversation, oldest first; an empty list for an unknown conversation. */
    public void getHistoryMessageList(String receiver, String groupID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (conversations) {
            List<V2TIMMessage> list = conversations.get(conversationKey(receiver, groupID));
            if (list != null) result.addAll(list);
        }
        mainHandler.post(() -> callback.onSuccess(result));
    }

    private static String conversationKey(String receiver, String groupID) {
        if (groupID != null && !groupID.isEmpty()) return "group_" + groupID;
        if (receiver != null && !receiver.isEmpty()) return "c2c_" + receiver;
        return null;
    }
}
