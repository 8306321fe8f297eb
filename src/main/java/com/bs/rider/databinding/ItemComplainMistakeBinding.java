/*
 * Binds one inflated item_complain_mistake layout, a LinearLayout holding a CheckBox, a
 * RelativeLayout and a reason TextView, to typed fields. Both inflate overloads inflate the layout
 * and then call bind, which looks up the three children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemComplainMistakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvMistakeReason;

  /**
   * Private so that bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ItemComplainMistakeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull RelativeLayout rlCenter, @NonNull TextView tvMistakeReason) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.rlCenter = rlCenter;
    this.tvMistakeReason = tvMistakeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainMistakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainMistakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; adding to the parent happens
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complain_mistake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainMistakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still naming that lookup.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvMistakeReason;
      TextView tvMistakeReason = rootView.findViewById(id);
      if (tvMistakeReason == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the given view is not a LinearLayout.
      return new ItemComplainMistakeBinding((LinearLayout) rootView, cbSelect, rlCenter,
          tvMistakeReason);
    }
    // Only reached through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
