/*
 * Wraps the item_quick_message layout, exposing two LinearLayouts and a date text view. bind looks
 * up the inner item row and the date view by id, while the outer container field is simply the
 * root itself, so only two children can trigger the missing-view error.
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

public final class ItemQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuickMessageItem;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llQuickMessageItemParent;

  @NonNull
  public final TextView tvDate;

  private ItemQuickMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuickMessageItem,
      @NonNull LinearLayout llQuickMessageItemParent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llQuickMessageItem = llQuickMessageItem;
    this.llQuickMessageItemParent = llQuickMessageItemParent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_quick_message_item;
      LinearLayout llQuickMessageItem = rootView.findViewById(id);
      if (llQuickMessageItem == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so a failure on tv_date still reports
      // tv_date, and this field can never be the one named as missing.
      LinearLayout llQuickMessageItemParent = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice; both casts act on the same object, so they succeed
      // or fail together.
      return new ItemQuickMessageBinding((LinearLayout) rootView, llQuickMessageItem,
          llQuickMessageItemParent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
