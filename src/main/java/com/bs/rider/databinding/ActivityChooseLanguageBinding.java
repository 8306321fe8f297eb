/*
 * Gives typed access to the language-choice screen's back button, two language rows and title.
 * Callers build it through inflate or bind. bind looks up the four IDs in order and returns a
 * binding only when all are present; otherwise it throws an error that names the first ID it could
 * not find.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llLanguage1;

  @NonNull
  public final LinearLayout llLanguage2;

  @NonNull
  public final TextView orderTitlename;

  private ActivityChooseLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llLanguage1, @NonNull LinearLayout llLanguage2,
      @NonNull TextView orderTitlename) {
    this.rootView = rootView;
    this.back = back;
    this.llLanguage1 = llLanguage1;
    this.llLanguage2 = llLanguage2;
    this.orderTitlename = orderTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not the parent.
    // Attaching is done with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that after a break the error path still knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_language1;
      LinearLayout llLanguage1 = rootView.findViewById(id);
      if (llLanguage1 == null) {
        break missingId;
      }

      id = R.id.ll_language2;
      LinearLayout llLanguage2 = rootView.findViewById(id);
      if (llLanguage2 == null) {
        break missingId;
      }

      id = R.id.order_titlename;
      TextView orderTitlename = rootView.findViewById(id);
      if (orderTitlename == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityChooseLanguageBinding((LinearLayout) rootView, back, llLanguage1,
          llLanguage2, orderTitlename);
    }
    // The resource name, not the int ID, goes into the message, which makes the missing view easy
    // to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
