/*
 * Opens Umeng share boards and hands shared content to external messaging apps. share builds a
 * link card with a title, description and thumbnail. It offers the WeChat and Facebook platforms
 * plus two custom buttons, which copy the link or send it to Telegram. shareText offers only
 * custom buttons: each one copies the text to the clipboard, launches the chosen app through
 * telegramShare, wechatShare or facebookShare, and then reports the chosen channel through
 * recordInviteToBeRiderShare. Each call builds its own ShareAction and listeners, which capture
 * the Activity; only displaylist is shared between calls.
 */
package com.bs.rider.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.RodOrderList;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.Map;

public class ShareUtil {
    /**
     * Built-in platforms shown on the board opened by share; custom buttons are added after this
     * list.
     */
    static final SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.FACEBOOK};

    /**
     * img may be null or empty, in which case the launcher icon becomes the thumbnail; Url is the
     * shared link and is also what the copy and Telegram buttons put on the clipboard.
     */
    public static void share(final Activity activity, String img, final String str, final String text, final String Url) {

        UMShareListener mShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // These checks run when a built-in share starts; a toast is shown when the
                // matching app package is not installed.
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtil.showToast(activity, "未安装该应用");
                    }
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtil.showToast(activity, "未安装该应用");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtil.showToast(activity, "未安装该应用");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtil.showToast(activity, "未安装该应用");
                    }
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };


        final ShareAction shareAction = new ShareAction(activity);
        final UMImage thumb = new UMImage(activity, img);

        // The null/empty test picks the image source: a non-empty img is loaded as given,
        // otherwise the bundled launcher icon is used so the card always has a thumbnail.
        UMImage image = !"".equals(img) && img != null ? new UMImage(activity, img) : new UMImage(activity, R.drawable.ic_launcher);
        // Scaled JPEG compression keeps the thumbnail small enough for the target platforms' size
        // limits.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.JPEG;

        UMWeb web = new UMWeb(Url);
        web.setTitle(str);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(text);//描述
        shareAction.withMedia( web);
        shareAction.setDisplayList(displaylist);
       // The second argument of each addButton is the keyword that the board click callback below
       // matches on.
       shareAction
               .addButton("小飞机","umeng_sharebutton_telegram","ic_share_xiaofeiji","ic_share_xiaofeiji")
               .addButton("复制链接", "umeng_sharebutton_custom", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Custom buttons are told apart from built-in platforms by keyword, not by
                // share_media.
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, Url));
                    if (cmb.hasPrimaryClip()) {
                        cmb.getPrimaryClip().getItemAt(0).getText();
                    }
                    Toast.makeText(activity, "链接已复制成功！", Toast.LENGTH_LONG).show();

                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_telegram")) {
                    // The Telegram button also copies the link first, then opens Telegram with the
                    // description text as the message.
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, Url));
                    if (cmb.hasPrimaryClip()) {
                        cmb.getPrimaryClip().getItemAt(0).getText();
                    }
                    telegramShare(activity, Url, text);
                } else {
                    // Any other keyword is a displaylist platform, so the prepared web media is
                    // shared to it directly.
                    shareAction.setPlatform(share_media).share();
                }
            }
        });
        // The listener and callbacks must be set before open(), because open() shows the board
        // that triggers them.
        shareAction.setCallback(mShareListener);
        shareAction.open();
    }

    /**
     * Shares plain text through custom buttons only, on a board with custom close and title text
     * and a white background.
     */
    public static void shareText(final Activity activity, final String text) {
        UMShareListener mShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtil.showToast(activity,"您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }

                } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtil.showToast(activity,"您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtil.showToast(activity,"您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }

                } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtil.showToast(activity,"您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }

                } else if (share_media.equals(SHARE_MEDIA.FACEBOOK)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.facebook.katana")) {
                        ToastUtil.showToast(activity,"您暂未安装facebook，可在安装后或使用其他聊天应用参与活动");
                    }
                }

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        final ShareAction shareAction = new ShareAction(activity);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("Close");
        config.setTitleText("Choose share to");
        config.setIndicatorColor(activity.getResources().getColor(R.color.white), activity.getResources().getColor(R.color.white));
        config.setShareboardBackgroundColor(activity.getResources().getColor(R.color.white));
        ShareBoardlistener listener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The text is copied before the switch, so every button, including an unmatched
                // one, leaves it on the clipboard.
                ClipboardManager cmb = (ClipboardManager)activity. getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, text));
                if(cmb.hasPrimaryClip()){
                    cmb.getPrimaryClip().getItemAt(0).getText();
                }
                String shareType = "";
                // Each button keyword maps to a numeric share_type for the server: wechat 1,
                // telegram 2, facebook 3, copy 4. An unmatched keyword keeps the initial value.
                switch (snsPlatform.mKeyword) {
                    case "umeng_sharebutton_wechat":
                        wechatShare(activity, "", text);
                        shareType = "1";
                        break;
                    case "umeng_sharebutton_telegram":
                        telegramShare(activity, "", text);
                        shareType = "2";
                        break;
                    case "umeng_sharebutton_facebook":
                        facebookShare(activity, "", text);
                        shareType = "3";
                        break;
                    case "umeng_sharebutton_copy":
                        ToastUtil.showToast(activity, "Copy Link Success");
                        shareType = "4";
                        break;
                }
                // Runs after every click, whatever the branch, so each board click is reported
                // once.
                recordInviteToBeRiderShare(shareType);
            }
        };

        // The board is opened with the config above; the buttons' keywords must match the switch
        // cases for a share_type to be set.
        shareAction.withText(text)
                .addButton("Wechat", "umeng_sharebutton_wechat", "ic_share_wx", "ic_share_wx")
                .addButton("Telegram", "umeng_sharebutton_telegram", "ic_share_xiaofeiji", "ic_share_xiaofeiji")
                .addButton("Copy Link", "umeng_sharebutton_copy", "ic_copy_line", "ic_copy_line")
                .setShareboardclickCallback(listener)
                .setCallback(mShareListener)
                .open(config);
    }


    /**
     * Looks up the launch intent of the standard Telegram package first and falls back to the web
     * edition package. getLaunchIntentForPackage returns null when a package is absent.
     */
    public static void telegramShare(Activity activity, String Url, String text) {
        Intent shareIntent = null;
        try {
            PackageManager packageManager = activity.getPackageManager();
            //先判断是否安装telegram应用
            shareIntent = packageManager.getLaunchIntentForPackage("org.telegram.messenger");
            if (shareIntent == null) {
                //再判断是否安装telegram应用版
                shareIntent = packageManager.getLaunchIntentForPackage("org.telegram.messenger.web");
            }

            if (shareIntent != null) {
                // The text rides as EXTRA_TEXT on the launcher intent of whichever Telegram
                // package was found.
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(shareIntent);
            } else {
                ToastUtil.showToast(activity, "Telegram have not been installed.");
            }

        } catch (Exception e) {
            // Only ActivityNotFoundException produces a toast; every exception is logged.
            if (e != null) {
                if (e instanceof ActivityNotFoundException) {
                    ToastUtil.showToast(activity, "Telegram have not been installed.");
                }
            }
            Logger.e("telegramShare:" + e);
        }


    }

    /**
     * Opens WeChat's launcher activity directly by component name; neither Url nor text is put on
     * the intent.
     */
    public static void wechatShare(Activity activity, String Url, String text) {
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts WeChat in its own task, separate from this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);

        } catch (Exception e) {
            if (e != null) {
                if (e instanceof ActivityNotFoundException) {
                    ToastUtil.showToast(activity, "Wechat have not been installed.");
                }
            }
            Logger.e("telegramShare:" + e);
        }
    }

    /**
     * An ACTION_SEND text intent with the package pinned so only the Facebook app can receive it.
     */
    public static void facebookShare(Activity activity, String Url, String text) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            //Target facebook's package name (com.facebook.katana) directly to avoid the "Complete action using" dialog
            shareIntent.setPackage("com.facebook.katana");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);

            // The inner catch handles the app being absent with a toast; the outer catch only logs
            // any other failure.
            try {
                activity.startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                ToastUtil.showToast(activity, "Facebook have not been installed.");
            }
        } catch (Exception e) {
            Logger.e("telegramShare:" + e);
        }
    }

    public static String getFacebookPageURL(Context context) {
        String FACEBOOK_URL = "https://www.facebook.com/";
        String FACEBOOK_PAGE_ID = "sample.page.1";
        //The page URL you want to open
        String facebook_url = FACEBOOK_URL + FACEBOOK_PAGE_ID;
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            // The deep-link format depends on the installed app's versionCode: at or above the
            // threshold the web-modal form wrapping the https URL is used, below it the page-id
            // form.
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + facebook_url;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException means the app is not installed, so the web URL is returned for
            // a browser.
            return facebook_url; //normal web url
        }
    }

    /**
     * Posts the chosen share channel with the rider's uid and location; results and failures are
     * ignored by the empty callbacks.
     */
    private static void recordInviteToBeRiderShare(String shareType) {
        String json = SPUtil.getString(Constant.USER_DATA);

        // Without stored user data nothing is sent.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The stored JSON is parsed into UserDataModel; a missing data section leaves uid at its
        // initial value.
        UserDataModel usrModel = JSONObject.parseObject(json, UserDataModel.class);

        String uId = "";
        if (usrModel != null && usrModel.getData() != null) {
            uId = usrModel.getData().getUid();
        }

        Map<String, String> parm = new HashMap<>();
        parm.put("uid", uId);
        parm.put("share_type", shareType);

        Location riderLocation = App.getInstance().getLocation();
        String lat = "0";
        // Coordinates default to "0" when no location is known, so both fields are always present
        // in the request.
        String lon = "0";
        if (riderLocation != null) {
            // A coordinate such as 12.5 is concatenated with "" and posted as the string "12.5".
            lat = String.valueOf(App.getInstance().getLocation().getLatitude() + "");
            lon = String.valueOf(App.getInstance().getLocation().getLongitude() + "");
        }

        parm.put("rider_lat", lat);
        parm.put("rider_lon", lon);

        // The request is fire-and-forget, and the RodOrderList type is only what the response is
        // parsed into.
        HttpUtils.POST(1, "/api/rider_invite/recordInviteToBeRiderShare", parm, false, RodOrderList.class, new Callback<RodOrderList>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String msg, String code, RodOrderList entity) {

            }

            @Override
            public void onOtherStatus(String msg, String code) {

            }

            @Override
            public void onFailed(Throwable ex) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

}
