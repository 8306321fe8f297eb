// Stand-in for UMeng share: a share board (a plain dialog list of the listed platforms and the
// added buttons) that reports the chosen entry to the board listener; a share hands the text or
// link to the platform's app through an ACTION_SEND intent and reports onStart, then onResult or
// onError, to the share listener.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private String text;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private ShareBoardlistener boardListener;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        for (SHARE_MEDIA media : list) displayList.add(new SnsPlatform(media.name(), media.name(), media));
        return this;
    }

    /** showWord is the entry's label; the icon names have no drawables here and are not used. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(keyword, showWord, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void open() {
        open(new ShareBoardConfig());
    }

    public void open(ShareBoardConfig config) {
        List<SnsPlatform> entries = new ArrayList<>(displayList);
        entries.addAll(buttons);
        CharSequence[] labels = new CharSequence[entries.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = entries.get(i).mShowWord;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    SnsPlatform chosen = entries.get(which);
                    if (boardListener != null) boardListener.onclick(chosen, chosen.mPlatform);
                });
        if (config.mTitleText != null) builder.setTitle(config.mTitleText);
        if (config.mCancelButtonText != null) builder.setNegativeButton(config.mCancelButtonText, null);
        AlertDialog dialog = builder.create();
        if (config.mBackgroundColor != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.mBackgroundColor));
        }
        dialog.show();
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, web != null ? web.toShareText() : text)
                .setPackage(packageOf(platform));
        try {
            activity.startActivity(intent);
            if (callback != null) callback.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onError(platform, e);
        }
    }

    /** The app's boards list only WeChat and Facebook, so a share goes to one of their apps. */
    private static String packageOf(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN ? "com.tencent.mm" : "com.facebook.katana";
    }
}
