/*
 * Puts the PhotoView with id iv_photo into PhotoBrowseActivity's mIvPhoto, and unbind() nulls it.
 * A missing or differently typed view makes the constructor throw. A second unbind() throws
 * because target is already null.
 */
package com.bs.rider.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.rider.R;
import com.lxj.xpopup.photoview.PhotoView;

/**
 * Binds PhotoBrowseActivity's 1 view field by id. No listeners are set, so unbind() only clears
 * the fields.
 */
public class PhotoBrowseActivity_ViewBinding implements Unbinder {
  private PhotoBrowseActivity target;

  public PhotoBrowseActivity_ViewBinding(PhotoBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoBrowseActivity_ViewBinding(PhotoBrowseActivity target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
  }
}
