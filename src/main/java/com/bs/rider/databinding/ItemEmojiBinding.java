/*
 * Binds the item_emoji layout, whose root is itself the one RadiusTextView it exposes, so bind
 * does no lookups and only checks and casts the given view.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  /**
   * Refers to the same RadiusTextView instance as rootView, since bind passes one view for both.
   */
  @NonNull
  public final RadiusTextView tvData;

  private ItemEmojiBinding(@NonNull RadiusTextView rootView, @NonNull RadiusTextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this explicit check a null root would produce a
    // binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RadiusTextView.
    RadiusTextView tvData = (RadiusTextView) rootView;

    return new ItemEmojiBinding((RadiusTextView) rootView, tvData);
  }
}
