/*
 * Binds a layout with a LinearLayout root, two ImageViews and three TextViews. The inflate
 * overloads build it from the layout resource and delegate to bind. bind looks up the five
 * children in order and throws an exception naming the first missing id. Otherwise it returns a
 * binding in which every field is non-null.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class LayoutChatSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final ImageView ivSendPic;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSendTranslate;

  @NonNull
  public final TextView tvSendTranslateMsg;

  /**
   * The constructor is private, so instances come only from bind, which passes each view only
   * after confirming that it was found.
   */
  private LayoutChatSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSendHead,
      @NonNull ImageView ivSendPic, @NonNull TextView tvSendMsg,
      @NonNull TextView tvSendTranslate, @NonNull TextView tvSendTranslateMsg) {
    this.rootView = rootView;
    this.ivSendHead = ivSendHead;
    this.ivSendPic = ivSendPic;
    this.tvSendMsg = tvSendMsg;
    this.tvSendTranslate = tvSendTranslate;
    this.tvSendTranslateMsg = tvSendTranslateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params, while attaching is done separately by
    // addView below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order of these steps sets which id is reported. If both iv_send_pic and tv_send_msg are
    // absent, the message names iv_send_pic, because it is checked first.
    missingId: {
      id = R.id.iv_send_head;
      ImageView ivSendHead = rootView.findViewById(R.id.iv_send_head);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.iv_send_pic;
      ImageView ivSendPic = rootView.findViewById(R.id.iv_send_pic);
      if (ivSendPic == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(R.id.tv_send_msg);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_send_translate;
      TextView tvSendTranslate = rootView.findViewById(R.id.tv_send_translate);
      if (tvSendTranslate == null) {
        break missingId;
      }

      id = R.id.tv_send_translate_msg;
      TextView tvSendTranslateMsg = rootView.findViewById(R.id.tv_send_translate_msg);
      if (tvSendTranslateMsg == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutChatSendBinding((LinearLayout) rootView, ivSendHead, ivSendPic, tvSendMsg,
          tvSendTranslate, tvSendTranslateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
