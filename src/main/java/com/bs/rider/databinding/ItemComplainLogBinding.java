/*
 * Holds the views of one inflated item_complain_log layout: a LinearLayout root and fourteen
 * descendants, including a BGANinePhotoLayout photo grid, relative layouts and text views. Each
 * inflate overload inflates the layout and passes the result to bind, and bind can also be called
 * on a root that is already inflated. bind resolves every descendant by id, in declaration order,
 * and only builds the binding when all of them are found. The first id that resolves to null
 * aborts the lookup and is reported in a NullPointerException, so no partial binding is ever
 * returned.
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

/**
 * Instances are immutable views-holders; callers read the public fields to fill in one log entry.
 */
public final class ItemComplainLogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot(); typed LinearLayout because bind casts
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * The photo grid's field name differs from its id, which is npl_item_photos; renaming either
   * side requires matching the lookup in bind.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemPhotos;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final TextView tvComplainContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMistakeReason;

  @NonNull
  public final TextView tvMistakeStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  /**
   * Only bind calls this constructor, and only once every argument is known to be non-null.
   */
  private ItemComplainLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter,
      @NonNull BGANinePhotoLayout nplItemPhotos, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlTimeline, @NonNull TextView tvAuditResult,
      @NonNull TextView tvComplainContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvDot, @NonNull TextView tvLine, @NonNull TextView tvMistakeReason,
      @NonNull TextView tvMistakeStatusName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.nplItemPhotos = nplItemPhotos;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvAuditResult = tvAuditResult;
    this.tvComplainContent = tvComplainContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
    this.tvMistakeReason = tvMistakeReason;
    this.tvMistakeStatusName = tvMistakeStatusName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the item root instead of the parent; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_complain_log, parent, false);
    // A true flag with a null parent throws at addView, so callers must supply a parent when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, so the constructor call is skipped and control
    // falls to the throw with id set to the failing lookup.
    missingId: {
      // Order matters for the error only: the first absent id in this sequence is the one
      // reported, even if later ones are absent too.
      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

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

      id = R.id.tvAuditResult;
      TextView tvAuditResult = rootView.findViewById(id);
      if (tvAuditResult == null) {
        break missingId;
      }

      id = R.id.tvComplainContent;
      TextView tvComplainContent = rootView.findViewById(id);
      if (tvComplainContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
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

      id = R.id.tvMistakeReason;
      TextView tvMistakeReason = rootView.findViewById(id);
      if (tvMistakeReason == null) {
        break missingId;
      }

      id = R.id.tvMistakeStatusName;
      TextView tvMistakeStatusName = rootView.findViewById(id);
      if (tvMistakeStatusName == null) {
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

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemComplainLogBinding((LinearLayout) rootView, llCenter, nplItemPhotos, rlCenter,
          rlTimeline, tvAuditResult, tvComplainContent, tvContentTitle, tvDot, tvLine,
          tvMistakeReason, tvMistakeStatusName, tvTime, tvTitle, tvTopLine);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
