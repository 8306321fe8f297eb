/*
 * Helpers for the PictureSelector library. One builds the album theme from app colors and strings,
 * one creates an app-private Sandbox directory, and one returns a listener that explains storage
 * permission in a popup. The preview helpers turn path strings into LocalMedia items and open the
 * library's preview screen, styled by getPictureSelectorStyle and using the Glide engine. All
 * resources are read through App.getInstance(), so the application instance must exist before
 * these run.
 */
package com.bs.rider.utils.picselector;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bs.rider.R;
import com.bs.rider.application.App;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectorUtils {

    /**
     * A new style object is built on every call, combining title bar, bottom bar and main styles.
     */
    public static PictureSelectorStyle getPictureSelectorStyle() {
        // 相册主题
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 标题栏背景色
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
        // 图片列表底部背景色
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_white));
        // Drawable for the selected-count badge in the bottom bar.
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_dprimary_color_num_selected);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_53575e));
        // 主题样式设置
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setStatusBarColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
        // Enables the numbered selection style in the grid; the next line does the same for
        // preview.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(true);    // 预览默认selected选中样式
        mainStyle.setSelectBackground(R.drawable.ps_primary_color_num_selector);
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_white));

        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_primary_color_num_selector);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_9b));
        mainStyle.setSelectTextColor(ContextCompat.getColor(App.getInstance(), R.color.colorPrimary));
        // Label of the confirm button, read from string resources.
        mainStyle.setSelectText(App.getInstance().getString(R.string.ps_completed));
        // 设置标题栏配置
        selectorStyle.setTitleBarStyle(titleBarStyle);
        // 设置底部篮框配置
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // 设置主题样式配置
        selectorStyle.setSelectMainStyle(mainStyle);
        return selectorStyle;
    }

    /**
     * Returns the directory path with a trailing separator, e.g. .../files/Sandbox/, so callers
     * can append a file name.
     */
    public static String getSandboxPath() {
        File externalFilesDir = App.getInstance().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        // The folder is created on first use, so later calls just return the path.
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    public static OnPermissionDescriptionListener getOnPermissionDescriptionListener() {
        return new OnPermissionDescriptionListener() {
            // Shows an XPopup confirm dialog with fixed English text and Cancel and Allow buttons.
            // isDestroyOnDismiss releases the popup once closed, and the final false keeps the
            // cancel button shown.
            @Override
            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                // 可以在这里自定义一个权限说明对话框，一般在第一次请求权限时弹出对话框告诉用户申请的权限意义是什么？
                new XPopup.Builder(fragment.getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("The APP needs authorization to obtain your storage permissions",
                                "Allow chopsticks to have access to storage permissions in order to use this feature",
                                "Cancel", "Allow",
                                () -> {
                                    // 进行弹窗后的下一步处理
                                }, () -> {
                                    // 取消弹窗后的下一步处理
                                }, false).show();
            }

            @Override
            public void onDismiss(Fragment fragment) {
                // 弹窗释放后的监听事件如果需要使用
            }
        };
    }

    /**
     * 打开图片预览
     */
    public static void openPicturePreview(Context context, String path) {
        // A null or empty path opens nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        // A single image always opens at position 0.
        openPicturePreview(context, 0, list);
    }

    /**
     * 打开图片预览
     */
    public static void openPicturePreview(Context context, int position, ArrayList<String> list) {
        ArrayList<LocalMedia> previewImages = new ArrayList<>();
        LocalMedia mediaItem;
        for (String path : list) {
            // Any path starting with http, which includes https, becomes a remote item; everything
            // else is resolved as local media.
            if (path.startsWith("http") || path.startsWith("https")) {
                mediaItem = LocalMedia.generateHttpAsLocalMedia(path);
                // Null results are dropped, so previewImages can be shorter than list while
                // position is passed on unchanged.
                if (mediaItem != null) {
                    previewImages.add(mediaItem);
                }
            } else {
                mediaItem = LocalMedia.generateLocalMedia(context, path);
                if (mediaItem != null) {
                    previewImages.add(mediaItem);
                }
            }
        }
        // With no usable items, no preview is started.
        if (previewImages.isEmpty()) {
            return;
        }
        PictureSelector.create(context)
                .openPreview()
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, previewImages);
    }
}
