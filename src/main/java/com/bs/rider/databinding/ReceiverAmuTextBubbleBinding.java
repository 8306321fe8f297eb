/*
 * Binds the receiver_amu_text_bubble layout: a LinearLayout root with one required TextView,
 * amu_text. bind finds that view by id and stores it, or else throws naming that id.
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

public final class ReceiverAmuTextBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amuText;

  private ReceiverAmuTextBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView amuText) {
    this.rootView = rootView;
    this.amuText = amuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverAmuTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverAmuTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation, so attachToParent set to true needs a non-null
    // parent. Otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.receiver_amu_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverAmuTextBubbleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the block can name it. With only one lookup,
    // it can only be amu_text.
    int id;
    missingId: {
      id = R.id.amu_text;
      TextView amuText = rootView.findViewById(id);
      if (amuText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ReceiverAmuTextBubbleBinding((LinearLayout) rootView, amuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
