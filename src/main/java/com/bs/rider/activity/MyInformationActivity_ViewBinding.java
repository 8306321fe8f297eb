/*
 * Binds the views of MyInformationActivity's layout into the activity's fields and routes clicks
 * on 23 of them to its single onViewClicked(View) method, which therefore has to tell the source
 * view apart, for example by id. The constructor looks each view up under a root view and checks
 * its type where a field needs one. It keeps each clickable view in a private field. unbind later
 * nulls the activity's fields and removes those listeners. Binding needs the layout already set,
 * and unbind may be called only once.
 */
package com.bs.rider.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Used as an Unbinder, so whoever binds keeps this object in order to call unbind later.
 */
public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this.
   */
  private MyInformationActivity target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener. This includes
   * views such as rlChooseLanguageView that have no field in the activity.
   */
  private View backView;

  private View userImgView;

  private View userPassView;

  private View layoutHolidayView;

  private View layoutRemittanceView;

  private View layoutRemittedView;

  private View rlTaskView;

  private View layoutDeliveryAreaView;

  private View tvSignOutView;

  private View tvSignInView;

  private View tvRestView;

  private View tvWorkView;

  private View rlChooseLanguageView;

  private View btAccountExitView;

  private View rlTelPhoneView;

  private View rlVersionUpdateView;

  private View rlIncomeView;

  private View rlIncomeRankView;

  private View rlHistoryOrderView;

  private View ivSigninSignoutView;

  private View tvRuleDescriptionView;

  private View rlComplainOrderView;

  private View tvReferRiderView;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole window content.
   * The content view must already be set, or the lookups throw.
   */
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each listener keeps a
   * reference to the activity until unbind removes it.
   */
  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is looked up, cast into the activity's
    // field where there is one, stored privately, then given its listener.
    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is not
    // in the layout. A removed or renamed id therefore fails at bind time rather than at first
    // use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws with the description if the layout
    // declares a different class.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks until the reset it posts after a click has run
    // on the main thread. A fast double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a private
    // field, because unbind has no listener to remove from them.
    target.orderTitlename = Utils.findRequiredViewAsType(source, R.id.order_titlename, "field 'orderTitlename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", CircleImageView.class);
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_pass, "field 'userPass' and method 'onViewClicked'");
    target.userPass = Utils.castView(view, R.id.user_pass, "field 'userPass'", TextView.class);
    userPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.telPhone = Utils.findRequiredViewAsType(source, R.id.tel_phone, "field 'telPhone'", TextView.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_user_income = Utils.findRequiredViewAsType(source, R.id.tv_user_income, "field 'tv_user_income'", TextView.class);
    target.tv_user_income_rank = Utils.findRequiredViewAsType(source, R.id.tv_user_income_rank, "field 'tv_user_income_rank'", TextView.class);
    target.iv_user_income_status = Utils.findRequiredViewAsType(source, R.id.iv_user_income_status, "field 'iv_user_income_status'", ImageView.class);
    target.tv_sing = Utils.findRequiredViewAsType(source, R.id.tv_sing, "field 'tv_sing'", TextView.class);
    target.tv_holiday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tv_holiday'", TextView.class);
    target.tv_remittance = Utils.findRequiredViewAsType(source, R.id.tv_remittance, "field 'tv_remittance'", TextView.class);
    target.tv_remitted = Utils.findRequiredViewAsType(source, R.id.tv_remitted, "field 'tv_remitted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_holiday, "field 'layout_holiday' and method 'onViewClicked'");
    // layout_holiday is a plain View field, so the found view is assigned without a cast.
    target.layout_holiday = view;
    layoutHolidayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_remittance, "field 'layout_remittance' and method 'onViewClicked'");
    target.layout_remittance = view;
    layoutRemittanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_remitted, "field 'layout_remitted' and method 'onViewClicked'");
    target.layout_remitted = view;
    layoutRemittedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "field 'rlTask' and method 'onViewClicked'");
    target.rlTask = view;
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delivery_area, "field 'layout_delivery_area' and method 'onViewClicked'");
    target.layout_delivery_area = view;
    layoutDeliveryAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.tv_history_order, "field 'tvHistoryOrder'", TextView.class);
    // layoutWorkStatus is bound as a plain View and gets no listener.
    target.layoutWorkStatus = Utils.findRequiredView(source, R.id.layout_work_status, "field 'layoutWorkStatus'");
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onViewClicked'");
    // This and the next three status buttons are cast to RadiusTextView, so the layout must
    // declare that class for them.
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", RadiusTextView.class);
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", RadiusTextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = Utils.castView(view, R.id.tv_rest, "field 'tvRest'", RadiusTextView.class);
    tvRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
    target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", RadiusTextView.class);
    tvWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComplainOrder = Utils.findRequiredViewAsType(source, R.id.tv_complain_order, "field 'tvComplainOrder'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvDeliveryArea = Utils.findRequiredViewAsType(source, R.id.tv_delivery_area, "field 'tvDeliveryArea'", TextView.class);
    // From here on the views are click-only. The description names just the method, nothing is
    // assigned to the activity, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rl_choose_language, "method 'onViewClicked'");
    rlChooseLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views still must exist in the layout, because findRequiredView throws for them
    // the same way.
    view = Utils.findRequiredView(source, R.id.bt_account_exit, "method 'onViewClicked'");
    btAccountExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tel_phone, "method 'onViewClicked'");
    rlTelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_update, "method 'onViewClicked'");
    rlVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'onViewClicked'");
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_rank, "method 'onViewClicked'");
    rlIncomeRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history_order, "method 'onViewClicked'");
    rlHistoryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_signin_signout, "method 'onViewClicked'");
    ivSigninSignoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_description, "method 'onViewClicked'");
    tvRuleDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complain_order, "method 'onViewClicked'");
    rlComplainOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a clickable view needs its private field, a block like this one and a matching pair
    // of lines in unbind; without the unbind lines its listener stays attached after unbinding.
    view = Utils.findRequiredView(source, R.id.tv_refer_rider, "method 'onViewClicked'");
    tvReferRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below work on the same
    // reference.
    MyInformationActivity target = this.target;
    // A second call fails here because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views. Views bound only for
    // clicks have no field to clear here.
    target.back = null;
    target.orderTitlename = null;
    target.userImg = null;
    target.userName = null;
    target.userPhone = null;
    target.userPass = null;
    target.telPhone = null;
    target.tv_task = null;
    target.tv_user_income = null;
    target.tv_user_income_rank = null;
    target.iv_user_income_status = null;
    target.tv_sing = null;
    target.tv_holiday = null;
    target.tv_remittance = null;
    target.tv_remitted = null;
    target.layout_holiday = null;
    target.layout_remittance = null;
    target.layout_remitted = null;
    target.rlTask = null;
    target.layout_delivery_area = null;
    target.tvHistoryOrder = null;
    target.layoutWorkStatus = null;
    target.tvSignOut = null;
    target.tvSignIn = null;
    target.tvRest = null;
    target.tvWork = null;
    target.tvComplainOrder = null;
    target.tvVersionName = null;
    target.tvDeliveryArea = null;

    // Removing each listener breaks the path from the view back to the activity captured inside
    // it; the private reference is then dropped too.
    backView.setOnClickListener(null);
    backView = null;
    userImgView.setOnClickListener(null);
    userImgView = null;
    userPassView.setOnClickListener(null);
    userPassView = null;
    layoutHolidayView.setOnClickListener(null);
    layoutHolidayView = null;
    layoutRemittanceView.setOnClickListener(null);
    layoutRemittanceView = null;
    layoutRemittedView.setOnClickListener(null);
    layoutRemittedView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
    layoutDeliveryAreaView.setOnClickListener(null);
    layoutDeliveryAreaView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvRestView.setOnClickListener(null);
    tvRestView = null;
    tvWorkView.setOnClickListener(null);
    tvWorkView = null;
    rlChooseLanguageView.setOnClickListener(null);
    rlChooseLanguageView = null;
    btAccountExitView.setOnClickListener(null);
    btAccountExitView = null;
    rlTelPhoneView.setOnClickListener(null);
    rlTelPhoneView = null;
    rlVersionUpdateView.setOnClickListener(null);
    rlVersionUpdateView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
    rlIncomeRankView.setOnClickListener(null);
    rlIncomeRankView = null;
    rlHistoryOrderView.setOnClickListener(null);
    rlHistoryOrderView = null;
    ivSigninSignoutView.setOnClickListener(null);
    ivSigninSignoutView = null;
    tvRuleDescriptionView.setOnClickListener(null);
    tvRuleDescriptionView = null;
    rlComplainOrderView.setOnClickListener(null);
    rlComplainOrderView = null;
    tvReferRiderView.setOnClickListener(null);
    tvReferRiderView = null;
  }
}
