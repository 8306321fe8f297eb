/*
 * Binds the dialog_warning2 layout, which, unlike dialog_warning1, has only a right button
 * TextView alongside its title and content. inflate hands the new root to bind. bind resolves the
 * three ids in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one missing.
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

import com.bs.rider.R;

public final class DialogWarning2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  private DialogWarning2Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogRightBtn, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarning2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarning2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the root is added to parent at
    // most once. Layout parameters come from parent whenever parent is non-null.
    View root = inflater.inflate(R.layout.dialog_warning2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarning2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If dialog_content is present but dialog_right_btn is absent, the second break fires and the
    // exception names dialog_right_btn; dialog_title is then never looked up.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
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

      return new DialogWarning2Binding((LinearLayout) rootView, dialogContent, dialogRightBtn,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
