/*
 * Binds the photo-browse layout. inflate builds the tree from R.layout.activity_photo_browse, and
 * bind checks for the iv_photo view before building the immutable binding. If iv_photo is absent,
 * bind throws a NullPointerException that names the id.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.lxj.xpopup.photoview.PhotoView;

public final class ActivityPhotoBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final LinearLayout layout;

  private ActivityPhotoBrowseBinding(@NonNull LinearLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach to it, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // No findViewById here, because the root itself is this view. The only lookup that can fail
      // is iv_photo, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new ActivityPhotoBrowseBinding((LinearLayout) rootView, ivPhoto, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
