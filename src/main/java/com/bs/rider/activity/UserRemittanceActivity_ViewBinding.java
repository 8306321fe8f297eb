/*
 * Binds seven views of a UserRemittanceActivity, namely a refresh layout, a list, an empty-data
 * view, a check box, two texts and the back image, and sends back clicks to onViewClicked. The
 * fields are filled in the order the lookups run, so when a required id is missing the lookup
 * throws and the later fields stay unset. unbind() nulls the fields, detaches the listener and
 * leaves the binding spent, so a second call throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.bs.rider.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds UserRemittanceActivity's 7 view fields by id; clicks on 1 view go to the @OnClick method,
 * and unbind() removes those listeners.
 */
public class UserRemittanceActivity_ViewBinding implements Unbinder {
  private UserRemittanceActivity target;

  /**
   * Holds the back view after target.back has been nulled, so the listener can still be detached.
   */
  private View backView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public UserRemittanceActivity_ViewBinding(UserRemittanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRemittanceActivity_ViewBinding(final UserRemittanceActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist under source and match the given class, or the constructor throws.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // Looked up last; the one view serves both the cast field and the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced, so a fast double tap calls onViewClicked once; the listener holds target until
    // unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserRemittanceActivity target = this.target;
    // Guards against a second unbind(), which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.listView = null;
    target.ll_no_data = null;
    target.checkBox = null;
    target.tv_content = null;
    target.tv_total = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
