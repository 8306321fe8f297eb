/*
 * Connects three clickable views of the language screen, the back control and two language rows,
 * to one onViewClick handler of a ChooseLanguageActivity, and binds no fields. The views are held
 * here only so that unbind can remove their listeners.
 */
package com.bs.rider.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.rider.R;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  private ChooseLanguageActivity target;

  private View backView;

  private View languageOneView;

  private View languageTwoView;

  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLanguageActivity_ViewBinding(final ChooseLanguageActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each result is saved to its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // Each debounced listener passes the clicked view on, so onViewClick must branch on that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language1, "method 'onViewClick'");
    languageOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language2, "method 'onViewClick'");
    languageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, and no activity fields are reset because none were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    languageOneView.setOnClickListener(null);
    languageOneView = null;
    languageTwoView.setOnClickListener(null);
    languageTwoView = null;
  }
}
