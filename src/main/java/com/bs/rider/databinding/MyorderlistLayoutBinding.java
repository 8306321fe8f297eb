/*
 * Holds typed references to the views of R.layout.myorderlist_layout, including a RecyclerView and
 * a SmartRefreshLayout from the SmartRefresh library. inflate produces the root view, optionally
 * attaches it to a parent, and passes it to bind. bind looks up each child by id, throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding
 * through the private constructor. Once built, the object only carries the references and returns
 * the top LinearLayout from getRoot.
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

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields are final and non-null once bind returns, because the constructor is reachable only
 * after every lookup has passed its null check.
 */
public final class MyorderlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTabCanceled;

  @NonNull
  public final LinearLayout llTabDone;

  @NonNull
  public final TextView orderMonthname;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerView orderRecyclerView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view at R.id.smartRefreshLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTabCanceled;

  @NonNull
  public final TextView tvTabDone;

  @NonNull
  public final View vLineCanceled;

  @NonNull
  public final View vLineDone;

  private MyorderlistLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llTabCanceled,
      @NonNull LinearLayout llTabDone, @NonNull TextView orderMonthname, @NonNull TextView orderNum,
      @NonNull RecyclerView orderRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTabCanceled, @NonNull TextView tvTabDone, @NonNull View vLineCanceled,
      @NonNull View vLineDone) {
    this.rootView = rootView;
    this.back = back;
    this.llNoData = llNoData;
    this.llTabCanceled = llTabCanceled;
    this.llTabDone = llTabDone;
    this.orderMonthname = orderMonthname;
    this.orderNum = orderNum;
    this.orderRecyclerView = orderRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTabCanceled = tvTabCanceled;
    this.tvTabDone = tvTabDone;
    this.vLineCanceled = vLineCanceled;
    this.vLineDone = vLineDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root rather than the
    // parent, which is what bind must search and cast.
    View root = inflater.inflate(R.layout.myorderlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyorderlistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block leaves the return unrun and falls to the error path, with id set to
    // the lookup that failed. If back and ll_no_data are found but ll_tab_canceled is not, the
    // message names ll_tab_canceled.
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

      id = R.id.ll_tab_canceled;
      LinearLayout llTabCanceled = rootView.findViewById(id);
      if (llTabCanceled == null) {
        break missingId;
      }

      id = R.id.ll_tab_done;
      LinearLayout llTabDone = rootView.findViewById(id);
      if (llTabDone == null) {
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
      // The generic findViewById result is cast to RecyclerView on assignment, so a view of
      // another class at this id throws ClassCastException rather than the missing-view exception.
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_canceled;
      TextView tvTabCanceled = rootView.findViewById(id);
      if (tvTabCanceled == null) {
        break missingId;
      }

      id = R.id.tv_tab_done;
      TextView tvTabDone = rootView.findViewById(id);
      if (tvTabDone == null) {
        break missingId;
      }

      id = R.id.v_line_canceled;
      View vLineCanceled = rootView.findViewById(id);
      if (vLineCanceled == null) {
        break missingId;
      }

      id = R.id.v_line_done;
      View vLineDone = rootView.findViewById(id);
      if (vLineDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve child lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new MyorderlistLayoutBinding((LinearLayout) rootView, back, llNoData, llTabCanceled,
          llTabDone, orderMonthname, orderNum, orderRecyclerView, smartRefreshLayout, tvTabCanceled,
          tvTabDone, vLineCanceled, vLineDone);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the error
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
