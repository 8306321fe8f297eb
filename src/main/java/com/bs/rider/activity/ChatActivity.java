/*
 * Opens a chat from launch extras and runs it in stages. initData reads the extras, which initView
 * needs for the title and the prefilled text; initView and initEvent set up the message list,
 * emoji grid, mention list and panels. loadData logs in to IM when needed and then calls initChat,
 * which creates mAdapter, listens for new messages, loads the chat or group info and the emoji,
 * and shows the history. mAdapter stays null until then, so sending, picking pictures and
 * scrolling do nothing earlier. Each new message reloads the whole history, while a message sent
 * from here is appended to the list directly.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.rider.R;
import com.bs.rider.adapter.ChatAdapter;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseButterKnifeActivity;
import com.bs.rider.constant.UrlConsts;
import com.bs.rider.databinding.ItemEmojiBinding;
import com.bs.rider.databinding.ItemSelectAtUserBinding;
import com.bs.rider.enums.InstanceType;
import com.bs.rider.model.IMChatInfoVO;
import com.bs.rider.model.IMGroupInfoVO;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.bs.rider.utils.picselector.GlideEngine;
import com.bs.rider.view.TIMMentionEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One conversation over Tencent IM: a one-to-one chat (chat_id is the other user's IM id) or a
 * group chat (chat_id is the group id). The rider is logged in to IM first (with the user signature
 * from the IM server) unless already logged in; then the history shows, new messages reload it, and
 * text, emoji and pictures can be sent. In a group, typing "@" offers the members to mention.
 */
public class ChatActivity extends BaseButterKnifeActivity {

    /**
     * Intent extra keys shared by the two start methods and initData.
     */
    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_IS_GROUP = "is_group";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    @BindView(R.id.base_back_tv)
    TextView mBase_back_tv;
    @BindView(R.id.base_title_tv)
    TextView mBase_title_tv;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.et_content)
    TIMMentionEditText mEtContent;
    @BindView(R.id.iv_emoji)
    ImageView mIvEmoji;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.fl_send)
    FrameLayout mFlSend;
    @BindView(R.id.pb_sending)
    ProgressBar mPbSending;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.input_layout)
    View mInputLayout;
    @BindView(R.id.menu_layout)
    View mMenuLayout;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.iv_keyboard)
    ImageView mIvKeyboard;
    @BindView(R.id.iv_menu_pic)
    ImageView mIvMenuPic;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.select_at_user_layout)
    View mSelectAtUserLayout;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.rv_at_user)
    RecyclerView mRvAtUser;
    @BindView(R.id.emoji_layout)
    View mEmojiLayout;
    @BindView(R.id.rv_emoji)
    RecyclerView mRvEmoji;
    @BindView(R.id.iv_emoji_del)
    ImageView mIvEmojiDel;

    private String mChatId;
    private boolean mIsGroup;
    private String mTitle;
    private String mContent;
    /**
     * Null until initChat; code that runs before then checks it or cannot be reached before then.
     */
    private ChatAdapter mAdapter;
    /**
     * Members offered for "@" mentions; filled only for a group, by getGroupInfo.
     */
    private BaseQuickAdapter<IMGroupInfoVO.IMGroupInfo.MemberListBean, BaseViewHolder> mAtUserAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mEmojiAdapter;
    /**
     * Kept so onDestroy can remove the same listener from the IM message manager.
     */
    private V2TIMAdvancedMsgListener mMsgListener;

    /**
     * No title is passed: the title bar stays empty until getChatInfo supplies the other user's
     * name.
     */
    public static void startSingleChatActivity(Context context, String chatId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_CHAT_ID, chatId);
        context.startActivity(intent);
    }

    /**
     * @param title   the group's name for the title bar; empty to use the name from the IM server
     * @param content text put in the input box, empty for none
     */
    public static void startGroupChatActivity(Context context, String groupId, String title, String content) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_CHAT_ID, groupId);
        intent.putExtra(KEY_IS_GROUP, true);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        mChatId = getIntent().getStringExtra(KEY_CHAT_ID);
        mIsGroup = getIntent().getBooleanExtra(KEY_IS_GROUP, false);
        mTitle = getIntent().getStringExtra(KEY_TITLE);
        mContent = getIntent().getStringExtra(KEY_CONTENT);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true).init();
        // For a one-to-one chat no title extra is set, so the title starts empty.
        mBase_title_tv.setText(mTitle);
        if (!TextUtils.isEmpty(mContent)) {
            mEtContent.setText(mContent);
            // Puts the cursor after the prefilled text, so typing continues it.
            mEtContent.setSelection(mContent.length());
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A short history sits at the bottom of the list, next to the input row.
        manager.setStackFromEnd(true);
        mRecycler.setLayoutManager(manager);

        mAtUserAdapter = new BaseQuickAdapter<IMGroupInfoVO.IMGroupInfo.MemberListBean, BaseViewHolder>(R.layout.item_select_at_user) {
            @Override
            protected void convert(BaseViewHolder helper, IMGroupInfoVO.IMGroupInfo.MemberListBean item) {
                ItemSelectAtUserBinding binding = ItemSelectAtUserBinding.bind(helper.itemView);
                Glide.with(mContext)
                        .load(item.getPhoto())
                        .apply(new RequestOptions().placeholder(R.mipmap.chat_pic_holder).error(R.mipmap.chat_pic_holder))
                        .into(binding.ivPhoto);
                binding.tvName.setText(item.getName());
            }
        };
        mRvAtUser.setLayoutManager(new LinearLayoutManager(this));
        mRvAtUser.setAdapter(mAtUserAdapter);

        mEmojiAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ItemEmojiBinding.bind(helper.itemView).tvData.setText(item);
            }
        };
        // Eight emoji per row.
        mRvEmoji.setLayoutManager(new GridLayoutManager(this, 8));
        mRvEmoji.setAdapter(mEmojiAdapter);

        mPbSending.setVisibility(View.GONE);
        mTvMessage.setVisibility(View.GONE);
        mSelectAtUserLayout.setVisibility(View.GONE);
        // Starts with both panels hidden and the keyboard button gone.
        showPanel(null);
    }

    @Override
    public void initEvent() {
        mBase_back_tv.setOnClickListener(v -> finish());
        mFlSend.setOnClickListener(v -> sendText());
        mIvEmoji.setOnClickListener(v -> togglePanel(mEmojiLayout));
        mIvMenu.setOnClickListener(v -> togglePanel(mMenuLayout));
        mIvKeyboard.setOnClickListener(v -> {
            showPanel(null);
            mEtContent.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(mEtContent, InputMethodManager.SHOW_IMPLICIT);
        });
        mEtContent.setOnClickListener(v -> showPanel(null));
        mIvPic.setOnClickListener(v -> pickPicture());
        mIvMenuPic.setOnClickListener(v -> pickPicture());
        // Sends a delete key press, so the input box removes what is before the cursor the same
        // way the soft keyboard's delete key would.
        mIvEmojiDel.setOnClickListener(v -> mEtContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        mEmojiAdapter.setOnItemClickListener((adapter, view, position) -> insertText(mEmojiAdapter.getItem(position)));

        mEtContent.setOnMentionInputListener(tag -> {
            // The mention list opens only in a group whose members have arrived; in a one-to-one
            // chat the "@" stays plain text.
            if (mIsGroup && !mAtUserAdapter.getData().isEmpty()) {
                mSelectAtUserLayout.setVisibility(View.VISIBLE);
            }
        });
        mAtUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The "@" is already typed; the name and the closing space complete the mention.
            insertText(mAtUserAdapter.getItem(position).getName() + " ");
            mSelectAtUserLayout.setVisibility(View.GONE);
        });
        mIvDown.setOnClickListener(v -> mSelectAtUserLayout.setVisibility(View.GONE));

        mTvMessage.setOnClickListener(v -> scrollToBottom());
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Once the bottom is reached, the new-message tip is no longer needed.
                if (!recyclerView.canScrollVertically(1)) {
                    mTvMessage.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // A session that is already logged in is reused, so the user signature is requested only
        // when needed.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            initChat();
            return;
        }
        HttpUtils.POST(InstanceType.IM_URL, UrlConsts.IM_GET_USERSIG, new HashMap<>(), true, null, new Callback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, String result) {
                // The reply's "data" object carries the IM user id and the signature that the IM
                // login takes.
                String data = JsonUtils.getSinglePara(json, "data");
                V2TIMManager.getInstance().login(JsonUtils.getSinglePara(data, "tencent_user_id"), JsonUtils.getSinglePara(data, "user_sig"),
                        new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String userId) {
                                initChat();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                // On a failed login the chat never starts: mAdapter stays null and
                                // sending does nothing.
                                CommentUtil.showSingleToast(desc);
                            }
                        });
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Runs once logged in to IM: ChatAdapter tells the rider's own messages by the login user.
     */
    private void initChat() {
        // The login reply can arrive after the screen has closed.
        if (!isValidContext()) {
            return;
        }
        mAdapter = new ChatAdapter(mIsGroup);
        mRecycler.setAdapter(mAdapter);
        mMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // The message may belong to another conversation, so this one is read again.
                loadHistory();
            }
        };
        // The listener hears messages of every conversation, which is why loadHistory reads this
        // one again for each of them.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener);
        if (mIsGroup) {
            getGroupInfo();
        } else {
            getChatInfo();
        }
        // The info, the emoji and the history are requested independently; none waits for another.
        getExpressions();
        loadHistory();
    }

    /** Shows the conversation and tells the IM server it is read. */
    private void loadHistory() {
        Map<String, String> params = new HashMap<>();
        params.put("chat_id", mChatId);
        params.put("chat_type", mIsGroup ? "group" : "single");
        // Clears the unread count on the IM server each time the history is shown; no callback, so
        // its result is not checked.
        HttpUtils.POST(InstanceType.IM_URL, UrlConsts.IM_REMOVE_CHAT_UNREAD, params, true, null, null);
        // A one-to-one chat is read by user id and a group by group id; the other argument is
        // null.
        V2TIMManager.getMessageManager().getHistoryMessageList(mIsGroup ? null : mChatId, mIsGroup ? mChatId : null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        if (!isValidContext()) {
                            return;
                        }
                        // The count and the scroll position are taken before the new list replaces
                        // the old one.
                        int shown = mAdapter.getData().size();
                        boolean atBottom = !mRecycler.canScrollVertically(1);
                        // The adapter gets its own copy of the returned list.
                        mAdapter.setNewData(new ArrayList<>(list));
                        // Example: on the first load (0 shown) or while at the bottom the list
                        // jumps to the end; with 20 shown, scrolled up, and 22 returned, the tip
                        // appears instead. If the count does not grow, for a message from another
                        // conversation, nothing moves.
                        if (shown == 0 || atBottom) {
                            scrollToBottom();
                        } else if (list.size() > shown) {
                            // Read further up: a tip offers to jump to the new messages.
                            mTvMessage.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        CommentUtil.showSingleToast(desc);
                    }
                });
    }

    private void getChatInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("chat_id", mChatId);
        HttpUtils.POST(InstanceType.IM_URL, UrlConsts.IM_GET_CHAT_INFO, params, true, IMChatInfoVO.class, new Callback<IMChatInfoVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, IMChatInfoVO vo) {
                if (vo == null || vo.data == null || !isValidContext()) {
                    return;
                }
                mAdapter.setChatInfo(vo.data);
                // The title becomes the name the server gives for the other user.
                mBase_title_tv.setText(vo.data.getReceive_name());
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void getGroupInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("chat_id", mChatId);
        HttpUtils.POST(InstanceType.IM_URL, UrlConsts.IM_GET_GROUPINFO, params, true, IMGroupInfoVO.class, new Callback<IMGroupInfoVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, IMGroupInfoVO vo) {
                if (vo == null || vo.data == null || !isValidContext()) {
                    return;
                }
                // A title passed by the caller wins over the server's group name.
                if (TextUtils.isEmpty(mTitle)) {
                    mBase_title_tv.setText(vo.data.group_name);
                }
                if (vo.data.member_list != null) {
                    // ChatAdapter and the mention list both get the same members; without a member
                    // list neither changes.
                    mAdapter.setGroupMembers(vo.data.member_list);
                    mAtUserAdapter.setNewData(new ArrayList<>(vo.data.member_list));
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The emoji of the panel: the IM server's list of emoji texts.
     */
    private void getExpressions() {
        HttpUtils.POST(InstanceType.IM_URL, UrlConsts.IM_GET_EXPRESSION_INFO, new HashMap<>(), true, null, new Callback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String code, String result) {
                // The reply's "data" is read as a list of emoji strings; a null result leaves the
                // panel as it was.
                List<String> emoji = JsonUtils.fromJson(JsonUtils.getJsonStr(json, "data"), new TypeToken<List<String>>() {
                }.getType());
                if (emoji != null && isValidContext()) {
                    mEmojiAdapter.setNewData(emoji);
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void sendText() {
        String text = mEtContent.getText().toString().trim();
        // Blank input sends nothing; trimmed text is what gets sent.
        if (TextUtils.isEmpty(text) || mAdapter == null) {
            return;
        }
        // A text message clears the input box once sent.
        sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), true);
    }

    /**
     * While a message is on its way the send button shows progress and takes no clicks. A text
     * message leaves the input box only once sent, so a failed one can be sent again.
     */
    private void sendMessage(V2TIMMessage message, boolean clearInput) {
        setSending(true);
        V2TIMManager.getMessageManager().sendMessage(message, mIsGroup ? null : mChatId, mIsGroup ? mChatId : null,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (!isValidContext()) {
                            return;
                        }
                        // A reply after the screen has closed changes nothing; otherwise the
                        // button is usable again before the list is updated.
                        setSending(false);
                        if (clearInput) {
                            mEtContent.setText("");
                        }
                        // The sent message is appended rather than reloading the history.
                        mAdapter.addData(Collections.singletonList(sent));
                        scrollToBottom();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On failure the input keeps its text, so the same message can be sent
                        // again.
                        setSending(false);
                        CommentUtil.showSingleToast(desc);
                    }
                });
    }

    private void setSending(boolean sending) {
        mPbSending.setVisibility(sending ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the label's space, so the button does not change size
        // while the progress shows.
        mTvSend.setVisibility(sending ? View.INVISIBLE : View.VISIBLE);
        // Further taps are ignored until the current send finishes.
        mFlSend.setEnabled(!sending);
    }

    /**
     * Picks one picture from the gallery and sends it as an image message.
     */
    private void pickPicture() {
        if (mAdapter == null) {
            return;
        }
        // Closes the panels before the gallery opens.
        showPanel(null);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection, so only the first item is used.
                        if (result.isEmpty()) {
                            return;
                        }
                        String path = result.get(0).getAvailablePath();
                        // A content URI is turned into a file path for the image message.
                        if (PictureMimeType.isContent(path)) {
                            path = PictureFileUtils.getPath(App.getInstance(), Uri.parse(path));
                        }
                        // An empty path, e.g. when a content URI cannot be resolved, sends
                        // nothing.
                        if (!TextUtils.isEmpty(path)) {
                            // Sending a picture leaves any typed text in the input box.
                            sendMessage(V2TIMManager.getMessageManager().createImageMessage(path), false);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void insertText(String text) {
        Editable editable = mEtContent.getText();
        // With no cursor the selection start is -1 and the text goes to the front; e.g. cursor at
        // 5 inserts at index 5.
        int start = Math.max(mEtContent.getSelectionStart(), 0);
        // Inserts at the cursor without replacing any selected text.
        editable.insert(start, text);
    }

    /**
     * Shows the emoji panel, the menu panel or (null) neither; the keyboard button that brings the
     * typing back shows only with a panel, and the soft keyboard makes room for it.
     */
    private void showPanel(View panel) {
        mEmojiLayout.setVisibility(panel == mEmojiLayout ? View.VISIBLE : View.GONE);
        mMenuLayout.setVisibility(panel == mMenuLayout ? View.VISIBLE : View.GONE);
        mIvKeyboard.setVisibility(panel == null ? View.GONE : View.VISIBLE);
        // Hides the soft keyboard while a panel is open.
        if (panel != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
        }
    }

    private void togglePanel(View panel) {
        // Tapping the button of an open panel closes it; tapping the other one switches panels.
        showPanel(panel.getVisibility() == View.VISIBLE ? null : panel);
    }

    private void scrollToBottom() {
        mTvMessage.setVisibility(View.GONE);
        // Guards against an empty list or a chat not yet started, for which there is no last
        // position.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMsgListener != null) {
            // Removed so new messages stop reloading a closed screen; the listener exists only if
            // initChat ran.
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener);
        }
    }
}
