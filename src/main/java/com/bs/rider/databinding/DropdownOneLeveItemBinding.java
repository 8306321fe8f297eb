/*
 * Wraps the dropdown_one_leve_item layout, a LinearLayout root with one TextView named textview.
 * inflate produces the tree and hands it to bind. bind looks up that single child and throws a
 * NullPointerException naming the id when it is absent.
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

public final class DropdownOneLeveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private DropdownOneLeveItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownOneLeveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownOneLeveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_one_leve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownOneLeveItemBinding bind(@NonNull View rootView) {
    // With only one view to find, no label is needed; the id is turned into a resource name only
    // on the failure path.
    TextView textview = (TextView) rootView.findViewById(R.id.textview);
    if (textview == null) {
      int id = R.id.textview;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; a root of another class throws
    // ClassCastException here.
    return new DropdownOneLeveItemBinding((LinearLayout) rootView, textview);
  }
}
