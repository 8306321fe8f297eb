/*
 * Binds seven views of a TaskActivity and sends clicks on the back image to onViewClicked. titleWd
 * and dividerWd are taken as plain Views without a cast, so their layout can use any view class.
 * unbind() nulls all seven fields before removing the back listener; after it the binding is
 * spent, and a second call throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.bs.rider.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds TaskActivity's 7 view fields by id; clicks on 1 view go to the @OnClick method, and
 * unbind() removes those listeners.
 */
public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Separate from target.back, which unbind() nulls before the listener is removed.
   */
  private View backView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public TaskActivity_ViewBinding(TaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back view reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    // The id data_desc is stored in the field dataDesc.
    target.dataDesc = Utils.findRequiredViewAsType(source, R.id.data_desc, "field 'dataDesc'", TextView.class);
    // findRequiredView does no type check, unlike the lookups above.
    target.titleWd = Utils.findRequiredView(source, R.id.title_wd, "field 'titleWd'");
    target.dividerWd = Utils.findRequiredView(source, R.id.divider_wd, "field 'dividerWd'");
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.listView = null;
    target.smartRefreshLayout = null;
    target.tv_task = null;
    target.dataDesc = null;
    target.titleWd = null;
    target.dividerWd = null;

    // Detaching the listener releases the activity held by the anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
