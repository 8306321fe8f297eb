/*
 * Renders a chat conversation in a list, one row per instant-messaging message. Each row holds
 * both a send and a receive bubble, and only one of them is shown. convert compares the message
 * sender with the login user id captured at construction and hands the row to refreshSendMsg or
 * refreshReceiveMsg. It then decides whether to show a time header from the gap to the previous
 * message. Avatars and names come either from the member list given to setGroupMembers or from the
 * one-to-one chatInfo given to setChatInfo, and both setters rebind every row. Text bubbles can be
 * translated on tap through translate, whose result is posted back through the shared handler and
 * dropped if the row now shows another message.
 */
package com.bs.rider.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bs.rider.R;
import com.bs.rider.activity.PhotoBrowseActivity;
import com.bs.rider.activity.VideoPlayActivity;
import com.bs.rider.model.IMChatInfoVO;
import com.bs.rider.model.IMGroupInfoVO;
import com.bs.rider.model.TranslateData;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Rows are recycled, so every bind must reset each view an earlier message may have changed; both
 * refresh methods start by hiding the content views and re-tagging the translation view.
 */
public class ChatAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {

    /**
     * Login user id read once when the adapter is built; a message counts as sent only when its
     * sender equals this id.
     */
    private final String mUserId;
    /**
     * Fixed at construction; selects group member lookup or chatInfo as the source of each row's
     * avatar and name.
     */
    private boolean isGourp;
    /**
     * Adapter-owned copy of the member list, searched by sender id in getMemberInfo; it stays
     * empty until setGroupMembers is called, so earlier binds find no member.
     */
    private List<IMGroupInfoVO.IMGroupInfo.MemberListBean> groupMembers = new ArrayList<>();
    /**
     * Holds the one-to-one photos and receiver name; it is null until setChatInfo, and empty
     * strings are passed to the views in its place.
     */
    private IMChatInfoVO.IMChatInfo chatInfo;
    /**
     * Created on the thread that builds the adapter and bound to that thread's looper; translation
     * callbacks post onto it before touching views.
     */
    private Handler handler = new Handler();

    public ChatAdapter(boolean isGroup) {
        super(R.layout.item_chat, new ArrayList<>());
        this.isGourp = isGroup;
        mUserId = V2TIMManager.getInstance().getLoginUser();
    }


    public void setGroupMembers(List<IMGroupInfoVO.IMGroupInfo.MemberListBean> list) {
        // Clearing and then copying keeps the adapter's own list, so later edits to the caller's
        // list are not seen until this is called again; the list must not be null.
        groupMembers.clear();
        groupMembers.addAll(list);
        // Rebinds all rows so names and avatars already on screen pick up the new members.
        notifyDataSetChanged();
    }

    public void setChatInfo(IMChatInfoVO.IMChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMMessage item) {
        TextView textView = helper.getView(R.id.tv_time);
        // A sender equal to the login id goes in the send bubble; anything else, including another
        // member's message in a group, goes in the receive bubble.
        if (mUserId.equals(item.getSender())) {
            refreshSendMsg(helper, item);
        } else {
            refreshReceiveMsg(helper, item);
        }


        if (helper.getAdapterPosition() == 0) {
            textView.setVisibility(View.VISIBLE);
            // Message timestamps are in seconds and are scaled to milliseconds for Date.
            textView.setText(formatTime(item.getTimestamp() * 1000));
        } else {
            // The holder's adapter position locates the message just above this one.
            V2TIMMessage prevItem = getItem(helper.getAdapterPosition() - 1);
            // A header appears only when this message is more than five minutes (300000 ms) after
            // the previous one; timestamps 1000 and 1400 seconds give 400000 ms and show it, while
            // 1000 and 1200 give 200000 ms and hide it.
            if (item.getTimestamp() * 1000 - prevItem.getTimestamp() * 1000 > 5 * 60 * 1000) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(formatTime(item.getTimestamp() * 1000));
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows hour and minute when the time falls on today's date by the device calendar, and adds
     * month and day in front otherwise.
     */
    private String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat format;
        String t1 = time + "";
        String t2 = System.currentTimeMillis() + "";
        // Both times go in as decimal strings because isSameData parses them back to longs.
        if (isSameData(t1, t2)) {
            format = new SimpleDateFormat("HH:mm");
        } else {
            format = new SimpleDateFormat("MM-dd HH:mm");
        }
        return format.format(date);
    }


    /**
     * Binds the receive bubble: it resets the translation and content views, fills in the avatar
     * and name, then shows one content kind for text, image or video messages.
     */
    private void refreshReceiveMsg(BaseViewHolder helper, V2TIMMessage item) {
        View layoutReceive = helper.getView(R.id.layout_receive);
        View layoutSend = helper.getView(R.id.layout_send);
        TextView tvReceiveMsg = helper.getView(R.id.tv_receive_msg);
        ImageView ivReceivePic = helper.getView(R.id.iv_receive_pic);
        ImageView ivReceiveHead = helper.getView(R.id.iv_receive_head);
        TextView tvReceiveTranslate = helper.getView(R.id.tv_receive_translate);
        TextView tvReceiveTranslateMsg = helper.getView(R.id.tv_receive_translate_msg);
        // Restores the button label and hides any translation left over from the message this
        // recycled row showed before.
        tvReceiveTranslate.setText(R.string.translate);
        tvReceiveTranslateMsg.setVisibility(View.GONE);
        // The tag records which message the translation view belongs to; translate compares it
        // when the result arrives.
        tvReceiveTranslateMsg.setTag(item);
        tvReceiveTranslate.setOnClickListener(v -> {
            // The text is read from the view at click time, so it is whatever this row shows at
            // that moment.
            translate(tvReceiveMsg.getText().toString(), tvReceiveTranslate, tvReceiveTranslateMsg);
        });

        View layoutReceiveVideo = helper.getView(R.id.layout_receive_video);//收到的视频
        ImageView ivReceiveVideoCover = helper.getView(R.id.iv_receive_video);
        ImageView ivReceiveVideoPlay = helper.getView(R.id.iv_receive_video_play);
        TextView tvReceiveVideoDuration = helper.getView(R.id.tv_receive_video_duration);
        ProgressBar pbReceiveVideo = helper.getView(R.id.pb_receive_video);


        // Hides every content kind first; the element-type branches below turn on only the ones
        // they need.
        layoutReceiveVideo.setVisibility(View.GONE);
        tvReceiveMsg.setVisibility(View.GONE);
        tvReceiveTranslate.setVisibility(View.GONE);
        ivReceivePic.setVisibility(View.GONE);
        //收
        layoutReceive.setVisibility(View.VISIBLE);
        layoutSend.setVisibility(View.GONE);
        int elemType = item.getElemType();

        if (isGourp) {//群聊
            // This is null when the sender is not in groupMembers; the ternaries below then pass
            // empty strings rather than dereferencing it.
            IMGroupInfoVO.IMGroupInfo.MemberListBean memberInfo = getMemberInfo(item.getSender());

            Glide.with(mContext)
                    .load(memberInfo == null ? "" : memberInfo.getPhoto())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder)
                            .error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                            .dontAnimate())
                    .into(ivReceiveHead);
            helper.setText(R.id.tv_receive_name, memberInfo == null ? "" : memberInfo.getName());
        } else {
            Glide.with(mContext)
                    .load(chatInfo == null ? "" : chatInfo.getReceive_photo())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.default_head_kefu)
                            .error(R.mipmap.default_head_kefu)
                            .fallback(R.mipmap.default_head_kefu)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                            .dontAnimate())
                    .into(ivReceiveHead);

            helper.setText(R.id.tv_receive_name, chatInfo != null ? chatInfo.getReceive_name() : "");
        }

        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            tvReceiveMsg.setText(item.getTextElem().getText());
            tvReceiveMsg.setVisibility(View.VISIBLE);
            // Only text messages offer translation.
            tvReceiveTranslate.setVisibility(View.VISIBLE);
            ivReceivePic.setVisibility(View.GONE);
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {     //图片消息
            tvReceiveMsg.setVisibility(View.GONE);
            tvReceiveTranslate.setVisibility(View.GONE);

            ivReceivePic.setVisibility(View.VISIBLE);
            // Takes the first image in the element's list, so that list must not be empty.
            String url = item.getImageElem().getImageList().get(0).getUrl();
            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder).error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 6)))
                            .dontAnimate())
                    .into(ivReceivePic);
            ivReceivePic.setOnClickListener(v -> {
                // The photo viewer is not opened when the image has no url.
                if (!TextUtils.isEmpty(url)) {
                    PhotoBrowseActivity.startActivity(mContext, url);
                }
            });
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {     //视频消息
            tvReceiveMsg.setVisibility(View.GONE);
            tvReceiveTranslate.setVisibility(View.GONE);
            ivReceivePic.setVisibility(View.GONE);
            layoutReceiveVideo.setVisibility(View.VISIBLE);
            // The play button stays hidden until getVideoUrl succeeds, and the progress bar is
            // kept hidden on this path.
            ivReceiveVideoPlay.setVisibility(View.GONE);
            pbReceiveVideo.setVisibility(View.GONE);
            V2TIMVideoElem v2TIMVideoElem = item.getVideoElem();
            // Logs the whole video element as JSON.
            Logger.d("视频消息:%s", new Gson().toJson(v2TIMVideoElem));


            // Both SDK callbacks are asynchronous and load into the view captured here, while it
            // still shows this message.
            ImageView finalIvReceiveVideoCover = ivReceiveVideoCover;
            // Cancels any cover load still running on this recycled view, then tags the view with
            // this message so the callbacks below can tell whether the row still shows it.
            Glide.with(mContext).clear(finalIvReceiveVideoCover);
            finalIvReceiveVideoCover.setTag(R.id.iv_receive_video, item);
            v2TIMVideoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // A later bind to another message replaces the tag, so a stale snapshot url is
                    // ignored instead of being drawn over the new row.
                    if (finalIvReceiveVideoCover.getTag(R.id.iv_receive_video) != item) {
                        return;
                    }
                    Glide.with(mContext)
                            .load(s)
                            .apply(new RequestOptions()
                                    .error(R.drawable.bg_shape_black_radius_4)
                                    .centerCrop()
                                    .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                                    .dontAnimate())
                            .into(finalIvReceiveVideoCover);
                }

                @Override
                public void onError(int i, String s) {

                }
            });


            v2TIMVideoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String s) {//拿到视频地址后才展示播放按钮
                    // Same identity check: the play button appears only if this row still shows
                    // the message whose url arrived.
                    if (finalIvReceiveVideoCover.getTag(R.id.iv_receive_video) == item) {
                        ivReceiveVideoPlay.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });

            // Duration is in seconds and is scaled to milliseconds for CommentUtil.formatTime, so
            // 75 becomes 75000; zero or less hides the label.
            int duration = v2TIMVideoElem.getDuration();
            if (duration > 0) {
                tvReceiveVideoDuration.setVisibility(View.VISIBLE);
                tvReceiveVideoDuration.setText(CommentUtil.formatTime(duration * 1000));
            } else {
                tvReceiveVideoDuration.setVisibility(View.GONE);
            }


            ivReceiveVideoPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastDoubleClick filters rapid repeat taps, so one burst of taps starts at
                    // most one player.
                    if (!ButtonUtils.isFastDoubleClick()) {
                        // The url is fetched again on each tap rather than kept from the earlier
                        // callback, and the player opens with whatever this callback returns.
                        v2TIMVideoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                VideoPlayActivity.start(mContext, s);
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });


                    }
                }
            });
        }
    }

    /**
     * Binds the send bubble the same way as refreshReceiveMsg, with branches for text and image
     * element types; no sender name is set here.
     */
    private void refreshSendMsg(BaseViewHolder helper, V2TIMMessage item) {
        View layoutReceive = helper.getView(R.id.layout_receive);
        View layoutSend = helper.getView(R.id.layout_send);
        TextView tvSendMsg = helper.getView(R.id.tv_send_msg);
        ImageView ivSendPic = helper.getView(R.id.iv_send_pic);
        ImageView ivSendHead = helper.getView(R.id.iv_send_head);
        TextView tvSendTranslate = helper.getView(R.id.tv_send_translate);
        TextView tvSendTranslateMsg = helper.getView(R.id.tv_send_translate_msg);
        tvSendTranslate.setText(R.string.translate);
        tvSendTranslateMsg.setVisibility(View.GONE);
        // Tagged with the message for the same stale-result check in translate.
        tvSendTranslateMsg.setTag(item);
        tvSendTranslate.setOnClickListener(v -> {
            translate(tvSendMsg.getText().toString(), tvSendTranslate, tvSendTranslateMsg);
        });
        //发
        layoutReceive.setVisibility(View.GONE);
        layoutSend.setVisibility(View.VISIBLE);

        if (isGourp) {//群聊
            // Group sends also look the sender up in groupMembers, so the login user's own photo
            // comes from the member list.
            IMGroupInfoVO.IMGroupInfo.MemberListBean memberInfo = getMemberInfo(item.getSender());

            Glide.with(mContext)
                    .load(memberInfo != null ? memberInfo.getPhoto() : "")
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder)
                            .error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                            .dontAnimate())
                    .into(ivSendHead);

        } else {
            // One-to-one sends take chatInfo's send photo, with the chat placeholder for every
            // fallback state.
            Glide.with(mContext)
                    .load(chatInfo != null ? chatInfo.getSend_photo() : "")
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder).error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)))
                            .dontAnimate())
                    .into(ivSendHead);
        }


        int elemType = item.getElemType();
        // Reset before the type branch because the row may have shown another kind of message.
        tvSendMsg.setVisibility(View.GONE);
        tvSendTranslate.setVisibility(View.GONE);
        ivSendPic.setVisibility(View.GONE);

        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            tvSendMsg.setText(item.getTextElem().getText());
            tvSendMsg.setVisibility(View.VISIBLE);
            tvSendTranslate.setVisibility(View.VISIBLE);

            ivSendPic.setVisibility(View.GONE);
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {     //发送的是图片
            tvSendMsg.setVisibility(View.GONE);
            tvSendTranslate.setVisibility(View.GONE);
            ivSendPic.setVisibility(View.VISIBLE);

            // The first image's url is used, so the list must not be empty.
            String url = item.getImageElem().getImageList().get(0).getUrl();
            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder).error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 6)))
                            .dontAnimate())
                    .into(ivSendPic);
            ivSendPic.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(url)) {
                    PhotoBrowseActivity.startActivity(mContext, url);
                }
            });
        }
    }


    /**
     * A linear scan that matches sender against each member's Tencent user id; the first match
     * wins if ids repeat, and null comes back when none matches; sender must not be null.
     */
    private IMGroupInfoVO.IMGroupInfo.MemberListBean getMemberInfo(String sender) {
        for (IMGroupInfoVO.IMGroupInfo.MemberListBean man : groupMembers) {
            if (sender.equals(man.getTencent_user_id())) {
                return man;
            }
        }
        return null;
    }


    /**
     * Treats both strings as millisecond timestamps and reports whether they fall on the same
     * calendar day in the default time zone; a string that does not parse as a long, or any other
     * exception, gives false.
     */
    public static boolean isSameData(String string1, String string2) {
        try {
            Calendar calendar = Calendar.getInstance();
            Calendar selectCalendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Long x = new Long(string1);
            Long y = new Long(string2);
            // Formatting to second-precision text and parsing it back gives Dates equal to the
            // inputs with the milliseconds dropped, which leaves the day unchanged.
            String a = sdf.format(x);
            String b = sdf1.format(y);
            Date date = sdf.parse(a);
            Date date1 = sdf1.parse(b);
            calendar.setTime(date);
            selectCalendar.setTime(date1);
            boolean isSameDay = ChatAdapter.isSameDay(calendar, selectCalendar);
            return isSameDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Two calendars are on the same day when era, year and day of year all match, so 31 December
     * and 1 January differ; a null on either side gives false.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        } else {
            return false;
        }
    }


    /**
     * Translates a message text between English and Chinese with the Youdao online translator; on
     * success it shows the result under the bubble and hides the translate button.
     */
    private void translate(String content, TextView tvTranslate, TextView textView) {
        // Empty text sends no request.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Remembers which message owns the result view now, so a result that arrives after the row
        // is rebound can be recognised.
        final Object tag = textView.getTag();
        char c = content.charAt(0);
        Language langFrom;
        Language langTo;
        // Only the first character picks the direction: a Latin letter means English to Chinese,
        // and anything else, such as a digit or a Chinese character, means Chinese to English, so
        // "Hello 你好" goes English to Chinese.
        if (c >= 'a' && c <= 'z' || (c >= 'A' && c <= 'Z')) {
            langFrom = LanguageUtils.getLangByName("英文");
            langTo = LanguageUtils.getLangByName("中文");
        } else {
            langFrom = LanguageUtils.getLangByName("中文");
            langTo = LanguageUtils.getLangByName("英文");

        }
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(langFrom)
                .to(langTo)
                .build();
        // Gets a translator for these from and to parameters.
        Translator translator = Translator.getInstance(tps);
        translator.lookup(content, "requestId", new TranslateListener() {
            @Override
            public void onError(final TranslateErrorCode error, String query) {
                // Listener callbacks move onto the handler's thread before touching the UI; errors
                // show a toast with the error code name, whichever row is bound by then.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        CommentUtil.showSingleToast("错误:" + error.name());
                    }
                });
            }


            @Override
            public void onResult(final Translate result, String query, final String response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if the view has been rebound to another message since
                        // the request.
                        if (textView.getTag() != tag) {
                            return;
                        }
                        TranslateData translateData = new TranslateData(System.currentTimeMillis(), result);
                        try {
                            String res = "";
                            // With neither a translation nor a meaning, nothing changes and the
                            // translate button stays visible.
                            if (TextUtils.isEmpty(translateData.translates()) && TextUtils.isEmpty(translateData.means())) {
                            } else {
                                // The full translation is preferred, and the dictionary meanings
                                // are used only when it is empty.
                                if (!TextUtils.isEmpty(translateData.translates())) {
                                    res = translateData.translates();
                                } else {
                                    res = translateData.means();
                                }
                                tvTranslate.setVisibility(View.GONE);
                                textView.setText(res.trim());
                                textView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Exceptions while reading the result are printed and leave the row
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }


            @Override
            public void onResult(List<Translate> results, List<String> translateErrors, List<TranslateErrorCode> errorCodes, String query) {

            }
        });
    }

}
