/*
 * Binds a layout with a FrameLayout root and a single required TextView. The inflate overloads
 * build it from the layout resource, and bind looks up that TextView. If the TextView is absent,
 * bind throws an exception carrying its resource name.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

/**
 * 空白布局
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNoinfo;

  /**
   * The constructor is private, so it is reached only from bind, after the TextView has been
   * found.
   */
  private LayoutEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNoinfo) {
    this.rootView = rootView;
    this.tvNoinfo = tvNoinfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_noinfo;
      TextView tvNoinfo = rootView.findViewById(R.id.tv_noinfo);
      if (tvNoinfo == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new LayoutEmptyBinding((FrameLayout) rootView, tvNoinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
