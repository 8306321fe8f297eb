// Stand-in for BGAPhotoPicker's BGAPhotoHelper: keeps the path of the current camera capture file
// across activity recreation and deletes that file when a capture fails. The app takes its
// photos through PictureSelector, so no capture is started through this helper and the path is
// only ever set by a restored state.
package cn.bingoogolapple.photopicker.util;

import android.os.Bundle;

import java.io.File;

public class BGAPhotoHelper {

    private static final String STATE_CAMERA_FILE_PATH = "BGAPhotoHelper.cameraFilePath";
    private String cameraFilePath;

    /** cameraFileDir: the folder a capture file would be made in. */
    public BGAPhotoHelper(File cameraFileDir) {
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public void deleteCameraFile() {
        if (cameraFilePath != null) {
            new File(cameraFilePath).delete();
            cameraFilePath = null;
        }
    }

    public static void onSaveInstanceState(BGAPhotoHelper helper, Bundle state) {
        if (helper != null && state != null) {
            state.putString(STATE_CAMERA_FILE_PATH, helper.cameraFilePath);
        }
    }

    public static void onRestoreInstanceState(BGAPhotoHelper helper, Bundle state) {
        if (helper != null && state != null) {
            helper.cameraFilePath = state.getString(STATE_CAMERA_FILE_PATH);
        }
    }
}
