/*
 * Handles the login screen. Login is attempted only when the agreement checkbox is selected;
 * clicking the checkbox toggles its selected state. The phone and password are trimmed and checked
 * with LoginUtils before being posted. On success, the raw response JSON is stored under
 * Constant.USER_DATA, which screens such as the income list parse for the user id. It also sets
 * the push alias from the returned data, opens MainActivity and closes this screen. The remaining
 * buttons open the forgot-password screen, or a WebViewActivity with URLs from
 * App.publicParamsModel.
 */
package com.bs.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityLoginBinding;
import com.bs.rider.jpush.JpushUtil;
import com.bs.rider.model.PublicParamsModel;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.LoginUtils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.view.SimpleDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before initView reads any of its views.
     */
    ActivityLoginBinding mViewBing;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBing = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(mViewBing.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Removes the push alias on entry; a new alias is set only after a successful login in
        // accountLogin.
        JpushUtil.deleteAlias(this);
        // Configures the progress dialog with the loading text before accountLogin shows it.
        setProgressDialog(Constant.LOADING);
        initView();
    }

    private void initView() {
        // Each clear button is visible only while its field holds text, and hides again once the
        // field is emptied.
        mViewBing.etAccountPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    mViewBing.btnPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBing.btnPhoneClear.setVisibility(View.GONE);
                }
            }
        });
        mViewBing.btnPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the field, puts the cursor at the start and returns focus, so typing can
                // resume at once.
                mViewBing.etAccountPhone.setText("");
                mViewBing.etAccountPhone.setSelection(0);
                mViewBing.etAccountPhone.requestFocus();
            }
        });
        mViewBing.etAccountPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    mViewBing.btnPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBing.btnPasswordClear.setVisibility(View.GONE);
                }
            }
        });
        mViewBing.btnPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBing.etAccountPwd.setText("");
                mViewBing.etAccountPwd.setSelection(0);
                mViewBing.etAccountPwd.requestFocus();
            }
        });
        mViewBing.tvForgetPwd.setOnClickListener(this);
        mViewBing.check.setOnClickListener(this);
        mViewBing.btAccountLogin.setOnClickListener(this);
        mViewBing.btAskJoinIn.setOnClickListener(this);
        mViewBing.userProtocol.setOnClickListener(this);
    }

    private void login() {
        // Both values are trimmed, so surrounding spaces never reach the checks or the request.
        String name_account = mViewBing.etAccountPhone.getText().toString().trim();
        String pwd_account = mViewBing.etAccountPwd.getText().toString().trim();
        // The request is sent only when both checks pass.
        if (LoginUtils.checkPhone(name_account) && LoginUtils.checkPassword(pwd_account)) {
            accountLogin(name_account, pwd_account);
        }
    }

    private void accountLogin(String name, String pwd) {
        // The dialog shown here is dismissed in the success, other-status, failure and finish
        // callbacks.
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("username", name);
        map.put("password", pwd);
        HttpUtils.POST("/index.php/api/rlogin/index", map, UserDataModel.class, new Callback<UserDataModel>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSucceed(String str, String code, UserDataModel userDataModel) {
                dismissProgressDialog();
                // Stores the full raw response string, not the parsed model, so readers must parse
                // it into UserDataModel themselves.
                SPUtil.put(Constant.USER_DATA, str);
                CommentUtil.showSingleToast(userDataModel.getDesc());
                // Binds pushes to the logged-in user from the response data.
                JpushUtil.setAlias(LoginActivity.this, userDataModel.getData());
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onOtherStatus(String str, String code) {
                dismissProgressDialog();
            }

            @Override
            public void onFailed(Throwable throwable) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.check:
                // The selected state of this view stands for acceptance of the agreement and is
                // read on login.
                boolean selected = mViewBing.check.isSelected();
                mViewBing.check.setSelected(!selected);
                break;
            case R.id.bt_account_login:
                // Repeated taps that ButtonUtils counts as fast double clicks are ignored.
                if (!ButtonUtils.isFastDoubleClick()) {
                    boolean select = mViewBing.check.isSelected();
                    if (select) {
                        login();
                    } else {
                        // Without acceptance, a warning dialog is shown and no login is attempted.
                        SimpleDialog dialog = new SimpleDialog(this).
                                setDialogTitle(getString(R.string.warn)).
                                setContent(getString(R.string.review_the_agreement)).
                                setRightText(R.string.ok_two).
                                setRightTextColor(R.color.blue);
                        dialog.showDialog();
                    }
                }
                break;
            case R.id.bt_ask_join_in:
                // If the shared parameters are not loaded yet (null), the tap does nothing.
                PublicParamsModel model = App.publicParamsModel;
                if (model != null) {
                    Intent intent1 = new Intent(this, WebViewActivity.class);
                    intent1.putExtra("title", getString(R.string.ask_join_in));
                    intent1.putExtra("url", model.getData().getJoinrider_url());
                    startActivity(intent1);
                }
                break;
            case R.id.user_protocol:
                PublicParamsModel publicParamsModel = App.publicParamsModel;
                if (publicParamsModel != null) {
                    Intent intent2 = new Intent(this, WebViewActivity.class);
                    intent2.putExtra("title", getString(R.string.user_protocol));
                    intent2.putExtra("url", publicParamsModel.getData().getUser_protocol());
                    startActivity(intent2);
                }
                break;
        }
    }

}
