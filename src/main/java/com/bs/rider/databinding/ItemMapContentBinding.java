/*
 * Wraps the item_map_content layout, rooted in a RelativeLayout, and exposes four child views as
 * typed fields: a direction image, a data row and two text views. inflate loads the layout,
 * optionally attaches it to a parent, then hands the root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws, naming the first child it could not
 * find.
 */
package com.bs.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;

public final class ItemMapContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final LinearLayout llMapData;

  @NonNull
  public final TextView tvMapContent;

  @NonNull
  public final TextView tvMapTitle;

  private ItemMapContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDirection,
      @NonNull LinearLayout llMapData, @NonNull TextView tvMapContent,
      @NonNull TextView tvMapTitle) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.llMapData = llMapData;
    this.tvMapContent = tvMapContent;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_content, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // findViewById casts its result to the declared type, so a view with this id but of another
      // class throws ClassCastException rather than taking the missing-id path.
      id = R.id.iv_direction;
      ImageView ivDirection = rootView.findViewById(id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ll_map_data;
      LinearLayout llMapData = rootView.findViewById(id);
      if (llMapData == null) {
        break missingId;
      }

      id = R.id.tv_map_content;
      TextView tvMapContent = rootView.findViewById(id);
      if (tvMapContent == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = rootView.findViewById(id);
      if (tvMapTitle == null) {
        break missingId;
      }

      return new ItemMapContentBinding((RelativeLayout) rootView, ivDirection, llMapData,
          tvMapContent, tvMapTitle);
    }
    // Reached only through break, with id still holding the lookup that failed; if iv_direction is
    // found but ll_map_data is not, the message names ll_map_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
