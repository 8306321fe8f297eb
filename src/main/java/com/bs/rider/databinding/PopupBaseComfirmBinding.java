/*
 * Binds the popup_base_comfirm layout, the largest of these confirm popups: a rounded
 * linear-layout root, a plain View with id center_view, rounded cancel and confirm text views, and
 * tip and title text views. The inflate overloads build the tree and pass it to bind. bind
 * resolves all five ids in declaration order and returns a binding whose fields are all non-null,
 * or throws on the first absent id.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;

public final class PopupBaseComfirmBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final RadiusTextView tvComfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopupBaseComfirmBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull View centerView, @NonNull RadiusTextView tvCancel,
      @NonNull RadiusTextView tvComfirm, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaseComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // expects to cast; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_base_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaseComfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.center_view;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView tvCancel = (RadiusTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      RadiusTextView tvComfirm = (RadiusTextView) rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupBaseComfirmBinding((RadiusLinearLayout) rootView, centerView, tvCancel,
          tvComfirm, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
