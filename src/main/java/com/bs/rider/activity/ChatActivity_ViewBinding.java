/*
 * Binds twenty-two views of the chat screen to fields of a ChatActivity. These cover the title
 * bar, the message list, the text input with its send button and progress bar, a menu panel, an
 * @-user picker and an emoji panel with its delete key. Each view is looked up by id in a source
 * view and cast to its field's type, and a missing id or a mismatched type throws during
 * construction. No click listeners are set, so unbind only has to null the same twenty-two fields.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.bs.rider.view.TIMMentionEditText;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind relies on this to reject a repeated call.
   */
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // The default source is the window's decor view, so the activity must set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.mBase_back_tv = Utils.findRequiredViewAsType(source, R.id.base_back_tv, "field 'mBase_back_tv'", TextView.class);
    target.mBase_title_tv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'mBase_title_tv'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // This is cast to the app's TIMMentionEditText, so the layout's et_content must be that class
    // or a subclass, not a plain EditText.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", TIMMentionEditText.class);
    target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mFlSend = Utils.findRequiredViewAsType(source, R.id.fl_send, "field 'mFlSend'", FrameLayout.class);
    target.mPbSending = Utils.findRequiredViewAsType(source, R.id.pb_sending, "field 'mPbSending'", ProgressBar.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    // No cast is applied to this view, so any view class under input_layout is accepted as long as
    // the id exists.
    target.mInputLayout = Utils.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
    target.mMenuLayout = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout'");
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mIvKeyboard = Utils.findRequiredViewAsType(source, R.id.iv_keyboard, "field 'mIvKeyboard'", ImageView.class);
    target.mIvMenuPic = Utils.findRequiredViewAsType(source, R.id.iv_menu_pic, "field 'mIvMenuPic'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // The @-user picker container is bound as a plain View, like the input, menu and emoji
    // containers.
    target.mSelectAtUserLayout = Utils.findRequiredView(source, R.id.select_at_user_layout, "field 'mSelectAtUserLayout'");
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mRvAtUser = Utils.findRequiredViewAsType(source, R.id.rv_at_user, "field 'mRvAtUser'", RecyclerView.class);
    target.mEmojiLayout = Utils.findRequiredView(source, R.id.emoji_layout, "field 'mEmojiLayout'");
    target.mRvEmoji = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'mRvEmoji'", RecyclerView.class);
    target.mIvEmojiDel = Utils.findRequiredViewAsType(source, R.id.iv_emoji_del, "field 'mIvEmojiDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call fails at the check above
    // instead of running again.
    this.target = null;

    // Every bound field is reset to null, dropping the activity's references to the views; code
    // that reads them after unbind gets null.
    target.mBase_back_tv = null;
    target.mBase_title_tv = null;
    target.mFlContent = null;
    target.mRecycler = null;
    target.mEtContent = null;
    target.mIvEmoji = null;
    target.mIvPic = null;
    target.mFlSend = null;
    target.mPbSending = null;
    target.mTvSend = null;
    target.mInputLayout = null;
    target.mMenuLayout = null;
    target.mIvMenu = null;
    target.mIvKeyboard = null;
    target.mIvMenuPic = null;
    target.mTvMessage = null;
    target.mSelectAtUserLayout = null;
    target.mIvDown = null;
    target.mRvAtUser = null;
    target.mEmojiLayout = null;
    target.mRvEmoji = null;
    target.mIvEmojiDel = null;
  }
}
