/*
 * Builds a typed holder for one chat row whose LinearLayout root contains a receive layout, a send
 * layout and a time text view. Lookups run in that order inside bind, which both inflate overloads
 * reach. The two sub-layouts are each wrapped in their own binding class, so the row holder
 * exposes nested bindings rather than raw views.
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

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutChatReceiveBinding layoutReceive;

  @NonNull
  public final LayoutChatSendBinding layoutSend;

  @NonNull
  public final TextView tvTime;

  private ItemChatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChatReceiveBinding layoutReceive, @NonNull LayoutChatSendBinding layoutSend,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutReceive = layoutReceive;
    this.layoutSend = layoutSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // A true flag calls addView on parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_receive;
      View layoutReceive = rootView.findViewById(R.id.layout_receive);
      if (layoutReceive == null) {
        break missingId;
      }
      // The nested binding is built before the send layout is searched, so it is created from the
      // receive view even if a later lookup then fails.
      LayoutChatReceiveBinding binding_layoutReceive = LayoutChatReceiveBinding.bind(layoutReceive);

      id = R.id.layout_send;
      View layoutSend = rootView.findViewById(R.id.layout_send);
      if (layoutSend == null) {
        break missingId;
      }
      LayoutChatSendBinding binding_layoutSend = LayoutChatSendBinding.bind(layoutSend);

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new ItemChatBinding((LinearLayout) rootView, binding_layoutReceive,
          binding_layoutSend, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
