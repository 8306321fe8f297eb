/*
 * Gives typed access to the views of the activity_submit_complaint layout, whose root must be a
 * LinearLayout. The inflate methods inflate the layout and call bind, which looks up seven views
 * by id in a fixed order and nests the title_layout include in a LayoutTitleBarBinding. Only when
 * all seven are found does the private constructor run, so every field is non-null afterwards.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.rider.R;

public final class ActivitySubmitComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitComplain;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BGASortableNinePhotoLayout snplAddPhotos;

  /**
   * A binding object, not a view, built from the view found under title_layout; the title bar's
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final EditText tvComplainContent;

  @NonNull
  public final TextView tvUploadTips;

  private ActivitySubmitComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmitComplain, @NonNull LinearLayout llCenter,
      @NonNull RecyclerView recycler, @NonNull BGASortableNinePhotoLayout snplAddPhotos,
      @NonNull LayoutTitleBarBinding titleLayout, @NonNull EditText tvComplainContent,
      @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.btnSubmitComplain = btnSubmitComplain;
    this.llCenter = llCenter;
    this.recycler = recycler;
    this.snplAddPhotos = snplAddPhotos;
    this.titleLayout = titleLayout;
    this.tvComplainContent = tvComplainContent;
    this.tvUploadTips = tvUploadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent while the call
    // returns the root itself; attaching, if asked, follows via addView and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_submit_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before each lookup, a break carries the first absent view's id; if
    // llCenter and recycler are both missing, the message names llCenter.
    missingId: {
      id = R.id.btnSubmitComplain;
      AppCompatButton btnSubmitComplain = rootView.findViewById(id);
      if (btnSubmitComplain == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.snpl_add_photos;
      BGASortableNinePhotoLayout snplAddPhotos = rootView.findViewById(id);
      if (snplAddPhotos == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the include root was found, so it never receives null; this method does no
      // lookups inside the title bar.
      LayoutTitleBarBinding binding_titleLayout = LayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tvComplainContent;
      EditText tvComplainContent = rootView.findViewById(id);
      if (tvComplainContent == null) {
        break missingId;
      }

      id = R.id.tvUploadTips;
      TextView tvUploadTips = rootView.findViewById(id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySubmitComplaintBinding((LinearLayout) rootView, btnSubmitComplain,
          llCenter, recycler, snplAddPhotos, binding_titleLayout, tvComplainContent, tvUploadTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
