/*
 * Reads the rider's mobile from the stored user data to show it, asks the server for an SMS code,
 * and submits the code with the new password. A successful code request starts a countdown on the
 * code button through LoginUtils; onDestroy stops that countdown. Submission checks the code, both
 * password fields and their equality in turn, and posts only when every check passes.
 */
package com.bs.rider.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.constant.UrlConsts;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.LoginUtils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the logged-in rider's password with an SMS code sent to the rider's own mobile, which is
 * shown and not editable. The server knows the rider from the uid every request carries.
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.tv_change_phone)
    TextView tv_change_phone;

    @BindView(R.id.et_sms_code)
    EditText et_sms_code;

    @BindView(R.id.tv_get_sms_code)
    TextView tv_get_sms_code;

    @BindView(R.id.et_user_pwd)
    EditText et_user_pwd;

    @BindView(R.id.et_user_pwd_again)
    EditText et_user_pwd_again;

    /**
     * Runs the resend countdown on the SMS code button; created in onCreate and cancelled in
     * onDestroy.
     */
    private LoginUtils loginUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_item_top));
        ButterKnife.bind(this);

        loginUtil = new LoginUtils();
        // The user data is stored as JSON; when nothing is stored the mobile field keeps its
        // layout text.
        String userData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userData)) {
            UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
            tv_change_phone.setText(userDataModel.getData().getMobile());
        }
    }

    @OnClick({R.id.back, R.id.tv_get_sms_code, R.id.bt_user_forget_pwd})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_sms_code:
                sendSmsCode();
                break;
            case R.id.bt_user_forget_pwd:
                submitChangePwd();
                break;
        }
    }

    private void sendSmsCode() {
        // No parameters: the code goes to the mobile the server holds for this rider, not to the
        // number shown.
        HttpUtils.POST(UrlConsts.SEND_CHANGE_PWD_SMS, new HashMap<>(), new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String desc, String jsonObject, Object data) {
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.get_sms_success));
                // The countdown starts only after the server accepted the request.
                loginUtil.startDaoJiShi(tv_get_sms_code);
            }

            @Override
            public void onOtherStatus(String desc, String status) {

            }

            @Override
            public void onFailed(Throwable ex) {
                // Only a transport failure is reported here; other outcomes show nothing from this
                // callback.
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_check_the_network));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void submitChangePwd() {
        // All three inputs are trimmed, so leading and trailing spaces never become part of the
        // code or the password.
        String sms_code = et_sms_code.getText().toString().trim();
        String password1 = et_user_pwd.getText().toString().trim();
        String password2 = et_user_pwd_again.getText().toString().trim();

        // Each check returns false to stop the submit; only the mismatch below shows its own toast
        // here.
        if (!LoginUtils.checkSmsCode(sms_code)) {
            return;
        }
        if (!LoginUtils.checkPassword(password1)) {
            return;
        }
        // The second field is checked on its own before the two are compared.
        if (!LoginUtils.checkPassword(password2)) {
            return;
        }
        if (!password1.equals(password2)) {
            CommentUtil.showSingleToast(getString(R.string.two_password_no_same));
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The new password goes once; the repeated entry is only compared here and never sent.
        params.put("sms_code", sms_code);
        params.put("password", password1);
        HttpUtils.POST(UrlConsts.CHANGE_PASSWORD, params, new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String desc, String jsonObject, Object data) {
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.update_password_success));
                // The screen closes only on success; any other outcome leaves it open with the
                // inputs kept.
                finish();
            }

            @Override
            public void onOtherStatus(String desc, String status) {

            }

            @Override
            public void onFailed(Throwable ex) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button of a closed screen.
        if (loginUtil != null) {
            loginUtil.cancelDaojishi();
        }
        super.onDestroy();
    }
}
