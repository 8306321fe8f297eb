/*
 * Gives typed access to the seven child views of the activity_complain_order_list layout,
 * including a SmartRefreshLayout and a RecyclerView, under a ConstraintLayout root. inflate
 * creates the tree from that layout and passes its root to bind. bind resolves each id in turn and
 * constructs the binding only once all seven are found. Callers then read the public final fields,
 * which stay fixed to the views found at bind time.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityComplainOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView orderMonthname;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This type comes from the SmartRefreshLayout library; the lookup below needs no cast because
   * findViewById is generic over View subtypes.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityComplainOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout llNoData, @NonNull TextView orderMonthname,
      @NonNull TextView orderNum, @NonNull RecyclerView orderRecyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.llNoData = llNoData;
    this.orderMonthname = orderMonthname;
    this.orderNum = orderNum;
    this.orderRecyclerView = orderRecyclerView;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true calls parent.addView, so it needs a non-null parent; with
   * false, the parent only supplies layout params during inflation.
   */
  @NonNull
  public static ActivityComplainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still holds the id that was not
    // found; for example, it holds R.id.order_num if only that view is missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.order_monthname;
      TextView orderMonthname = rootView.findViewById(id);
      if (orderMonthname == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed; the root cast requires a ConstraintLayout root.
      return new ActivityComplainOrderListBinding((ConstraintLayout) rootView, back, llNoData,
          orderMonthname, orderNum, orderRecyclerView, rlTitle, smartRefreshLayout);
    }
    // getResourceName turns the stored int id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
