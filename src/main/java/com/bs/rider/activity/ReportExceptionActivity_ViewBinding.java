/*
 * Binds four views of a ReportExceptionActivity and sends clicks on the back image and on the
 * right-hand text to one onViewClicked, which gets the clicked view and so must tell the two apart
 * by id. backView and tvRightView keep the clicked views so unbind() can still detach their
 * listeners after the activity's fields are nulled. The binding is single use: unbind() clears
 * target, and a second call throws.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;

/**
 * Binds ReportExceptionActivity's 4 view fields by id; clicks on 2 views go to the @OnClick
 * method, and unbind() removes those listeners.
 */
public class ReportExceptionActivity_ViewBinding implements Unbinder {
  private ReportExceptionActivity target;

  /**
   * Kept apart from target.back so the listener can still be removed after the activity's field is
   * nulled.
   */
  private View backView;

  /**
   * tv_right has no field in the activity, so this is the only reference to it.
   */
  private View tvRightView;

  /**
   * Uses the decor view as the root, so this must run after the content view has been set.
   */
  public ReportExceptionActivity_ViewBinding(ReportExceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportExceptionActivity_ViewBinding(final ReportExceptionActivity target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener captures target, and its debouncing makes a fast double tap call onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportExceptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_title = null;
    target.tv_content = null;
    target.radioGroup = null;

    // Removing the listeners drops the views' hold on the activity captured by the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
