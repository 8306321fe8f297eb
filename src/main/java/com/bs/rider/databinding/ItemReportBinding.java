/*
 * Wraps the item_report layout, a LinearLayout holding three nested layouts, a nine-photo grid
 * from the photopicker library and eight text views. Callers get a binding from inflate or bind;
 * bind performs twelve id lookups in a fixed order and builds the binding only when each one
 * returns a view. The first lookup that returns null ends the search, and its id is turned into a
 * resource name for the exception message.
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
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bs.rider.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Declared as BGANinePhotoLayout, so the layout must use that class or a subclass for this id,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemPhotos;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvActionList;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvUnqualified;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter,
      @NonNull BGANinePhotoLayout nplItemPhotos, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlTimeline, @NonNull TextView tvActionList,
      @NonNull TextView tvCallTitle, @NonNull TextView tvDot, @NonNull TextView tvLine,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopLine,
      @NonNull TextView tvUnqualified) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.nplItemPhotos = nplItemPhotos;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvActionList = tvActionList;
    this.tvCallTitle = tvCallTitle;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
    this.tvUnqualified = tvUnqualified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params at this point; the root is attached
    // below when requested.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, so each lookup must use the exact id declared in the
      // layout, not the field name.
      id = R.id.npl_item_photos;
      BGANinePhotoLayout nplItemPhotos = rootView.findViewById(id);
      if (nplItemPhotos == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = rootView.findViewById(id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tv_action_list;
      TextView tvActionList = rootView.findViewById(id);
      if (tvActionList == null) {
        break missingId;
      }

      // Each lookup runs only after all earlier ones succeeded; with the first five present but
      // tvCallTitle and tvDot both absent, the message names tvCallTitle.
      id = R.id.tvCallTitle;
      TextView tvCallTitle = rootView.findViewById(id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Final check; reaching the constructor means all twelve views were found.
      id = R.id.tvUnqualified;
      TextView tvUnqualified = rootView.findViewById(id);
      if (tvUnqualified == null) {
        break missingId;
      }

      // Children are passed in the constructor's parameter order, and every one has already been
      // checked for null.
      return new ItemReportBinding((LinearLayout) rootView, llCenter, nplItemPhotos, rlCenter,
          rlTimeline, tvActionList, tvCallTitle, tvDot, tvLine, tvTime, tvTitle, tvTopLine,
          tvUnqualified);
    }
    // getResourceName expands the int id into the form package:id/name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
