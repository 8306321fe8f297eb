/*
 * Binds the item_image_list layout, a RadiusLinearLayout root with a single ImageView child. Both
 * inflate overloads inflate the layout and call bind, which finds the ImageView by id and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.rider.R;

public final class ItemImageListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the root to RadiusLinearLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemImageListBinding(@NonNull RadiusLinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the ImageView may sit at any depth
      // under the root.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only once the ImageView lookup has returned a non-null view.
      return new ItemImageListBinding((RadiusLinearLayout) rootView, imageView);
    }
    // Reached only through the break above, when the ImageView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
