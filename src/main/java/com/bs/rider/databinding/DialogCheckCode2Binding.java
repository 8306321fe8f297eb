/*
 * Wraps a view tree from layout dialog_check_code2 in an object whose final fields point at nine
 * of its child views, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind resolves every child by id, stops at the first one it cannot find, and only
 * then calls the private constructor. getRoot returns the LinearLayout that bind was given, and
 * nothing changes after construction.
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

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.rider.R;

/**
 * 验证码弹框
 */
public final class DialogCheckCode2Binding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root has another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView dialogCodeMessage;

  @NonNull
  public final TextView dialogCodeMessage2;

  @NonNull
  public final TextView dialogCodeMessage3;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as RadiusEditText, so the view found under et_check_code must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusEditText etCheckCode;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCheckCode2Binding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView dialogCodeMessage, @NonNull TextView dialogCodeMessage2,
      @NonNull TextView dialogCodeMessage3, @NonNull TextView dialogLeftBtn,
      @NonNull TextView dialogRightBtn, @NonNull TextView dialogTitle,
      @NonNull RadiusEditText etCheckCode, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.check = check;
    this.dialogCodeMessage = dialogCodeMessage;
    this.dialogCodeMessage2 = dialogCodeMessage2;
    this.dialogCodeMessage3 = dialogCodeMessage3;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
    this.etCheckCode = etCheckCode;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCode2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies the root's
    // layout parameters, and inflate therefore returns the layout's own root instead of the
    // parent, which the LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_check_code2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCode2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found. For example, if check exists but dialog_code_message does not, the error names
    // dialog_code_message and later ids are not searched.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dialog_code_message;
      TextView dialogCodeMessage = rootView.findViewById(id);
      if (dialogCodeMessage == null) {
        break missingId;
      }

      id = R.id.dialog_code_message2;
      TextView dialogCodeMessage2 = rootView.findViewById(id);
      if (dialogCodeMessage2 == null) {
        break missingId;
      }

      id = R.id.dialog_code_message3;
      TextView dialogCodeMessage3 = rootView.findViewById(id);
      if (dialogCodeMessage3 == null) {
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

      id = R.id.et_check_code;
      RadiusEditText etCheckCode = rootView.findViewById(id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogCheckCode2Binding((LinearLayout) rootView, check, dialogCodeMessage,
          dialogCodeMessage2, dialogCodeMessage3, dialogLeftBtn, dialogRightBtn, dialogTitle,
          etCheckCode, tvDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
