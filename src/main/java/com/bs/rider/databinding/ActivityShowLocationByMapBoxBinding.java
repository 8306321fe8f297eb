/*
 * Gives typed access to the views of the activity_show_location_by_map_box layout, whose root must
 * be a LinearLayout. The inflate methods produce that root and pass it to bind, which finds seven
 * views by id. The one with id title_layout is wrapped in its own LayoutTitleBarBinding rather
 * than stored as a plain view. The constructor runs only after every lookup succeeds, so all
 * fields are non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.rider.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityShowLocationByMapBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ConstraintLayout clOutOfArea;

  /**
   * bind only finds this Mapbox MapView; the owner still has to forward lifecycle calls such as
   * onStart and onDestroy to it for the map to work.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LayoutTitleBarBinding titleLayout;

  @NonNull
  public final TextView tvCurrentLocationAddress;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvLocationToAreaDistance;

  private ActivityShowLocationByMapBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull ConstraintLayout clOutOfArea,
      @NonNull MapView mapView, @NonNull LayoutTitleBarBinding titleLayout,
      @NonNull TextView tvCurrentLocationAddress, @NonNull TextView tvLocationTips,
      @NonNull TextView tvLocationToAreaDistance) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.clOutOfArea = clOutOfArea;
    this.mapView = mapView;
    this.titleLayout = titleLayout;
    this.tvCurrentLocationAddress = tvCurrentLocationAddress;
    this.tvLocationTips = tvLocationTips;
    this.tvLocationToAreaDistance = tvLocationToAreaDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLocationByMapBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching is left to addView
   * below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityShowLocationByMapBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_location_by_map_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLocationByMapBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports the first absent view; with btn_my_location
    // present and clOutOfArea absent, the message names clOutOfArea.
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.clOutOfArea;
      ConstraintLayout clOutOfArea = rootView.findViewById(id);
      if (clOutOfArea == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Only the root of the included title bar is checked; views inside it are not looked up by
      // this method, and the found view is handed to LayoutTitleBarBinding.bind on the next step.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleLayout = LayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tvCurrentLocationAddress;
      TextView tvCurrentLocationAddress = rootView.findViewById(id);
      if (tvCurrentLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationTips;
      TextView tvLocationTips = rootView.findViewById(id);
      if (tvLocationTips == null) {
        break missingId;
      }

      id = R.id.tvLocationToAreaDistance;
      TextView tvLocationToAreaDistance = rootView.findViewById(id);
      if (tvLocationToAreaDistance == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityShowLocationByMapBoxBinding((LinearLayout) rootView, btnMyLocation,
          clOutOfArea, mapView, binding_titleLayout, tvCurrentLocationAddress, tvLocationTips,
          tvLocationToAreaDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
