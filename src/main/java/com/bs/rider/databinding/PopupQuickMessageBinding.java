/*
 * Binds the popup_quick_message layout, a LinearLayout root holding an ImageView and a
 * RecyclerView. inflate creates the tree and bind looks up both children. bind returns a binding
 * only when both exist; otherwise it throws with the name of the first missing one in check order.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class PopupQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvQuickMessage;

  private PopupQuickMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvQuickMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvQuickMessage = rvQuickMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attachment happens
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuickMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This line is reached only when iv_close was found. A tree lacking both children therefore
      // reports iv_close, not rv_quick_message.
      id = R.id.rv_quick_message;
      RecyclerView rvQuickMessage = rootView.findViewById(id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopupQuickMessageBinding((LinearLayout) rootView, ivClose, rvQuickMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
