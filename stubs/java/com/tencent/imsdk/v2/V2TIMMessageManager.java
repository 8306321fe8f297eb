// Stand-in for Tencent IM SDK v2: keeps the sent messages per conversation (the pair of users for
// one-to-one chats, the group id for groups). Each message is first reported to the backend when the
// rider.server property names it (POST im/sent, as the IM service calls the app's backend back), then
// handed on the main thread to the registered listeners when it is for the logged-in user from another.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class V2TIMMessageManager {
    static final int ERR_INVALID = 1;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<V2TIMMessage>> conversations = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService reporter = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-reporter");
        t.setDaemon(true);
        return t;
    });
    private final OkHttpClient client = new OkHttpClient();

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
     * the logged-in sender and the time in seconds, stores the message in that conversation, reports
     * it to the backend, then reports success and delivers it to the listeners unless the logged-in
     * user sent it or it is for another user.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().getLoginUser();
        String key = conversationKey(sender, receiver, groupID);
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
        boolean group = key.startsWith("group_");
        reporter.execute(() -> {
            report(message, group ? "" : receiver, group ? groupID : "");
            mainHandler.post(() -> {
                callback.onSuccess(message);
                String me = V2TIMManager.getInstance().getLoginUser();
                if (sender.equals(me) || !group && !receiver.equals(me)) return;
                for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
            });
        });
    }

    /** Posts the message to the backend named by the rider.server property, if any; a failed post is dropped. */
    private void report(V2TIMMessage message, String receiver, String groupID) {
        String server = System.getProperty("rider.server");
        if (server == null || server.isEmpty()) return;
        FormBody form = new FormBody.Builder().add("from", message.sender).add("to", receiver).add("group_id", groupID)
                .add("elem_type", String.valueOf(message.getElemType()))
                .add("text", message.getTextElem() != null ? message.getTextElem().getText() : "")
                .add("time", String.valueOf(message.timestamp)).build();
        try (Response ignored = client.newCall(new Request.Builder().url(server + "/im/sent").post(form).build()).execute()) {
            // the backend's answer is not needed
        } catch (IOException | IllegalArgumentException e) {
            // no backend to tell
        }
    }

    /** All messages of the conversation, oldest first; an empty list for an unknown conversation. */
    public void getHistoryMessageList(String receiver, String groupID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (conversations) {
            List<V2TIMMessage> list = conversations.get(conversationKey(V2TIMManager.getInstance().getLoginUser(), receiver, groupID));
            if (list != null) result.addAll(list);
        }
        mainHandler.post(() -> callback.onSuccess(result));
    }

    /** A group's conversation, or the one of the user and the receiver whichever of them sends. */
    private static String conversationKey(String user, String receiver, String groupID) {
        if (groupID != null && !groupID.isEmpty()) return "group_" + groupID;
        if (user == null || receiver == null || receiver.isEmpty()) return null;
        return "c2c_" + (user.compareTo(receiver) < 0 ? user + "|" + receiver : receiver + "|" + user);
    }
}
