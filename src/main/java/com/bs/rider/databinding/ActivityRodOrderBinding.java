/*
 * Gives typed access to the views of the activity_rod_order layout. Both inflate methods inflate
 * that layout and pass its root to bind, which can also be called on a tree inflated elsewhere.
 * bind finds thirteen views by id and hands them to the private constructor. An object is built
 * only when every lookup succeeds, so each field stays non-null for the object's lifetime, and the
 * layout root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRodOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnNextOrder;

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
  public final RadiusTextView tvStopQueue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityRodOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnNextOrder, @NonNull ImageView ivPro, @NonNull RelativeLayout llNoData,
      @NonNull LinearLayout llRef, @NonNull TextView orderMonthname,
      @NonNull RecyclerView orderRecyclerView, @NonNull ProgressBar pbPro, @NonNull RelativeLayout rl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadiusTextView tvStopQueue,
      @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.back = back;
    this.btnNextOrder = btnNextOrder;
    this.ivPro = ivPro;
    this.llNoData = llNoData;
    this.llRef = llRef;
    this.orderMonthname = orderMonthname;
    this.orderRecyclerView = orderRecyclerView;
    this.pbPro = pbPro;
    this.rl = rl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvStopQueue = tvStopQueue;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  /**
   * Returns the same view bind received, so it can be passed to setContentView or added to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityRodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while still returning the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_rod_order, parent, false);
    // Attaching happens here instead of in the inflater; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRodOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a null result breaks out past the return with id
    // naming that view, and all later checks are skipped. For example, with back and ivPro both
    // absent, the first step breaks and the error names back.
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

      // Reached only when all thirteen views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityRodOrderBinding((RelativeLayout) rootView, back, btnNextOrder, ivPro,
          llNoData, llRef, orderMonthname, orderRecyclerView, pbPro, rl, smartRefreshLayout,
          tvStopQueue, tvTips, tvTips2);
    }
    // getResourceName maps the numeric id to a name of the form package:id/entry, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
