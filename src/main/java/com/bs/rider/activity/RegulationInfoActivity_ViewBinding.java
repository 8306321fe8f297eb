/*
 * Looks up the regulation screen's seven views by id under a source view and assigns them to the
 * activity's fields; unbind sets those fields back to null. No listeners are attached here,
 * because the activity wires its own in initEvent. unbind may run only once: a second call throws
 * because the target is already cleared.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class RegulationInfoActivity_ViewBinding implements Unbinder {
  private RegulationInfoActivity target;

  public RegulationInfoActivity_ViewBinding(RegulationInfoActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegulationInfoActivity_ViewBinding(RegulationInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.mBase_back_tv = Utils.findRequiredViewAsType(source, R.id.base_back_tv, "field 'mBase_back_tv'", TextView.class);
    target.mBase_title_tv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'mBase_title_tv'", TextView.class);
    target.mTv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTv_content'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.rl_regulation_read = Utils.findRequiredViewAsType(source, R.id.rl_regulation_read, "field 'rl_regulation_read'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'mScrollView'", NestedScrollView.class);
    target.mBtnMakeRead = Utils.findRequiredViewAsType(source, R.id.btn_make_read, "field 'mBtnMakeRead'", TextView.class);
  }

  @Override
  public void unbind() {
    RegulationInfoActivity target = this.target;
    // Clearing the target before the fields means a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase_back_tv = null;
    target.mBase_title_tv = null;
    target.mTv_content = null;
    target.ll_no_data = null;
    target.rl_regulation_read = null;
    target.mScrollView = null;
    target.mBtnMakeRead = null;
  }
}
