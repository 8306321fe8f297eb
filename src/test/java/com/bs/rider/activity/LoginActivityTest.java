package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import cn.jpush.android.api.JPushInterface;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import riderserver.RiderServer;

/** The login screen: logging in, the agreement and input rules, clearing fields, its links and the push alias. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void loggingInOpensTheMainScreenWithTheRidersOrdersAndBindsThePushAlias() {
        grabOrder(server, "5001");
        LoginActivity login = AppHost.next(Robolectric.buildActivity(StartActivity.class).setup().get());
        login.mViewBing.etAccountPhone.setText("09171234567");
        login.mViewBing.etAccountPwd.setText("rider123");
        tap(login.mViewBing.check);
        tap(login.mViewBing.btAccountLogin);

        MainActivity main = AppHost.next(login);
        assertTrue(login.isFinishing());
        assertEquals("1001", JPushInterface.getAlias());
        AppHost.runUntil(() -> main.orderAdapter.getData().size() == 1);
        assertEquals("5001", main.orderAdapter.getItem(0).getOrder_id());

        // Opened again (as logging out does), the login screen unbinds the pushes from the rider.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(JPushInterface.getAlias());
    }

    @Test
    public void loginNeedsTheAgreementAndValidInputAndTheRightPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mViewBing.etAccountPhone.setText("09171234567");
        login.mViewBing.etAccountPwd.setText("rider123");
        tap(login.mViewBing.btAccountLogin);
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.review_the_agreement)));

        tap(login.mViewBing.check);
        login.mViewBing.etAccountPwd.setText("123");
        tap(login.mViewBing.btAccountLogin);
        assertEquals("The password must have 6 to 20 characters", ShadowToast.getTextOfLatestToast());

        login.mViewBing.etAccountPwd.setText("rider124");
        tap(login.mViewBing.btAccountLogin);
        AppHost.runUntil(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.mViewBing.etAccountPwd.getText().length() > 0);

        // Each field's clear button shows only while it holds text and empties it.
        tap(login.mViewBing.btnPasswordClear);
        assertEquals("", login.mViewBing.etAccountPwd.getText().toString());
        assertEquals(View.GONE, login.mViewBing.btnPasswordClear.getVisibility());
        tap(login.mViewBing.btnPhoneClear);
        assertEquals("", login.mViewBing.etAccountPhone.getText().toString());
    }

    @Test
    public void theLinksOpenPasswordResetAndTheJoinAndAgreementPages() {
        LoginActivity login = AppHost.next(Robolectric.buildActivity(StartActivity.class).setup().get());
        tap(login.mViewBing.tvForgetPwd);
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        tap(login.mViewBing.btAskJoinIn);
        WebViewActivity join = AppHost.next(login);
        assertEquals("Join us", ((TextView) join.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server.url() + "/h5/join", shadowOf((WebView) join.findViewById(R.id.webview)).getLastLoadedUrl());

        tap(login.mViewBing.userProtocol);
        Intent protocol = shadowOf(login).getNextStartedActivity();
        assertEquals(login.getString(R.string.user_protocol), protocol.getStringExtra("title"));
        assertEquals(server.url() + "/h5/protocol", protocol.getStringExtra("url"));
    }

    /** A user's tap, over half a second after the last one (ButtonUtils ignores quicker repeats). */
    static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        AppHost.runUntil(() -> true);
    }

    /** Puts the pool order in the seeded rider's hands at the backend: signs in (new device: with the SMS code), grabs it. */
    static void grabOrder(RiderServer server, String orderId) {
        post(server, "api/Rider/updateSignStatus", "uid", "1001", "status", "1", "is_check", "0", "equipment_num", "host");
        post(server, "api/Rider/updateSignStatus", "uid", "1001", "status", "1", "is_check", "0", "equipment_num", "host",
                "code", server.smsCode("09171234567"));
        assertTrue(post(server, "api/rider/robOrder", "uid", "1001", "order_id", orderId).contains("\"code\":\"200\""));
    }

    static String post(RiderServer server, String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + "/index.php/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
