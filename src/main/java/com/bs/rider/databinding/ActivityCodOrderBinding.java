/*
 * Binds the views of the COD order screen layout, including a refreshable list, a spinner and
 * several text fields, to typed final fields. inflate creates the layout and passes it to bind.
 * Callers that already have the hierarchy can call bind directly. bind looks up the twelve
 * required IDs in order and fails on the first one that is missing. It builds the binding only
 * after every lookup succeeds, so a returned instance never holds a null view.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.rider.R;
import com.bs.rider.view.spinner.MaterialSpinner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCodOrderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the LinearLayout that bind received and searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout additionalCashLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llRemittanceInfo;

  @NonNull
  public final TextView orderMonthname;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView tvAdditionalCashCollection;

  @NonNull
  public final TextView tvAdditionalCashText;

  @NonNull
  public final TextView tvRemittance;

  @NonNull
  public final TextView tvToRemit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reached only from bind, after all twelve child lookups have returned non-null; here the views
   * are just stored.
   */
  private ActivityCodOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout additionalCashLayout, @NonNull ImageView back,
      @NonNull LinearLayout llRemittanceInfo, @NonNull TextView orderMonthname,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialSpinner spinner, @NonNull TextView tvAdditionalCashCollection,
      @NonNull TextView tvAdditionalCashText, @NonNull TextView tvRemittance,
      @NonNull TextView tvToRemit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.additionalCashLayout = additionalCashLayout;
    this.back = back;
    this.llRemittanceInfo = llRemittanceInfo;
    this.orderMonthname = orderMonthname;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.tvAdditionalCashCollection = tvAdditionalCashCollection;
    this.tvAdditionalCashText = tvAdditionalCashText;
    this.tvRemittance = tvRemittance;
    this.tvToRemit = tvToRemit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent rather than this layout's root, so
    // it is always false. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_cod_order, parent, false);
    // Attaching happens here by hand; a null parent together with attachToParent true fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which one failed.
    int id;
    // A break on any null jumps past the return to the error path. Falling through to the return
    // means every lookup succeeded. Since lookups run in order, if both back and tv_total are
    // missing, only back is reported.
    missingId: {
      id = R.id.additional_cash_layout;
      // The result is cast to the declared type on assignment. A view of another class under this
      // ID throws ClassCastException rather than the missing-view error.
      RadiusLinearLayout additionalCashLayout = rootView.findViewById(id);
      if (additionalCashLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llRemittanceInfo;
      LinearLayout llRemittanceInfo = rootView.findViewById(id);
      if (llRemittanceInfo == null) {
        break missingId;
      }

      id = R.id.order_monthname;
      TextView orderMonthname = rootView.findViewById(id);
      if (orderMonthname == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_additional_cash_collection;
      TextView tvAdditionalCashCollection = rootView.findViewById(id);
      if (tvAdditionalCashCollection == null) {
        break missingId;
      }

      id = R.id.tv_additional_cash_text;
      TextView tvAdditionalCashText = rootView.findViewById(id);
      if (tvAdditionalCashText == null) {
        break missingId;
      }

      id = R.id.tv_remittance;
      TextView tvRemittance = rootView.findViewById(id);
      if (tvRemittance == null) {
        break missingId;
      }

      id = R.id.tv_to_remit;
      TextView tvToRemit = rootView.findViewById(id);
      if (tvToRemit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new ActivityCodOrderBinding((LinearLayout) rootView, additionalCashLayout, back,
          llRemittanceInfo, orderMonthname, recycler, refreshLayout, spinner,
          tvAdditionalCashCollection, tvAdditionalCashText, tvRemittance, tvToRemit, tvTotal);
    }
    // Converts the recorded int ID to its full resource name for the message. For example, a
    // missing tv_to_remit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException for whichever view is missing. No binding is created, because
    // the constructor is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
