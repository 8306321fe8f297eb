/*
 * Binds WarningDialog's title, content, two button fields and photo grid to views found by id
 * under a source view, which is the dialog window's decor view by default. unbind nulls all five
 * fields and clears the target, so it can be called only once.
 */
package com.bs.rider.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.rider.R;

public class WarningDialog_ViewBinding implements Unbinder {
  private WarningDialog target;

  public WarningDialog_ViewBinding(WarningDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarningDialog_ViewBinding(WarningDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'mContent'", TextView.class);
    target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.dialog_left_btn, "field 'mLeftBtn'", TextView.class);
    target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.dialog_right_btn, "field 'mRightBtn'", TextView.class);
    // The grid is looked up and cast as BGASortableNinePhotoLayout, the same way as the text
    // views; a missing id or another type stops the binding.
    target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    WarningDialog target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mPhotosSnpl = null;
  }
}
