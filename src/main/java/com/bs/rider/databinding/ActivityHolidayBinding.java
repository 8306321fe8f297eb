/*
 * Binds the activity_holiday layout, whose root is a LinearLayout, to 24 typed child views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in the order the
 * fields are declared. Only when all are found does it pass them to the private constructor, so
 * every public field is non-null for the life of the object. The first absent id ends binding with
 * a NullPointerException naming it. A view of the wrong type under a known id fails with a
 * ClassCastException where it is assigned.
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
import com.bs.rider.view.datepicker.DatePicker;

public final class ActivityHolidayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the DatePicker from com.bs.rider.view.datepicker, not the platform widget, so the
   * view at date_picker must be that class or a subclass.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView left;

  /**
   * bind assigns this lookup to a TextView, so the view at off_time_image must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView offTimeImage;

  /**
   * A plain View: any widget at off_time_line satisfies bind, since no narrower type is asked for.
   */
  @NonNull
  public final View offTimeLine;

  @NonNull
  public final TextView offTimeText;

  @NonNull
  public final TextView reportSignindate;

  @NonNull
  public final TextView reportSignoutdate;

  /**
   * Unlike offTimeImage, the view at report_time_image must be an ImageView.
   */
  @NonNull
  public final ImageView reportTimeImage;

  /**
   * Also a plain View, like offTimeLine, so any widget type at report_time_line is accepted.
   */
  @NonNull
  public final View reportTimeLine;

  @NonNull
  public final TextView reportTimeText;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView timeArrive;

  @NonNull
  public final TextView tvAttendTime;

  @NonNull
  public final TextView tvShiftInfo;

  @NonNull
  public final TextView tvSigninStatus;

  @NonNull
  public final TextView tvSignoutStatus;

  @NonNull
  public final RelativeLayout workView;

  /**
   * The argument order matches the single call in bind. Reordering parameters of the same type,
   * such as the many TextViews, would still compile but put views into the wrong fields.
   */
  private ActivityHolidayBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull DatePicker datePicker, @NonNull TextView dateTitle, @NonNull TextView description,
      @NonNull TextView emptyContent, @NonNull ImageView emptyImage, @NonNull TextView emptyTitle,
      @NonNull LinearLayout emptyView, @NonNull ImageView left, @NonNull TextView offTimeImage,
      @NonNull View offTimeLine, @NonNull TextView offTimeText, @NonNull TextView reportSignindate,
      @NonNull TextView reportSignoutdate, @NonNull ImageView reportTimeImage,
      @NonNull View reportTimeLine, @NonNull TextView reportTimeText, @NonNull ImageView right,
      @NonNull TextView timeArrive, @NonNull TextView tvAttendTime, @NonNull TextView tvShiftInfo,
      @NonNull TextView tvSigninStatus, @NonNull TextView tvSignoutStatus,
      @NonNull RelativeLayout workView) {
    this.rootView = rootView;
    this.back = back;
    this.datePicker = datePicker;
    this.dateTitle = dateTitle;
    this.description = description;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.left = left;
    this.offTimeImage = offTimeImage;
    this.offTimeLine = offTimeLine;
    this.offTimeText = offTimeText;
    this.reportSignindate = reportSignindate;
    this.reportSignoutdate = reportSignoutdate;
    this.reportTimeImage = reportTimeImage;
    this.reportTimeLine = reportTimeLine;
    this.reportTimeText = reportTimeText;
    this.right = right;
    this.timeArrive = timeArrive;
    this.tvAttendTime = tvAttendTime;
    this.tvShiftInfo = tvShiftInfo;
    this.tvSigninStatus = tvSigninStatus;
    this.tvSignoutStatus = tvSignoutStatus;
    this.workView = workView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when attachToParent is true, so parent only
    // supplies layout params. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Lookups run in field order. The first null jumps past the constructor call with id still
      // set to that view's id.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty_content;
      TextView emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.off_time_image;
      // Assigning to TextView casts the generic findViewById result, so a different widget at this
      // id throws ClassCastException here instead of breaking out.
      TextView offTimeImage = rootView.findViewById(id);
      if (offTimeImage == null) {
        break missingId;
      }

      id = R.id.off_time_line;
      View offTimeLine = rootView.findViewById(id);
      if (offTimeLine == null) {
        break missingId;
      }

      id = R.id.off_time_text;
      TextView offTimeText = rootView.findViewById(id);
      if (offTimeText == null) {
        break missingId;
      }

      id = R.id.report_signindate;
      TextView reportSignindate = rootView.findViewById(id);
      if (reportSignindate == null) {
        break missingId;
      }

      id = R.id.report_signoutdate;
      TextView reportSignoutdate = rootView.findViewById(id);
      if (reportSignoutdate == null) {
        break missingId;
      }

      id = R.id.report_time_image;
      ImageView reportTimeImage = rootView.findViewById(id);
      if (reportTimeImage == null) {
        break missingId;
      }

      id = R.id.report_time_line;
      View reportTimeLine = rootView.findViewById(id);
      if (reportTimeLine == null) {
        break missingId;
      }

      id = R.id.report_time_text;
      TextView reportTimeText = rootView.findViewById(id);
      if (reportTimeText == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time_arrive;
      TextView timeArrive = rootView.findViewById(id);
      if (timeArrive == null) {
        break missingId;
      }

      id = R.id.tv_attend_time;
      TextView tvAttendTime = rootView.findViewById(id);
      if (tvAttendTime == null) {
        break missingId;
      }

      id = R.id.tv_shift_info;
      TextView tvShiftInfo = rootView.findViewById(id);
      if (tvShiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_signin_status;
      TextView tvSigninStatus = rootView.findViewById(id);
      if (tvSigninStatus == null) {
        break missingId;
      }

      id = R.id.tv_signout_status;
      TextView tvSignoutStatus = rootView.findViewById(id);
      if (tvSignoutStatus == null) {
        break missingId;
      }

      id = R.id.work_view;
      RelativeLayout workView = rootView.findViewById(id);
      if (workView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityHolidayBinding((LinearLayout) rootView, back, datePicker, dateTitle,
          description, emptyContent, emptyImage, emptyTitle, emptyView, left, offTimeImage,
          offTimeLine, offTimeText, reportSignindate, reportSignoutdate, reportTimeImage,
          reportTimeLine, reportTimeText, right, timeArrive, tvAttendTime, tvShiftInfo,
          tvSigninStatus, tvSignoutStatus, workView);
    }
    // id names the failing lookup. For example, with back through empty_view present but left
    // absent, id holds R.id.left and the message names left. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
