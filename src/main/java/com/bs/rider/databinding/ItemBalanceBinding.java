/*
 * Binds the item_balance layout, exposing four TextViews (tvAccountDate, tvAccountMoney,
 * tvAccountTitle and tvYueMoney) beneath a LinearLayout root. inflate inflates the layout and
 * hands it to bind. bind resolves the four ids one after another and returns a binding only when
 * all are present. A missing id stops the sequence there and raises a NullPointerException whose
 * message carries that id's resource name.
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

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountDate;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvYueMoney;

  private ItemBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountDate,
      @NonNull TextView tvAccountMoney, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvYueMoney) {
    this.rootView = rootView;
    this.tvAccountDate = tvAccountDate;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAccountTitle = tvAccountTitle;
    this.tvYueMoney = tvYueMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_account_date and tv_account_money resolve but tv_account_title does not, the break
    // leaves id at R.id.tv_account_title, and tv_yue_money is never looked up.
    missingId: {
      id = R.id.tv_account_date;
      TextView tvAccountDate = rootView.findViewById(id);
      if (tvAccountDate == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = rootView.findViewById(id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_yue_money;
      TextView tvYueMoney = rootView.findViewById(id);
      if (tvYueMoney == null) {
        break missingId;
      }

      // The cast requires the item_balance root to be a LinearLayout.
      return new ItemBalanceBinding((LinearLayout) rootView, tvAccountDate, tvAccountMoney,
          tvAccountTitle, tvYueMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
