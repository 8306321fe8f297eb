// Stand-in for Tencent IM SDK v2: the video of a video message; the URLs are the paths it was
// created with, handed back through the callback (an error when a path is missing).
package com.tencent.imsdk.v2;

public class V2TIMVideoElem {
    private final String videoPath;
    private final String snapshotPath;
    private final int duration;

    V2TIMVideoElem(String videoPath, String snapshotPath, int duration) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        answer(videoPath, callback);
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        answer(snapshotPath, callback);
    }

    private static void answer(String path, V2TIMValueCallback<String> callback) {
        if (path == null || path.isEmpty()) {
            callback.onError(V2TIMMessageManager.ERR_INVALID, "no url");
        } else {
            callback.onSuccess(path);
        }
    }
}
