/*
 * Links each view field of CheckCodeDialog to its view by id, and clears them all in unbind. The
 * one-argument constructor searches the window's decor view, which holds the content set in init.
 * Each lookup throws if the id is missing or the view has another type, and the error names the
 * field. So a layout change that drops or retypes a view fails at bind time, not at first use.
 */
package com.bs.rider.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.rider.R;

public class CheckCodeDialog_ViewBinding implements Unbinder {
    private CheckCodeDialog target;

    public CheckCodeDialog_ViewBinding(CheckCodeDialog target) {
        // getWindow() must not be null here.
        this(target, target.getWindow().getDecorView());
    }

    public CheckCodeDialog_ViewBinding(CheckCodeDialog target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mTitle'", TextView.class);
        target.mCodeMessage = Utils.findRequiredViewAsType(source, R.id.dialog_code_message, "field 'mCodeMessage'", TextView.class);
        target.mCodeMessage2 = Utils.findRequiredViewAsType(source, R.id.dialog_code_message2, "field 'mCodeMessage2'", TextView.class);
        target.mCodeMessage3 = Utils.findRequiredViewAsType(source, R.id.dialog_code_message3, "field 'mCodeMessage3'", TextView.class);
        target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.dialog_left_btn, "field 'mLeftBtn'", TextView.class);
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.dialog_right_btn, "field 'mRightBtn'", TextView.class);
        target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'mEtCheckCode'", RadiusEditText.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", ImageView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckCodeDialog target = this.target;
        // target is cleared first, so a second unbind throws instead of passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any dialog setter that touches a view fails with a NullPointerException.
        target.mTitle = null;
        target.mCodeMessage = null;
        target.mCodeMessage2 = null;
        target.mCodeMessage3 = null;
        target.mLeftBtn = null;
        target.mRightBtn = null;
        target.mEtCheckCode = null;
        target.mCheck = null;
        target.mTvDesc = null;
    }
}
