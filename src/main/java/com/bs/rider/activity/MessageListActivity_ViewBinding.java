/*
 * Looks up the activity's refresh layout, list, empty-data panel and two title-bar text views
 * under a root view and stores each in the activity's field. unbind() later nulls those fields and
 * this object's reference to the activity.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageListActivity's 5 view fields by id. No listeners are set, so unbind() only clears
 * the fields.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the fields; it becomes null after unbind(), which marks this
   * binding as cleared.
   */
  private MessageListActivity target;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given type,
    // and the quoted text names the field in that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.mBase_back_tv = Utils.findRequiredViewAsType(source, R.id.base_back_tv, "field 'mBase_back_tv'", TextView.class);
    target.mBase_title_tv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'mBase_title_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind() fails here instead of doing nothing, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecycler = null;
    target.ll_no_data = null;
    target.mBase_back_tv = null;
    target.mBase_title_tv = null;
  }
}
