/*
 * Binds the remitted screen's layout, whose root is a LinearLayout, to a back image, three tab
 * buttons and a ViewPager. inflate feeds the inflated root into bind. bind checks the five views
 * in order and either constructs the binding or throws, naming the first missing id.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.rider.R;

/**
 * All five view fields are non-null once construction succeeds, because bind is the only path to
 * the private constructor.
 */
public final class ActivityRemittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button tabCancel;

  @NonNull
  public final Button tabComfirmed;

  @NonNull
  public final Button tabWaiting;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRemittedBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button tabCancel, @NonNull Button tabComfirmed, @NonNull Button tabWaiting,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.tabCancel = tabCancel;
    this.tabComfirmed = tabComfirmed;
    this.tabWaiting = tabWaiting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_remitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemittedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, with id still holding
    // that lookup's id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab_cancel;
      Button tabCancel = rootView.findViewById(id);
      if (tabCancel == null) {
        break missingId;
      }

      id = R.id.tab_comfirmed;
      Button tabComfirmed = rootView.findViewById(id);
      if (tabComfirmed == null) {
        break missingId;
      }

      id = R.id.tab_waiting;
      Button tabWaiting = rootView.findViewById(id);
      if (tabWaiting == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRemittedBinding((LinearLayout) rootView, back, tabCancel, tabComfirmed,
          tabWaiting, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
