package com.bs.rider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bs.rider.application.App;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.constant.UrlConsts;
import com.bs.rider.databinding.ActivityStartBinding;
import com.bs.rider.model.PublicParamsModel;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher. Loads the public parameters into App.publicParamsModel (the login screen's links
 * read them), then opens MainActivity when a logged-in user is stored under Constant.USER_DATA,
 * otherwise LoginActivity, and finishes.
 */
public class StartActivity extends BaseViewBindingActivity<ActivityStartBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        HttpUtils.POST(UrlConsts.PUBLIC_PARAMS, params, PublicParamsModel.class, new Callback<PublicParamsModel>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, PublicParamsModel publicParamsModel) {
                App.publicParamsModel = publicParamsModel;
            }

            @Override
            public void onFailed(Throwable e) {
                // onFinish does not follow a failure, so the next screen opens from here too.
                openNext();
            }

            @Override
            public void onFinish() {
                openNext();
            }

            @Override
            public void onOtherStatus(String json, String code) {

            }
        });
    }

    private void openNext() {
        boolean loggedIn = !TextUtils.isEmpty(SPUtil.getString(Constant.USER_DATA));
        startActivity(new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
