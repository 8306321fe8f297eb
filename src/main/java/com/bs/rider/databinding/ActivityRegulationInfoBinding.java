/*
 * Binds the regulation-detail layout from R.layout.activity_regulation_info. inflate creates the
 * tree and hands its root to bind, which looks up five ids in order. The ll_title view is wrapped
 * in a LayoutTitleBarBinding, so the title bar is reached through that nested binding rather than
 * through fields here. The first id that is not found ends binding with a NullPointerException
 * naming it.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ActivityRegulationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMakeRead;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Holds a nested binding object, not a view; it is built from the view found under id ll_title.
   */
  @NonNull
  public final LayoutTitleBarBinding llTitle;

  @NonNull
  public final RelativeLayout rlRegulationRead;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final TextView tvContent;

  private ActivityRegulationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMakeRead, @NonNull LinearLayout llNoData,
      @NonNull LayoutTitleBarBinding llTitle, @NonNull RelativeLayout rlRegulationRead,
      @NonNull NestedScrollView slContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnMakeRead = btnMakeRead;
    this.llNoData = llNoData;
    this.llTitle = llTitle;
    this.rlRegulationRead = rlRegulationRead;
    this.slContent = slContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegulationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegulationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_regulation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegulationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_make_read;
      TextView btnMakeRead = rootView.findViewById(id);
      if (btnMakeRead == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as plain View because it is only passed on to LayoutTitleBarBinding.bind and is
      // never stored directly.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and nothing here catches what it throws. Such an
      // exception propagates before rl_regulation_read, sl_content and tv_content are checked.
      LayoutTitleBarBinding binding_llTitle = LayoutTitleBarBinding.bind(llTitle);

      id = R.id.rl_regulation_read;
      RelativeLayout rlRegulationRead = rootView.findViewById(id);
      if (rlRegulationRead == null) {
        break missingId;
      }

      id = R.id.sl_content;
      NestedScrollView slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The nested binding, not the raw ll_title view, goes to the constructor, matching the type
      // of the llTitle field.
      return new ActivityRegulationInfoBinding((LinearLayout) rootView, btnMakeRead, llNoData,
          binding_llTitle, rlRegulationRead, slContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
