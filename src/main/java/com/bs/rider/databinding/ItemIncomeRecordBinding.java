/*
 * Binds one inflated item_income_record layout, a LinearLayout root with five TextViews and one
 * plain View, to final typed fields. Both inflate overloads inflate the layout and call bind,
 * which resolves the six children by id in declaration order. The first lookup that returns null
 * makes bind throw a NullPointerException carrying that id's resource name, so a binding exists
 * only when all six views were found.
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

public final class ItemIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the id order_id; the other text fields likewise map to the ids tv_date, tv_income,
   * tv_income_desc and tv_title.
   */
  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries the id view24 in the
   * layout.
   */
  @NonNull
  public final View view24;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private ItemIncomeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView orderId,
      @NonNull TextView tvDate, @NonNull TextView tvIncome, @NonNull TextView tvIncomeDesc,
      @NonNull TextView tvTitle, @NonNull View view24) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvIncomeDesc = tvIncomeDesc;
    this.tvTitle = tvTitle;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from order_id to view24 and stop at the first miss; if tv_income and view24
      // were both absent, the message would name tv_income.
      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_desc;
      TextView tvIncomeDesc = rootView.findViewById(id);
      if (tvIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so it is only reported when all five text views were found.
      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemIncomeRecordBinding((LinearLayout) rootView, orderId, tvDate, tvIncome,
          tvIncomeDesc, tvTitle, view24);
    }
    // Reached only through a break; id holds the lookup that failed and is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
