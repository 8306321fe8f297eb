/*
 * Holds references into the dialog_warning layout: four TextViews for the title, content and two
 * buttons, a tvTip TextView, and a BGASortableNinePhotoLayout. inflate creates the tree from the
 * layout and calls bind. bind finds the six children in a fixed order and builds the binding only
 * when each one is present. The photo layout field is typed by its own class, so the view with
 * that id must be of that class for bind to succeed.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.rider.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Unlike the TextView fields, this one is typed as BGASortableNinePhotoLayout, and bind assigns
   * the lookup result straight to that type.
   */
  @NonNull
  public final BGASortableNinePhotoLayout snplAddPhotos;

  @NonNull
  public final TextView tvTip;

  private DialogWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogLeftBtn, @NonNull TextView dialogRightBtn,
      @NonNull TextView dialogTitle, @NonNull BGASortableNinePhotoLayout snplAddPhotos,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
    this.snplAddPhotos = snplAddPhotos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. The root joins parent through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      TextView dialogLeftBtn = rootView.findViewById(id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      TextView dialogRightBtn = rootView.findViewById(id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // A view under snpl_add_photos that is not a BGASortableNinePhotoLayout makes this
      // assignment throw ClassCastException before the null check runs.
      id = R.id.snpl_add_photos;
      BGASortableNinePhotoLayout snplAddPhotos = rootView.findViewById(id);
      if (snplAddPhotos == null) {
        break missingId;
      }

      // tv_tip is checked last, so if dialog_title and tv_tip are both missing, the message names
      // dialog_title.
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast requires the dialog_warning root to
      // be a LinearLayout.
      return new DialogWarningBinding((LinearLayout) rootView, dialogContent, dialogLeftBtn,
          dialogRightBtn, dialogTitle, snplAddPhotos, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
