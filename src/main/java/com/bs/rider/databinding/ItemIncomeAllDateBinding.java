/*
 * Binds the item_income_all_date layout, a LinearLayout root holding one TextView found under the
 * id tv_all_date. The inflate overloads both end in bind, which throws a NullPointerException
 * naming that id when the lookup returns null, so a returned binding always holds the text view.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemIncomeAllDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the id tv_all_date; renaming that id in the layout requires changing the lookup in
   * bind.
   */
  @NonNull
  public final TextView tvAllDate;

  private ItemIncomeAllDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllDate) {
    this.rootView = rootView;
    this.tvAllDate = tvAllDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeAllDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeAllDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_income_all_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeAllDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result here breaks to the throw with id still set to tv_all_date.
      id = R.id.tv_all_date;
      TextView tvAllDate = rootView.findViewById(id);
      if (tvAllDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemIncomeAllDateBinding((LinearLayout) rootView, tvAllDate);
    }
    // Reached only through the break, after the single lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
