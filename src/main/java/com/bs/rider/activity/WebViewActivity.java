/*
 * Displays a web page in a WebView under a title bar, and lets the page ask the app to share an
 * invite text. The page reaches native code through the object registered as jsObject. A
 * JsInterfaceEvent posted on EventBus with the invite code starts a request for the share text,
 * and the returned text is passed to ShareUtil.shareText. Registration with EventBus in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.bs.rider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.base.BaseActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.event.JsInterfaceEvent;
import com.bs.rider.model.ReferFriendsToBeRiderShareInfoVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.JsInterface;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ShareUtil;
import com.bs.rider.utils.WebViewUtils;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Launches the screen; onCreate reads back the url and title extras written here.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        ImmersionBar.with(this)
                .titleBar(rl_title)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init();
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the title bar text blank.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }

        String header = webview.getSettings().getUserAgentString();
        // The marker is appended straight after the default user agent text, with no separator
        // added.
        webview.getSettings().setUserAgentString(header + "rider_app");
        // The page calls into JsInterface under the JavaScript name jsObject; the interface is
        // handed this WebView before it is registered.
        webview.addJavascriptInterface(JsInterface.instance().setWebView(webview), "jsObject");

        WebViewUtils.getWebViewPage(webview, url, null);
        webview.loadUrl(url);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(JsInterfaceEvent eventBusModel) {
        // Only this code starts the share request; this handler ignores any other code.
        if ("refer_friends_to_be_rider_share_info".equals(eventBusModel.getCode())) {
            referFriendsToBeRiderShareInfo();
        }
    }

    /*
     * 邀请有礼 分享接口
     */
    private void referFriendsToBeRiderShareInfo() {
        String userData = SPUtil.getString(Constant.USER_DATA);
        // Without stored user data there is no uid to send, so no request is made and no dialog is
        // shown.
        if (TextUtils.isEmpty(userData)) {
            return;
        }
        UserDataModel userDataModel = JSONObject.parseObject(userData, UserDataModel.class);
        Map<String, String> map = new HashMap<>();
        map.put("uid", userDataModel.getData().getUid());

        // The dialog is dismissed in onSucceed, onOtherStatus and onFailed, since onStart and
        // onFinish do nothing.
        setProgressDialog(Constant.LOADING);
        showProgressDialog();

        HttpUtils.GET("api/rider_invite/referFriendsToBeRiderShareInfo", map, ReferFriendsToBeRiderShareInfoVO.class, new Callback<ReferFriendsToBeRiderShareInfoVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String code, ReferFriendsToBeRiderShareInfoVO result) {
                dismissProgressDialog();
                // Sharing happens only when the response carries a data object; otherwise the
                // dialog just closes.
                if (null != result && null != result.data) {
                    ShareUtil.shareText(WebViewActivity.this, result.data.getText());
                }
            }

            @Override
            public void onOtherStatus(String json, String code) {
                dismissProgressDialog();
            }

            @Override
            public void onFailed(Throwable t) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @OnClick({R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
