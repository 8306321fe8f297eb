/*
 * Holds typed references to the progress bar and three text views of one inflated
 * popup_download_pro layout, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by id and fails fast with the missing id's resource
 * name. Only then does it build the object through the private constructor.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class PopupDownloadProBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other type ends in
   * ClassCastException before any lookup runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar numberProgressBar;

  @NonNull
  public final TextView tvDownloadTip;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way in, and every field is set once from a lookup that already
   * passed its null check.
   */
  private PopupDownloadProBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar numberProgressBar, @NonNull TextView tvDownloadTip,
      @NonNull TextView tvInstall, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvDownloadTip = tvDownloadTip;
    this.tvInstall = tvInstall;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownloadProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view; adding is left to the flag below.
    View root = inflater.inflate(R.layout.popup_download_pro, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownloadProBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent one is reported: with both
      // tv_install and tv_tip missing, the message names tv_install.
      id = R.id.number_progress_bar;
      ProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_tip;
      TextView tvDownloadTip = rootView.findViewById(id);
      if (tvDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopupDownloadProBinding((LinearLayout) rootView, numberProgressBar,
          tvDownloadTip, tvInstall, tvTip);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
