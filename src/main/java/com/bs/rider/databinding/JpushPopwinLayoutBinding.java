/*
 * Wraps a popup layout whose root is a LinearLayout holding a WebView, and gives typed access to
 * both. Either inflate overload builds the view tree from the layout resource and passes it to
 * bind. bind checks that the WebView exists and then builds the binding, and it can also be called
 * on a tree inflated elsewhere.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class JpushPopwinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout popLayoutId;

  @NonNull
  public final WebView wvPopwin;

  private JpushPopwinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popLayoutId, @NonNull WebView wvPopwin) {
    this.rootView = rootView;
    this.popLayoutId = popLayoutId;
    this.wvPopwin = wvPopwin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushPopwinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attaching is left
    // to the addView call below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushPopwinLayoutBinding bind(@NonNull View rootView) {
    LinearLayout popLayoutId = (LinearLayout) rootView;

    WebView wvPopwin = rootView.findViewById(R.id.wvPopwin);
    if (wvPopwin == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wvPopwin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new JpushPopwinLayoutBinding((LinearLayout) rootView, popLayoutId, wvPopwin);
  }
}
