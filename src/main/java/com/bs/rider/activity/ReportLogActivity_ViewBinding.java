/*
 * Fills ReportLogActivity's back text, title text and recycler fields from the layout, and
 * unbind() nulls them. The one-argument constructor looks under the window's decor view, so the
 * content view must already be set.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;

/**
 * Binds ReportLogActivity's 3 view fields by id. No listeners are set, so unbind() only clears the
 * fields.
 */
public class ReportLogActivity_ViewBinding implements Unbinder {
  private ReportLogActivity target;

  public ReportLogActivity_ViewBinding(ReportLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportLogActivity_ViewBinding(ReportLogActivity target, View source) {
    this.target = target;

    target.mBase_back_tv = Utils.findRequiredViewAsType(source, R.id.base_back_tv, "field 'mBase_back_tv'", TextView.class);
    target.mBase_title_tv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'mBase_title_tv'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is read and then nulled before the fields are cleared, so a repeated unbind() hits
    // the null check and throws instead of clearing twice.
    ReportLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase_back_tv = null;
    target.mBase_title_tv = null;
    target.mRecycler = null;
  }
}
