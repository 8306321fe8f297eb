/*
 * Gives typed access to the views of the activity_rod_order_new layout. The inflate methods
 * produce the layout root, bind looks up twenty views by id in a fixed order, and the private
 * constructor stores them once all are present. Thirteen of those views carry the same ids and
 * types as in ActivityRodOrderBinding, so code written against either binding reads them the same
 * way; the other seven are extra requirements of this layout. Each field is final and non-null
 * once the object exists, and the root must be a RelativeLayout.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRodOrderNewBinding implements ViewBinding {
  /**
   * Same reference bind received; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnNextOrder;

  @NonNull
  public final ConstraintLayout clRiderInfo;

  @NonNull
  public final ImageView ivOutOfArea;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final RelativeLayout llNoData;

  @NonNull
  public final LinearLayout llRef;

  @NonNull
  public final TextView orderMonthname;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final ProgressBar pbPro;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCodOrderCredit;

  @NonNull
  public final TextView tvCurrentLocationAddress;

  @NonNull
  public final TextView tvGotoShowMap;

  @NonNull
  public final TextView tvGrabbingSetting;

  @NonNull
  public final RadiusTextView tvStopQueue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Private so that an instance can come only from bind, which checks every argument for null
   * first.
   */
  private ActivityRodOrderNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnNextOrder, @NonNull ConstraintLayout clRiderInfo,
      @NonNull ImageView ivOutOfArea, @NonNull ImageView ivPro, @NonNull RelativeLayout llNoData,
      @NonNull LinearLayout llRef, @NonNull TextView orderMonthname,
      @NonNull RecyclerView orderRecyclerView, @NonNull ProgressBar pbPro, @NonNull RelativeLayout rl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCodOrderCredit,
      @NonNull TextView tvCurrentLocationAddress, @NonNull TextView tvGotoShowMap,
      @NonNull TextView tvGrabbingSetting, @NonNull RadiusTextView tvStopQueue,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.back = back;
    this.btnNextOrder = btnNextOrder;
    this.clRiderInfo = clRiderInfo;
    this.ivOutOfArea = ivOutOfArea;
    this.ivPro = ivPro;
    this.llNoData = llNoData;
    this.llRef = llRef;
    this.orderMonthname = orderMonthname;
    this.orderRecyclerView = orderRecyclerView;
    this.pbPro = pbPro;
    this.rl = rl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCodOrderCredit = tvCodOrderCredit;
    this.tvCurrentLocationAddress = tvCurrentLocationAddress;
    this.tvGotoShowMap = tvGotoShowMap;
    this.tvGrabbingSetting = tvGrabbingSetting;
    this.tvStopQueue = tvStopQueue;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  /**
   * Hands back the root so the caller can install it, for example via setContentView; getRoot
   * itself attaches nothing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root is returned detached and without layout params from any container.
   */
  @NonNull
  public static ActivityRodOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRodOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false yields layout params fitted to that parent, while
    // returning the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.activity_rod_order_new, parent, false);
    // A null parent with attachToParent true reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRodOrderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves it holding the id of the view that
    // came back null, and no later view is checked. With ivOutOfArea and tvTips3 both missing, the
    // break comes at the fourth step and the message names ivOutOfArea.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_next_order;
      Button btnNextOrder = rootView.findViewById(id);
      if (btnNextOrder == null) {
        break missingId;
      }

      // cl_rider_info and ivOutOfArea are checked before iv_pro, so a missing one is reported
      // ahead of the shared views that follow.
      id = R.id.cl_rider_info;
      ConstraintLayout clRiderInfo = rootView.findViewById(id);
      if (clRiderInfo == null) {
        break missingId;
      }

      id = R.id.ivOutOfArea;
      ImageView ivOutOfArea = rootView.findViewById(id);
      if (ivOutOfArea == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      RelativeLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_ref;
      LinearLayout llRef = rootView.findViewById(id);
      if (llRef == null) {
        break missingId;
      }

      id = R.id.order_monthname;
      TextView orderMonthname = rootView.findViewById(id);
      if (orderMonthname == null) {
        break missingId;
      }

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.pb_pro;
      ProgressBar pbPro = rootView.findViewById(id);
      if (pbPro == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The checks from here through tv_grabbing_setting, plus cl_rider_info, ivOutOfArea and
      // tvTips3, are the seven that ActivityRodOrderBinding does not make.
      id = R.id.tvCodOrderCredit;
      TextView tvCodOrderCredit = rootView.findViewById(id);
      if (tvCodOrderCredit == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocationAddress;
      TextView tvCurrentLocationAddress = rootView.findViewById(id);
      if (tvCurrentLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvGotoShowMap;
      TextView tvGotoShowMap = rootView.findViewById(id);
      if (tvGotoShowMap == null) {
        break missingId;
      }

      id = R.id.tv_grabbing_setting;
      TextView tvGrabbingSetting = rootView.findViewById(id);
      if (tvGrabbingSetting == null) {
        break missingId;
      }

      id = R.id.tv_stop_queue;
      RadiusTextView tvStopQueue = rootView.findViewById(id);
      if (tvStopQueue == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = rootView.findViewById(id);
      if (tvTips3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException unless
      // the layout root is a RelativeLayout.
      return new ActivityRodOrderNewBinding((RelativeLayout) rootView, back, btnNextOrder,
          clRiderInfo, ivOutOfArea, ivPro, llNoData, llRef, orderMonthname, orderRecyclerView,
          pbPro, rl, smartRefreshLayout, tvCodOrderCredit, tvCurrentLocationAddress, tvGotoShowMap,
          tvGrabbingSetting, tvStopQueue, tvTips, tvTips2, tvTips3);
    }
    // Resolves the stored id to its package:id/entry name, so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
