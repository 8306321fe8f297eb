/*
 * Binds the popup_category_item layout to a linear-layout root, a haschild image view, an
 * item_layout linear layout and a name text view. inflate builds the tree and calls bind, which
 * looks up three ids in order. The fourth field, rootLayout, is not looked up but is the root view
 * itself. So rootLayout and getRoot always return the same object.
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

import com.bs.rider.R;

public final class PopupCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView haschild;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootLayout;

  private PopupCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView haschild,
      @NonNull LinearLayout itemLayout, @NonNull TextView name, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.haschild = haschild;
    this.itemLayout = itemLayout;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_category_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.haschild;
      ImageView haschild = (ImageView) rootView.findViewById(id);
      if (haschild == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // No lookup here: the root is reused under a second name, so this step cannot fail and adds
      // no id to the missing-view check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Because the root is passed twice, a change made through rootLayout also changes the view
      // that getRoot returns.
      return new PopupCategoryItemBinding((LinearLayout) rootView, haschild, itemLayout, name,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
