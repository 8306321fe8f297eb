/*
 * Shows a month calendar of a rider's schedule and lets the rider apply for a rest day on a chosen
 * date. A month change or a successful submission goes through initDatePicker. It clamps the
 * selected day and posts year and month to the schedule endpoint. It then stores the returned
 * per-day models in the DPCManager singleton, keyed by unpadded "year-month-day" strings, and
 * calls onDatePicked to fill the detail panel. onDatePicked looks up the chosen day's model and
 * shows either its leave-application state or its sign-in and sign-out status. The mCurrent fields
 * hold the shared selection that the dialogs, the month buttons and submitRest read.
 */
package com.bs.rider.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityHolidayBinding;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.HolidayDescriptionModel;
import com.bs.rider.model.HolidayListModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.SimpleDialog;
import com.bs.rider.view.datepicker.DPMode;
import com.bs.rider.view.datepicker.DatePicker;
import com.bs.rider.view.datepicker.calendars.DPCManager;
import com.bs.rider.view.datepicker.decors.DPDecor;
import com.bs.rider.view.datepicker.languages.DPLManager;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves as the date-picked, month-changed and click listener, so picks, arrows and
 * buttons all update the same selection fields.
 */
public class HolidayActivity extends BaseViewBindingActivity<ActivityHolidayBinding> implements DatePicker.OnDateChangedListener, DatePicker.OnDatePickedListener, View.OnClickListener {
    /**
     * Selected year, month (1 to 12) and day; rewritten by initDatePicker and onDatePicked.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    private int mCurrentDay;
    /**
     * Schedule entry for the selected day as stored in DPCManager, or null when that day has no
     * entry.
     */
    private HolidayListModel.CalendarModel mCurrentModel;

    private int mTodayYear;
    private int mTodayMonth;
    private int mTodayDay;
    /**
     * Kept in a field so the dialog's own confirm listener can dismiss it before submitting.
     */
    private SimpleDialog mSureRestDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.BLACK);

        mBinding.datePicker.setFestivalDisplay(false);
        mBinding.datePicker.setTodayDisplay(false);
        mBinding.datePicker.setHolidayDisplay(false);
        mBinding.datePicker.setDeferredDisplay(false);
        mBinding.datePicker.setMode(DPMode.SINGLE);
        mBinding.datePicker.setOnDatePickedListener(this);
        mBinding.datePicker.setOnDateChangedListener(this);
        Calendar c = Calendar.getInstance();
        mCurrentYear = c.get(Calendar.YEAR);
        mTodayYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month used in every date
        // string and request here.
        mCurrentMonth = c.get(Calendar.MONTH) + 1;
        mTodayMonth = c.get(Calendar.MONTH) + 1;
        mCurrentDay = c.get(Calendar.DAY_OF_MONTH);
        mTodayDay = c.get(Calendar.DAY_OF_MONTH);

        // Month and day are not zero-padded, so this title matches the format onDatePicked writes
        // later.
        mBinding.dateTitle.setText(mCurrentYear + "-" + mCurrentMonth + "-" + mCurrentDay + " " + DPLManager.getInstance().getWeak(c.get(Calendar.DAY_OF_WEEK)));
        // Loads the current month's schedule; the detail panel fills in once that request
        // succeeds.
        initDatePicker(mCurrentYear, mCurrentMonth, mCurrentDay);
        mBinding.datePicker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String date) {
                super.drawDecorBG(canvas, rect, paint, date);
            }

        });
        mBinding.back.setOnClickListener(this);
        mBinding.left.setOnClickListener(this);
        mBinding.right.setOnClickListener(this);
        mBinding.description.setOnClickListener(this);
        mBinding.emptyContent.setOnClickListener(this);
    }

    @Override
    public void onDateChanged(int year, int month) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.description:
                // The description response is cached as raw JSON under this key, so after the
                // first fetch it is shown without a network call; an empty cache or an unparsable
                // result falls back to fetching.
                String sUniqueId = SPUtil.getString("KEY_HOLIDAY_DESCRIPTION");
                if (!TextUtils.isEmpty(sUniqueId)) {
                    HolidayDescriptionModel descriptionModel = new Gson().fromJson(sUniqueId, HolidayDescriptionModel.class);
                    if (descriptionModel != null) {
                        showDescriptionDialog(descriptionModel);
                    } else {
                        getRiderHolidayDes();
                    }
                } else {
                    getRiderHolidayDes();
                }
                break;
            case R.id.empty_content:
                // The title embeds only the selected day number; only the right button submits,
                // after dismissing the dialog.
                mSureRestDialog = new SimpleDialog(this)
                        .setDialogTitle(getString(R.string.sure_rest_start) + " " + mCurrentDay + " " + getString(R.string.sure_rest_end))
                        .setTipText(R.string.sure_rest_tip, R.color.gray)
                        .showLeft(true)
                        .showContent(false)
                        .setRightListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog can outlive the activity; touching the dialog or
                                // starting a request after finish is skipped.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                mSureRestDialog.dismiss();
                                submitRest();
                            }
                        });
                mSureRestDialog.showDialog();
                break;
            case R.id.left:
                // Moving back from month 1 wraps to month 12 of the year before. The selected day
                // of the month is carried over, limited to the last day of the new month.
                if (mCurrentMonth == 1) {
                    mCurrentYear -= 1;
                    mCurrentMonth = 12;
                } else {
                    mCurrentMonth -= 1;
                }
                initDatePicker(mCurrentYear, mCurrentMonth, mCurrentDay);
                break;
            // Mirror of the left case: month 12 wraps to month 1 of the next year, and
            // initDatePicker clamps the day, so day 31 becomes the last day of the new month.
            case R.id.right:
                if (mCurrentMonth == 12) {
                    mCurrentYear += 1;
                    mCurrentMonth = 1;
                } else {
                    mCurrentMonth += 1;
                }
                initDatePicker(mCurrentYear, mCurrentMonth, mCurrentDay);
                break;
        }
    }

    /**
     * 提交休息
     */
    private void submitRest() {
        // Returns without a request when no model is loaded for the selected day or the model
        // reports it is not enabled.
        if (mCurrentModel == null || !mCurrentModel.isEnable()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        //uid
        String sUniqueId = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(sUniqueId)) {
            UserDataModel userDataModel = JSONObject.parseObject(sUniqueId, UserDataModel.class);
            params.put("uid", userDataModel.getData().getUid());
        }
        params.put("year", Integer.toString(mCurrentYear));
        // Month and day are sent zero-padded to two digits, for example 7 becomes "07" while 11
        // stays "11"; the year is sent as is.
        params.put("month", mCurrentMonth < 10 ? "0" + mCurrentMonth : Integer.toString(mCurrentMonth));
        params.put("day", mCurrentDay < 10 ? "0" + mCurrentDay : Integer.toString(mCurrentDay));

        HttpUtils.POST("/index.php/api/rider/vacationApply", params, BaseVO.class, new Callback<BaseVO>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String msg, BaseVO baseVO) {
                Toast.makeText(HolidayActivity.this, R.string.submit_success, Toast.LENGTH_SHORT).show();
                // Reloads the whole month so the new holiday status for the submitted day is
                // fetched and shown.
                initDatePicker(mCurrentYear, mCurrentMonth, mCurrentDay);
            }

            @Override
            public void onOtherStatus(String json, String msg) {

            }

            @Override
            public void onFailed(Throwable e) {
                Toast.makeText(HolidayActivity.this, R.string.submit_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 显示 排班说明
     */
    private void showDescriptionDialog(HolidayDescriptionModel descriptionModel) {
        // Nothing is shown for a null or empty list; each entry becomes one line, so the text ends
        // with a newline.
        if (descriptionModel.getData() != null && descriptionModel.getData().size() > 0) {
            StringBuilder descriptionBuilder = new StringBuilder("");
            for (String des : descriptionModel.getData()) {
                descriptionBuilder.append(des + "\n");
            }
            new SimpleDialog(this)
                    .setDialogTitle(getString(R.string.description))
                    .setContent(descriptionBuilder.toString())
                    .setRightText(R.string.ok_two)
                    .setRightTextColor(R.color.blue)
                    .showDialog();
        }
    }

    /**
     * 获取 排班说明
     */
    private void getRiderHolidayDes() {
        HttpUtils.POST("/index.php/api/index/state", new Callback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String msg, String s) {
                // The raw response is cached before parsing, so the next tap on the description
                // button reads it from storage.
                SPUtil.put("KEY_HOLIDAY_DESCRIPTION", json);
                HolidayDescriptionModel descriptionModel = new Gson().fromJson(json, HolidayDescriptionModel.class);
                if (descriptionModel != null) {
                    showDescriptionDialog(descriptionModel);
                }
            }

            @Override
            public void onOtherStatus(String json, String msg) {

            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 初始化 控件
     */
    private void initDatePicker(final int initYear, final int initMonth, final int initDay) {
        // The month is committed to the fields before the request, so the arrow buttons step from
        // this month even if the request fails.
        mCurrentYear = initYear;
        mCurrentMonth = initMonth;
        Calendar monthCalendar = Calendar.getInstance();
        // Day 1 is used so that setting the month cannot roll into the next one; setting day 31 in
        // a 30-day month would move to the following month and report the wrong maximum.
        monthCalendar.set(initYear, initMonth - 1, 1);
        // Clamps the carried-over day, for example day 31 moving into a 28-day February gives day
        // 28.
        mCurrentDay = Math.min(initDay, monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        mBinding.datePicker.setDate(initYear, initMonth);
        // The selection string is unpadded and must match the keys built in onSucceed below, or
        // the lookup in onDatePicked finds nothing.
        mBinding.datePicker.setDate(mCurrentYear + "-" + mCurrentMonth + "-" + mCurrentDay);

        Map<String, String> params = new HashMap<>();
        //uid
        String sUniqueId = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(sUniqueId)) {
            UserDataModel userDataModel = JSONObject.parseObject(sUniqueId, UserDataModel.class);
            params.put("uid", userDataModel.getData().getUid());
        }
        params.put("year", Integer.toString(initYear));
        // Same two-digit padding as in submitRest; the day is not sent because the whole month is
        // requested.
        params.put("month", initMonth < 10 ? "0" + initMonth : Integer.toString(initMonth));
        HttpUtils.POST("/apiv1/Rider.Schedule/index", params, HolidayListModel.class, new Callback<HolidayListModel>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String json, String msg, HolidayListModel holidayListModel) {

                // With a null or empty calendar list the DPCManager data is not updated and
                // onDatePicked is not called.
                if (holidayListModel != null && holidayListModel.getData() != null && holidayListModel.getData().getCalendar() != null && holidayListModel.getData().getCalendar().size() > 0) {
                    Map<String, HolidayListModel.CalendarModel> columnValueMap = new HashMap<>();
                    List<String> bgDays = new ArrayList<>();
                    for (int j = 0; j < holidayListModel.getData().getCalendar().size(); j++) {
                        HolidayListModel.CalendarModel calendarModel = holidayListModel.getData().getCalendar().get(j);
                        // Each entry's day number comes from its list position, entry j becoming
                        // day j+1, so the list is taken as the month's days in order from day 1.
                        calendarModel.setDate(j + 1);
                        bgDays.add(initYear + "-" + initMonth + "-" + calendarModel.getDate());
                        // Keys are unpadded, for example month 3 day 9 gives year plus "-3-9", the
                        // same form used by initDatePicker and onDatePicked.
                        columnValueMap.put(initYear + "-" + initMonth + "-" + calendarModel.getDate(), calendarModel);
                    }
                    DPCManager.getInstance().setDecorBG(bgDays);
                    DPCManager.getInstance().setData(columnValueMap);
                    // Refreshes the detail panel for the selected day now that its model is
                    // available.
                    onDatePicked(mCurrentYear + "-" + mCurrentMonth + "-" + mCurrentDay);
                    // The picker draws from DPCManager, so it is redrawn to show the new
                    // background days.
                    mBinding.datePicker.postInvalidate();
                }
            }

            @Override
            public void onOtherStatus(String json, String msg) {

            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onDatePicked(String date) {
        //重新设置
        mBinding.datePicker.setDate(date);

        // A string with a leading or trailing dash is shown as the title without parsing; any
        // other string must split into three numeric parts, or parseInt throws.
        if (date.endsWith("-") || date.startsWith("-")) {
            mBinding.dateTitle.setText(date);
        } else {
            String dates[] = date.split("-");
            Calendar c = Calendar.getInstance();
            mCurrentYear = Integer.parseInt(dates[0]);
            c.set(Calendar.YEAR, mCurrentYear);

            c.set(Calendar.MONTH, Integer.parseInt(dates[1]) - 1);

            mCurrentDay = Integer.parseInt(dates[2]);
            c.set(Calendar.DAY_OF_MONTH, mCurrentDay);
            mCurrentMonth = Integer.parseInt(dates[1]);
            mBinding.dateTitle.setText(mCurrentYear + "-" + mCurrentMonth + "-" + mCurrentDay + " " + DPLManager.getInstance().getWeak(c.get(Calendar.DAY_OF_WEEK)));
        }
        // Looks up the model by the exact date string, so it must use the same unpadded form as
        // the stored keys.
        mCurrentModel = DPCManager.getInstance().getDateModel(date);

        if (mCurrentModel == null) {
            setEmptyView(true);
            return;
        } else {
            // Submission is switched off on every pick and switched back on only in the branch
            // that allows an application.
            mCurrentModel.setClickEnable(false);
        }

        //班次信息
        mBinding.tvShiftInfo.setVisibility(TextUtils.isEmpty(mCurrentModel.getShift().name) ? View.GONE : View.VISIBLE);
        mBinding.tvShiftInfo.setText(mCurrentModel.getShift().name);
        //上班班次
        if (mCurrentModel.getShift().attend != null && mCurrentModel.getShift().attend.size() > 1) {
            mBinding.tvAttendTime.setText(String.format("%s-%s", mCurrentModel.getShift().attend.get(0), mCurrentModel.getShift().attend.get(1)));
            mBinding.tvAttendTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAttendTime.setVisibility(View.GONE);
        }
        //到岗时间
        mBinding.timeArrive.setText(getResources().getString(R.string.report_time) + ":" + mCurrentModel.getReport_time());
        int reportWidth = mBinding.reportTimeText.getWidth();
        int offTimeWidth = mBinding.offTimeText.getWidth();
        // getWidth returns 0 before the first layout pass, so both labels are widened to the wider
        // one only once both have been measured.
        if (reportWidth > 0 && offTimeWidth > 0) {
            int maxWidth = Math.max(reportWidth, offTimeWidth);
            mBinding.reportTimeText.setWidth(maxWidth);
            mBinding.offTimeText.setWidth(maxWidth);
        }
        //签到时间
        if (mCurrentModel.isSignInTimeNoNull()) {
            mBinding.reportSignindate.setVisibility(View.VISIBLE);
            mBinding.reportSignindate.setText(mCurrentModel.getSign_in_time());
        } else {
            mBinding.reportSignindate.setVisibility(View.GONE);


        }

        //签退时间
        if (mCurrentModel.isSignOutTimeNoNull()) {
            mBinding.reportSignoutdate.setVisibility(View.VISIBLE);
            mBinding.reportSignoutdate.setText(mCurrentModel.getSign_out_time());
        } else {
            mBinding.reportSignoutdate.setVisibility(View.GONE);
        }

        Calendar today = Calendar.getInstance();
        Calendar choseDay = Calendar.getInstance();
        choseDay.set(Calendar.YEAR, mCurrentYear);
        choseDay.set(Calendar.MONTH, mCurrentMonth - 1);
        choseDay.set(Calendar.DAY_OF_MONTH, mCurrentDay);

        // Local codes for attendance; server strings are mapped onto them in the switches below.
        final int STATUS_NORMAL = 0;
        final int STATUS_ABSENT = 1;
        final int STATUS_LATE_OR_EARLY = 2;
        final int STATUS_REST = 3;
        // 休假状态
        final int HOLIDAY_REVIEWING = 0;
        final int HOLIDAY_REJECTED = 1;
        final int HOLIDAY_APPLICABLE = 2;
        final int HOLIDAY_REST = 3;
        final int HOLIDAY_UNKNOW = -1;
        int status = -1;
        //设置主控件的显示与隐藏
        mBinding.emptyContent.setEnabled(false);
        // A positive result from betweenDate takes the leave-application branch with the empty
        // view; zero or below shows the recorded sign-in and sign-out status.
        int result = DPCManager.getInstance().betweenDate(today, choseDay);
        if (result > 0) {
            setEmptyView(true);
            switch (mCurrentModel.getHoliday_status()) {
                case "0":
                    status = HOLIDAY_APPLICABLE;
                    break;
                case "1":
                    status = HOLIDAY_REST;
                    break;
                case "2":
                    status = HOLIDAY_REVIEWING;
                    break;
                case "3":
                    status = HOLIDAY_REJECTED;
                    break;
                default:
                    status = HOLIDAY_UNKNOW;
                    break;
            }
            switch (status) {
                case HOLIDAY_REVIEWING:
                    // 审核中
                    mBinding.emptyTitle.setText(R.string.no_work_record_current);
                    mBinding.emptyContent.setText(R.string.work_vacation_application_review);
                    mBinding.emptyContent.setTextColor(getResources().getColor(R.color.red));
                    break;
                case HOLIDAY_REJECTED:
                    //审核不通过
                    mBinding.emptyTitle.setText(R.string.no_work_record_current);
                    mBinding.emptyContent.setText(R.string.work_vacation_application_review_failed);
                    mBinding.emptyContent.setTextColor(getResources().getColor(R.color.red));
                    break;
                case HOLIDAY_APPLICABLE:
                    //可提交休假申请
                    if (result > 2) {
                        mBinding.emptyTitle.setText(R.string.no_work_record_current);
                        mBinding.emptyContent.setText(R.string.submit_vacation_application);
                        mBinding.emptyContent.setTextColor(getResources().getColor(R.color.blue));
                        mCurrentModel.setClickEnable(true);
                        mBinding.emptyContent.setEnabled(true);

                    } else {
                        mBinding.emptyTitle.setText(R.string.no_work_record_current);
                        mBinding.emptyContent.setText(R.string.abort_submit_vacation_application);
                        mBinding.emptyContent.setTextColor(getResources().getColor(R.color.gray));
                        break;
                    }
                    break;
                // Covers the rest status and any unknown code; both show the rest-day text with no
                // action.
                default:
                    mBinding.emptyTitle.setText(R.string.rest_today);
                    mBinding.emptyContent.setText("");
            }
        } else {
            //签到状态 正常 旷工 迟到 休息
            if (mCurrentModel.isSignInStatusNoNull()) {
                switch (mCurrentModel.getSign_in_status()) {
                    case "1":
                        status = STATUS_NORMAL;
                        break;
                    case "2":
                        status = STATUS_ABSENT;
                        break;
                    case "3":
                        status = STATUS_LATE_OR_EARLY;
                        break;
                    case "4":
                        status = STATUS_REST;
                        break;
                    default:
                        status = -1;
                        break;

                }
                switch (status) {
                    case STATUS_NORMAL:
                        setEmptyView(false);
                        mBinding.tvSigninStatus.setText(R.string.work_normal);
                        mBinding.tvSigninStatus.setBackgroundResource(R.drawable.work_normal_background_blue);
                        break;
                    case STATUS_ABSENT:
                        setEmptyView(false);
                        //旷工
                        mBinding.tvSigninStatus.setText(R.string.work_absenteeism);
                        mBinding.tvSigninStatus.setBackgroundResource(R.drawable.work_absenteeism_background_red);
                        break;
                    case STATUS_LATE_OR_EARLY:
                        setEmptyView(false);
                        //迟到
                        mBinding.tvSigninStatus.setText(R.string.work_late);
                        mBinding.tvSigninStatus.setBackgroundResource(R.drawable.work_late_background_orange);
                        break;
                    case STATUS_REST:
                        setEmptyView(true);
                        mBinding.emptyTitle.setText(R.string.rest_today);
                        mBinding.emptyContent.setText("");
                        break;
                    default:
                        setEmptyView(true);
                        mBinding.emptyTitle.setText(R.string.rest_today);
                        mBinding.emptyContent.setText("");
                }
            }

            //签退状态 正常 旷工 早退 休息
            if (mCurrentModel.isSignOutStatusNoNull()) {
                switch (mCurrentModel.getSign_out_status()) {
                    case "1":
                        status = STATUS_NORMAL;
                        break;
                    case "2":
                        status = STATUS_ABSENT;
                        break;
                    case "3":
                        status = STATUS_LATE_OR_EARLY;
                        break;
                    case "4":
                        status = STATUS_REST;
                        break;
                    default:
                        status = -1;
                        break;

                }
                switch (status) {
                    case STATUS_NORMAL:
                        setEmptyView(false);
                        mBinding.tvSignoutStatus.setText(R.string.work_normal);
                        mBinding.tvSignoutStatus.setBackgroundResource(R.drawable.work_normal_background_blue);
                        break;
                    case STATUS_ABSENT:
                        //旷工
                        setEmptyView(false);
                        mBinding.tvSignoutStatus.setText(R.string.work_absenteeism);
                        mBinding.tvSignoutStatus.setBackgroundResource(R.drawable.work_absenteeism_background_red);
                        break;
                    case STATUS_LATE_OR_EARLY:
                        //早退
                        setEmptyView(false);
                        // Code "3" on sign-out means leaving early, so it uses the leave-early
                        // text with the same orange background as late.
                        mBinding.tvSignoutStatus.setText(R.string.leave_early);
                        mBinding.tvSignoutStatus.setBackgroundResource(R.drawable.work_late_background_orange);
                        break;
                    case STATUS_REST:
                        setEmptyView(true);
                        mBinding.emptyTitle.setText(R.string.rest_today);
                        mBinding.emptyContent.setText("");
                        break;
                    default:
                        setEmptyView(true);
                        mBinding.emptyTitle.setText(R.string.rest_today);
                        mBinding.emptyContent.setText("");
                        break;
                }
            }
            mBinding.tvSigninStatus.getWidth();
            mBinding.tvSignoutStatus.getWidth();
        }
    }

    /**
     * 切换空视图与排班视图
     */
    private void setEmptyView(boolean isEmpty) {
        // The two views are kept mutually exclusive: exactly one of them is visible after each
        // call.
        mBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mBinding.workView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
