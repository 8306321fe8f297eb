/*
 * Binds the item_task layout, whose LinearLayout root is exposed both through getRoot and as
 * layoutItem, plus five TextViews. inflate builds the layout and passes its root to bind. bind
 * casts the root first, then finds each text view by id, and stops with a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvUDone;

  @NonNull
  public final TextView tvWorking;

  /**
   * The constructor receives the root twice, as rootView and as layoutItem, and stores both
   * references unchanged.
   */
  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvDay, @NonNull TextView tvDone, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvUDone, @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvDay = tvDay;
    this.tvDone = tvDone;
    this.tvGrandTotal = tvGrandTotal;
    this.tvUDone = tvUDone;
    this.tvWorking = tvWorking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing parent only shapes the layout params.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException at once, before any child is checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Lookups follow field order; with tv_done and tv_working both absent, the message names
      // tv_done.
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = rootView.findViewById(id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_u_done;
      TextView tvUDone = rootView.findViewById(id);
      if (tvUDone == null) {
        break missingId;
      }

      id = R.id.tv_working;
      TextView tvWorking = rootView.findViewById(id);
      if (tvWorking == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, layoutItem, tvDay, tvDone, tvGrandTotal,
          tvUDone, tvWorking);
    }
    // Worked case: a layout lacking tv_grand_total passes the tv_day and tv_done checks and breaks
    // with id holding R.id.tv_grand_total, so the message ends with package:id/tv_grand_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
