/*
 * Binds the popup_base_comfirm3 layout: a rounded linear-layout root with rounded cancel and
 * confirm text views and a plain title text view. inflate creates the tree detached, optionally
 * adds it to a parent, and hands it to bind. bind resolves the three ids and either builds the
 * binding or throws.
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

public final class PopupBaseComfirm3Binding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final RadiusTextView tvComfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupBaseComfirm3Binding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView tvCancel, @NonNull RadiusTextView tvComfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBaseComfirm3Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any container and has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBaseComfirm3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_base_comfirm3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBaseComfirm3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      RadiusTextView tvCancel = (RadiusTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      // tv_comfirm is cast to RadiusTextView, so if the layout declares it as a plain TextView the
      // cast throws instead of the null branch being taken.
      RadiusTextView tvComfirm = (RadiusTextView) rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupBaseComfirm3Binding((RadiusLinearLayout) rootView, tvCancel, tvComfirm,
          tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
