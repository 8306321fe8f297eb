/*
 * Binds the views of the chat screen layout to typed final fields so callers can use them without
 * their own lookups. Callers either inflate R.layout.activity_chat through one of the two inflate
 * methods or pass an existing hierarchy to bind. Both paths end in bind, which looks up every
 * required ID under the given root and stops at the first one that is absent; only when all are
 * found does it call the private constructor. The included select-at-user layout is wrapped in its
 * own LayoutSelectAtUserBinding, so this binding holds one nested binding alongside the plain
 * views.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.bs.rider.view.TIMMentionEditText;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind sets it to the very view it searched, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emojiLayout;

  @NonNull
  public final TIMMentionEditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiDel;

  @NonNull
  public final ImageView ivFirst01;

  @NonNull
  public final ImageView ivFirst02;

  @NonNull
  public final ImageView ivFirst03;

  @NonNull
  public final ImageView ivFirst04;

  @NonNull
  public final ImageView ivFirstEnd;

  @NonNull
  public final ImageView ivFirstNext;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * Typed as a binding rather than a View, so the included layout's children are reached through
   * this field.
   */
  @NonNull
  public final LayoutSelectAtUserBinding selectAtUserLayout;

  @NonNull
  public final TextView tvFirstSkip;

  @NonNull
  public final RadiusTextView tvMessage;

  @NonNull
  public final RadiusTextView tvSend;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that none of
   * these arguments is null; the constructor only stores them.
   */
  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emojiLayout,
      @NonNull TIMMentionEditText etContent, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flFist, @NonNull FrameLayout flSend, @NonNull LinearLayout inputLayout,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiDel, @NonNull ImageView ivFirst01,
      @NonNull ImageView ivFirst02, @NonNull ImageView ivFirst03, @NonNull ImageView ivFirst04,
      @NonNull ImageView ivFirstEnd, @NonNull ImageView ivFirstNext, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuPic, @NonNull ImageView ivPic,
      @NonNull LinearLayout menuLayout, @NonNull ProgressBar pbSending,
      @NonNull RecyclerView recycler, @NonNull RecyclerView rvEmoji,
      @NonNull LayoutSelectAtUserBinding selectAtUserLayout, @NonNull TextView tvFirstSkip,
      @NonNull RadiusTextView tvMessage, @NonNull RadiusTextView tvSend) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.flContent = flContent;
    this.flFist = flFist;
    this.flSend = flSend;
    this.inputLayout = inputLayout;
    this.ivEmoji = ivEmoji;
    this.ivEmojiDel = ivEmojiDel;
    this.ivFirst01 = ivFirst01;
    this.ivFirst02 = ivFirst02;
    this.ivFirst03 = ivFirst03;
    this.ivFirst04 = ivFirst04;
    this.ivFirstEnd = ivFirstEnd;
    this.ivFirstNext = ivFirstNext;
    this.ivKeyboard = ivKeyboard;
    this.ivMenu = ivMenu;
    this.ivMenuPic = ivMenuPic;
    this.ivPic = ivPic;
    this.menuLayout = menuLayout;
    this.pbSending = pbSending;
    this.recycler = recycler;
    this.rvEmoji = rvEmoji;
    this.selectAtUserLayout = selectAtUserLayout;
    this.tvFirstSkip = tvFirstSkip;
    this.tvMessage = tvMessage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, which bind could not use. A parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the labeled block, it
    // still holds the ID of the missing view.
    int id;
    // Any break skips the return and goes to the error path below. Reaching the return means all
    // 26 lookups succeeded. Lookups run in field order, so if both emoji_layout and tv_send are
    // missing, only emoji_layout is reported.
    missingId: {
      id = R.id.emoji_layout;
      // The generic result of findViewById is cast to the declared type on assignment. If the
      // layout gives this ID a view of another class, this throws ClassCastException instead of
      // the missing-view error.
      FrameLayout emojiLayout = rootView.findViewById(id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      TIMMentionEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_fist;
      FrameLayout flFist = rootView.findViewById(id);
      if (flFist == null) {
        break missingId;
      }

      id = R.id.fl_send;
      FrameLayout flSend = rootView.findViewById(id);
      if (flSend == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_del;
      ImageView ivEmojiDel = rootView.findViewById(id);
      if (ivEmojiDel == null) {
        break missingId;
      }

      id = R.id.iv_first_01;
      ImageView ivFirst01 = rootView.findViewById(id);
      if (ivFirst01 == null) {
        break missingId;
      }

      id = R.id.iv_first_02;
      ImageView ivFirst02 = rootView.findViewById(id);
      if (ivFirst02 == null) {
        break missingId;
      }

      id = R.id.iv_first_03;
      ImageView ivFirst03 = rootView.findViewById(id);
      if (ivFirst03 == null) {
        break missingId;
      }

      id = R.id.iv_first_04;
      ImageView ivFirst04 = rootView.findViewById(id);
      if (ivFirst04 == null) {
        break missingId;
      }

      id = R.id.iv_first_end;
      ImageView ivFirstEnd = rootView.findViewById(id);
      if (ivFirstEnd == null) {
        break missingId;
      }

      id = R.id.iv_first_next;
      ImageView ivFirstNext = rootView.findViewById(id);
      if (ivFirstNext == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = rootView.findViewById(id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_pic;
      ImageView ivMenuPic = rootView.findViewById(id);
      if (ivMenuPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = rootView.findViewById(id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.select_at_user_layout;
      View selectAtUserLayout = rootView.findViewById(id);
      if (selectAtUserLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method unchanged.
      LayoutSelectAtUserBinding binding_selectAtUserLayout = LayoutSelectAtUserBinding.bind(selectAtUserLayout);

      id = R.id.tv_first_skip;
      TextView tvFirstSkip = rootView.findViewById(id);
      if (tvFirstSkip == null) {
        break missingId;
      }

      id = R.id.tv_message;
      RadiusTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RadiusTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the passed root itself to be a FrameLayout. Any other root type throws
      // ClassCastException, even when every child was found.
      return new ActivityChatBinding((FrameLayout) rootView, emojiLayout, etContent, flContent,
          flFist, flSend, inputLayout, ivEmoji, ivEmojiDel, ivFirst01, ivFirst02, ivFirst03,
          ivFirst04, ivFirstEnd, ivFirstNext, ivKeyboard, ivMenu, ivMenuPic, ivPic, menuLayout,
          pbSending, recycler, rvEmoji, binding_selectAtUserLayout, tvFirstSkip, tvMessage, tvSend);
    }
    // Turns the int ID back into its full resource name, so the message names the view by its
    // resource name, such as tv_send, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
