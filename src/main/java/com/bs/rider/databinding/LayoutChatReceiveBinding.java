/*
 * Binds a layout with a LinearLayout root, four ImageViews, a nested LinearLayout, a ProgressBar
 * and five TextViews. The inflate overloads build the tree from the layout resource and delegate
 * to bind. bind resolves the eleven children by id in a fixed order, and the first one not found
 * aborts construction with an exception naming it. As a result, a returned binding always holds
 * every view.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class LayoutChatReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveHead;

  @NonNull
  public final ImageView ivReceivePic;

  @NonNull
  public final ImageView ivReceiveVideo;

  @NonNull
  public final ImageView ivReceiveVideoPlay;

  @NonNull
  public final LinearLayout layoutReceiveVideo;

  @NonNull
  public final ProgressBar pbReceiveVideo;

  @NonNull
  public final TextView tvReceiveMsg;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveTranslate;

  @NonNull
  public final TextView tvReceiveTranslateMsg;

  @NonNull
  public final TextView tvReceiveVideoDuration;

  /**
   * The constructor is private, so the only way in is bind, which passes each argument only after
   * its null check has succeeded.
   */
  private LayoutChatReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveHead, @NonNull ImageView ivReceivePic,
      @NonNull ImageView ivReceiveVideo, @NonNull ImageView ivReceiveVideoPlay,
      @NonNull LinearLayout layoutReceiveVideo, @NonNull ProgressBar pbReceiveVideo,
      @NonNull TextView tvReceiveMsg, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceiveTranslate, @NonNull TextView tvReceiveTranslateMsg,
      @NonNull TextView tvReceiveVideoDuration) {
    this.rootView = rootView;
    this.ivReceiveHead = ivReceiveHead;
    this.ivReceivePic = ivReceivePic;
    this.ivReceiveVideo = ivReceiveVideo;
    this.ivReceiveVideoPlay = ivReceiveVideoPlay;
    this.layoutReceiveVideo = layoutReceiveVideo;
    this.pbReceiveVideo = pbReceiveVideo;
    this.tvReceiveMsg = tvReceiveMsg;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveTranslate = tvReceiveTranslate;
    this.tvReceiveTranslateMsg = tvReceiveTranslateMsg;
    this.tvReceiveVideoDuration = tvReceiveVideoDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that suit it, while attaching waits for the
    // explicit addView below. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_chat_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom, so when several views are absent only the first one in this order
    // is reported. Restoring that view can then expose the next missing one.
    missingId: {
      id = R.id.iv_receive_head;
      ImageView ivReceiveHead = rootView.findViewById(R.id.iv_receive_head);
      if (ivReceiveHead == null) {
        break missingId;
      }

      id = R.id.iv_receive_pic;
      ImageView ivReceivePic = rootView.findViewById(R.id.iv_receive_pic);
      if (ivReceivePic == null) {
        break missingId;
      }

      id = R.id.iv_receive_video;
      ImageView ivReceiveVideo = rootView.findViewById(R.id.iv_receive_video);
      if (ivReceiveVideo == null) {
        break missingId;
      }

      id = R.id.iv_receive_video_play;
      ImageView ivReceiveVideoPlay = rootView.findViewById(R.id.iv_receive_video_play);
      if (ivReceiveVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_receive_video;
      LinearLayout layoutReceiveVideo = rootView.findViewById(R.id.layout_receive_video);
      if (layoutReceiveVideo == null) {
        break missingId;
      }

      id = R.id.pb_receive_video;
      ProgressBar pbReceiveVideo = rootView.findViewById(R.id.pb_receive_video);
      if (pbReceiveVideo == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg;
      TextView tvReceiveMsg = rootView.findViewById(R.id.tv_receive_msg);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_receive_name, id holds R.id.tv_receive_name when the
      // check breaks out, and the seven earlier lookups have already succeeded.
      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(R.id.tv_receive_name);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_translate;
      TextView tvReceiveTranslate = rootView.findViewById(R.id.tv_receive_translate);
      if (tvReceiveTranslate == null) {
        break missingId;
      }

      id = R.id.tv_receive_translate_msg;
      TextView tvReceiveTranslateMsg = rootView.findViewById(R.id.tv_receive_translate_msg);
      if (tvReceiveTranslateMsg == null) {
        break missingId;
      }

      id = R.id.tv_receive_video_duration;
      TextView tvReceiveVideoDuration = rootView.findViewById(R.id.tv_receive_video_duration);
      if (tvReceiveVideoDuration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children are found. A root of the
      // wrong type therefore shows up as a ClassCastException here, not as the missing-view
      // exception.
      return new LayoutChatReceiveBinding((LinearLayout) rootView, ivReceiveHead, ivReceivePic,
          ivReceiveVideo, ivReceiveVideoPlay, layoutReceiveVideo, pbReceiveVideo, tvReceiveMsg,
          tvReceiveName, tvReceiveTranslate, tvReceiveTranslateMsg, tvReceiveVideoDuration);
    }
    // getResourceName turns the stored int id into its qualified package:type/name form. That
    // string is appended to the message, so the exception names the view that is missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
