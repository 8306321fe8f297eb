/*
 * Binds the views of the popup_address_info_comfirm layout to typed fields: a rounded
 * linear-layout root, one rounded confirm text view, and three plain text views for title, old
 * address and new address. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view tree that is already inflated.
 * bind looks up each child by id and fails fast with a NullPointerException naming the first id it
 * cannot find. So every public field is non-null once an instance exists.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.rider.R;

public final class PopupAddressInfoComfirmBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView tvComfirm;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvOldAddress;

  @NonNull
  public final TextView tvTitle;

  private PopupAddressInfoComfirmBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView tvComfirm, @NonNull TextView tvNewAddress,
      @NonNull TextView tvOldAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComfirm = tvComfirm;
    this.tvNewAddress = tvNewAddress;
    this.tvOldAddress = tvOldAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressInfoComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressInfoComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params while this
    // method keeps control of attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_address_info_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressInfoComfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_comfirm;
      RadiusTextView tvComfirm = (RadiusTextView) rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      TextView tvNewAddress = (TextView) rootView.findViewById(id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_old_address;
      TextView tvOldAddress = (TextView) rootView.findViewById(id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAddressInfoComfirmBinding((RadiusLinearLayout) rootView, tvComfirm,
          tvNewAddress, tvOldAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
