/*
 * Handles a password reset by SMS code. The get-code button posts the phone number to getSmsCode
 * and, once the server accepts it, starts a countdown on that button; the submit button validates
 * the form before posting to modifyPassword. Views and click routing are bound by ButterKnife.bind
 * in onCreate, which must run after setContentView so the IDs resolve. Server-side rejections and
 * network failures of the reset call appear in a centre popup, and onDestroy stops the countdown.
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

import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.model.BaseVO;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.LoginUtils;
import com.bs.rider.utils.XPopupUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.http.JsonUtils;
import com.google.gson.JsonSyntaxException;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.tv_get_sms_code)
    TextView tv_get_sms_code;

    @BindView(R.id.et_find_phone)
    EditText et_find_phone;

    @BindView(R.id.et_user_pwd)
    EditText et_user_pwd;

    @BindView(R.id.et_user_pwd_again)
    EditText et_user_pwd_again;

    @BindView(R.id.et_sms_code)
    EditText et_sms_code;

    /**
     * Owns the SMS countdown started on tv_get_sms_code; kept as a field so onDestroy can cancel
     * it.
     */
    private LoginUtils loginUtil;

    /**
     * The popup shown last, kept so that a second error does not open another popup while one is
     * still visible.
     */
    private BasePopupView mAbnormalStatusPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_item_top));

        // Must follow setContentView, since binding looks up the annotated IDs in the inflated
        // layout.
        ButterKnife.bind(this);

        loginUtil = new LoginUtils();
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
                submitForgetPwd();
                break;
        }
    }

    /**
     * Checks run in this order: phone, SMS code, first password, second password, then equality.
     * The first failing check stops the submit, and only the mismatch case shows its own toast
     * here.
     */
    private void submitForgetPwd() {
        String mobile = et_find_phone.getText().toString().trim();
        String password1 = et_user_pwd.getText().toString().trim();
        String password2 = et_user_pwd_again.getText().toString().trim();
        String sms_code = et_sms_code.getText().toString().trim();

        if (!LoginUtils.checkPhone(mobile)) {
            return;
        }

        if(!LoginUtils.checkSmsCode(sms_code)) {
            return;
        }

        if(!LoginUtils.checkPassword(password1)) {
            return ;
        }

        if(!LoginUtils.checkPassword(password2)) {
            return ;
        }



        if(!password1.equals(password2)) {
            CommentUtil.showSingleToast(getString(R.string.two_password_no_same));
            return ;
        }

        forgetPassword(mobile,sms_code,password1);
    }

    /**
     * Only the phone number is validated here. The countdown starts only in onSucceed, so a
     * rejected or failed request leaves the button usable.
     */
    private void sendSmsCode() {
        String mobile = et_find_phone.getText().toString().trim();
        //判断手机号码
        if (!LoginUtils.checkPhone(mobile)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpUtils.POST("/index.php/api/takeout/getSmsCode", params, new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String desc, String jsonObject, Object data) {
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.get_sms_success));
                loginUtil.startDaoJiShi(tv_get_sms_code);
            }

            @Override
            public void onOtherStatus(String desc, String status) {

            }

            @Override
            public void onFailed(Throwable ex) {
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.please_check_the_network));
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void forgetPassword(String mobile, String sms_code, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", sms_code);
        params.put("password", password);
        HttpUtils.POST("/index.php/api/takeout/modifyPassword", params, new Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String desc, String jsonObject, Object data) {
                CommentUtil.showSingleToast(CommentUtil.getString(R.string.update_password_success));
                finish();
            }

            @Override
            public void onOtherStatus(String desc, String status) {
                // desc is parsed as a JSON BaseVO and its desc is shown; an empty desc or
                // unparseable JSON shows nothing.
                if(!TextUtils.isEmpty(desc)) {
                    try {
                        BaseVO lostBoxData = JsonUtils.fromJson(desc, BaseVO.class);
                        showAbnormalStatusPop(lostBoxData.desc);
                    } catch (JsonSyntaxException e) {

                    }
                }
            }

            @Override
            public void onFailed(Throwable ex) {
                // Network or parsing failures show the exception message in the same popup.
                if(ex != null) {
                    showAbnormalStatusPop(ex.getMessage());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away, so it does not keep updating
        // tv_get_sms_code.
        if(loginUtil != null) {
            loginUtil.cancelDaojishi();
        }
        super.onDestroy();
    }

    private void showAbnormalStatusPop(String desc) {

        try {
            // Creates a new popup only when none exists or the previous one has closed; any
            // exception from building it is swallowed.
            if (mAbnormalStatusPopupView == null || !mAbnormalStatusPopupView.isShow()) {
                mAbnormalStatusPopupView = XPopupUtils.popNoticeAtCenter(this, "", desc, null);
            }
        }catch (Exception e) {
            return;
        }



    }
}
