/*
 * Exposes the views of the fragment_remitted layout: a RecyclerView, a SmartRefreshLayout, and the
 * tvLordMore and tvTotal TextViews, all under a LinearLayout root. inflate builds the tree,
 * attaches it to a parent if asked, and passes the root to bind. bind fetches each child by id in
 * a fixed order. It either returns a binding holding all four or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRemittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLordMore;

  @NonNull
  public final TextView tvTotal;

  private FragmentRemittedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvLordMore, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvLordMore = tvLordMore;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the inflater from adding the root itself. When
    // attachToParent is false, parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_remitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler;
      // recycler and refreshLayout are assigned to their library types, so a view of another class
      // under either id throws ClassCastException instead of failing the null check.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it. Renaming it in the layout
      // means changing R.id.refreshLayout here as well.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_lord_more;
      TextView tvLordMore = rootView.findViewById(id);
      if (tvLordMore == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentRemittedBinding((LinearLayout) rootView, recycler, refreshLayout,
          tvLordMore, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
