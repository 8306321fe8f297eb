/*
 * Lets a rider pick one reason from a radio list and send it for an order, either as an exception
 * report or as a complaint. The intent's id chooses the option set: "8" shows warehouse complaint
 * options, "5" shows rider exceptions, and any other value shows the general complaint options. At
 * submit, only "5" goes to reportException and all other ids go to complaintMerchant. Options come
 * from the App.publicParamsModel cache, which is fetched first when empty. The selected text lives
 * in exception; a successful submit posts a refresh event for the order lists and closes the
 * screen.
 */
package com.bs.rider.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.PublicParamsModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReportExceptionActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * order_id and id come from the intent; exception holds the chosen option's text and stays
     * null until the options are built.
     */
    private String order_id;
    private UserDataModel.DataBean userDataModelData;
    private ProgressDialog progressDialog;
    private String id;
    private String exception;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(Constant.LOADING);

        setContentView(R.layout.activity_report_excepion);

        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        tv_title.setText(getIntent().getStringExtra("title") + "");
        order_id = getIntent().getStringExtra("order_id");
        id = getIntent().getStringExtra("id");

        // Uses the process-wide cached parameters when they are present; otherwise publicParams
        // fills the cache and then builds the options.
        if (App.publicParamsModel != null) {
            initData();
        } else {
            publicParams();
        }
    }

    private void initData() {
        // Each branch puts the set's heading in tv_content, adds one full-width button per option,
        // and stores the first option in exception so that a submit without touching the group
        // still has a value.
        if("8".equals(id)){
            tv_content.setText(App.publicParamsModel.getData().getRider_complaint_warehouse_title());
            for (int i = 0; i < App.publicParamsModel.getData().getRider_complaint_warehouse_options().length; i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(App.publicParamsModel.getData().getRider_complaint_warehouse_options()[i]);
                radioButton.setTextColor(getResources().getColor(R.color.colorGray));
                radioButton.setTextSize(14);
                radioGroup.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                if (i == 0) {
                    radioGroup.check(radioButton.getId());
                    exception = App.publicParamsModel.getData().getRider_complaint_warehouse_options()[i];
                }
            }
        }else if("5".equals(id)){
            tv_content.setText(App.publicParamsModel.getData().getRider_exceptions_title());
            for (int i = 0; i < App.publicParamsModel.getData().getRider_exceptions().length; i++) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(App.publicParamsModel.getData().getRider_exceptions()[i]);
                radioButton.setTextColor(getResources().getColor(R.color.colorGray));
                radioButton.setTextSize(14);
                radioGroup.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                if (i == 0) {
                    radioGroup.check(radioButton.getId());
                    exception = App.publicParamsModel.getData().getRider_exceptions()[i];
                }
            }
        }else{
            tv_content.setText(App.publicParamsModel.getData().getRider_complaint_title());
            for (int i = 0; i < App.publicParamsModel.getData().getRider_complaint_options().length; i++) {
                RadioButton radioButton = new RadioButton(this);
                // Only in this branch does the first button get a generated id and a checked state
                // before it is added, so the group takes it as its checked child.
                if (i == 0) {
                    radioButton.setId(View.generateViewId());
                    radioButton.setChecked(true);
                    exception = App.publicParamsModel.getData().getRider_complaint_options()[i];
                }
                radioButton.setText(App.publicParamsModel.getData().getRider_complaint_options()[i]);
                radioButton.setTextColor(getResources().getColor(R.color.colorGray));
                radioButton.setTextSize(14);
                radioGroup.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // Later selections replace exception with the checked button's text, which is looked up by
        // the id the group reports.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 获取选中的RadioButton
            RadioButton selectedRadioButton = findViewById(checkedId);
            exception = selectedRadioButton.getText().toString();
        });
    }

    /**
     * The id string chooses both the option set and the endpoint; the title is shown as the screen
     * heading.
     */
    public static void startReportExceptionActivity(Context context, String order_id, String title, String id) {
        Intent intent = new Intent(context, ReportExceptionActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Submit does nothing until an option exists, for example while the public params
                // are still loading or when the option array is empty.
                if(exception == null){
                    return;
                }
                getRobOrder();
                break;
        }
    }

    /**
     * Requests the type "1" public params; on success the result is cached on App and the options
     * are built. Failure, finish and other statuses do nothing, so the radio group stays empty.
     */
    public void publicParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        HttpUtils.POST("/index.php/api/takeout/publicParams",
                params, PublicParamsModel.class, new Callback<PublicParamsModel>() {
                    @Override
                    public void onSucceed(String json, String code, PublicParamsModel publicParamsModel) {
                        App.publicParamsModel = publicParamsModel;
                        initData();
                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onOtherStatus(String json, String code) {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * Reads the stored user JSON to get the uid; when no user is stored, nothing is sent.
     */
    private void getRobOrder() {
        progressDialog.show();
        String user_data = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(user_data)) {
            UserDataModel userDataModel = JSONObject.parseObject(user_data, UserDataModel.class);
            userDataModelData = userDataModel.getData();
            Map<String, String> params = new HashMap<>();
            params.put("uid", userDataModelData.getUid());
            params.put("order_id", order_id);
            String url;
            // The order id and uid are the same either way; only id "5" posts the text as
            // exception to reportException, and every other id, including "8", posts it as
            // complaint to complaintMerchant.
            if("5".equals(id)){
                params.put("exception", exception);
                url = "/index.php/api/rider/reportException";
            }else{
                params.put("complaint", exception);
                url = "/index.php/api/rider/complaintMerchant";
            }
            HttpUtils.POST(1, url,
                    params, false, BaseVO.class, new Callback<BaseVO>() {
                        @Override
                        public void onSucceed(String json, String code, BaseVO base) {
                            progressDialog.dismiss();
                            CommentUtil.showSingleToast(base.getDesc());
                            // The desc is toasted for any successful response; codes "200" and
                            // "201" both count as done, so the refresh_order_list event is
                            // broadcast on EventBus and the screen closes, while other codes leave
                            // the form open.
                            if ("200".equals(base.getCode())||"201".equals(base.getCode())) {
                                EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                                finish();
                            }
                        }

                        // A failure only hides the dialog and shows no message.
                        @Override
                        public void onFailed(Throwable e) {
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onOtherStatus(String json, String code) {
                            // Other statuses also just hide the dialog, leaving the form open.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onStart() {

                        }
                    });
        }
    }
}
