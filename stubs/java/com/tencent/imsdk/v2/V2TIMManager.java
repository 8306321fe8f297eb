// Stand-in for Tencent IM SDK v2: an in-process message service. A user logs in by id; the messages
// sent in this process are kept per conversation, reported to the backend, handed to the registered
// listeners of the user they are for and returned by history reads. Nothing arrives from outside.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    private static final int STATUS_LOGOUT = 0;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /** Signs in as userID; the user signature is not checked (there is no server to check it). */
    public void login(String userID, String userSig, V2TIMValueCallback<String> callback) {
        if (userID == null || userID.isEmpty()) {
            callback.onError(V2TIMMessageManager.ERR_INVALID, "userID is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess(userID);
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }
}
