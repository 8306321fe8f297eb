package com.bs.rider.activity;

import static com.bs.rider.activity.ForgetPwdActivityTest.text;
import static com.bs.rider.activity.LoginActivityTest.post;
import static com.bs.rider.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import riderserver.RiderServer;

/** Changing the logged-in rider's password from the profile, with an SMS code sent to the rider's own number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, "09171234567", "rider123");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void theCodeSentToTheRiderChangesThePassword() {
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        tap(profile.findViewById(R.id.user_pass));
        ChangePwdActivity change = AppHost.next(profile);
        assertEquals("09171234567", ((TextView) change.findViewById(R.id.tv_change_phone)).getText().toString());

        tap(change.findViewById(R.id.tv_get_sms_code));
        AppHost.runUntil(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        text(change, R.id.et_sms_code).setText("1");
        text(change, R.id.et_user_pwd).setText("newpass1");
        text(change, R.id.et_user_pwd_again).setText("newpass1");
        tap(change.findViewById(R.id.bt_user_forget_pwd));
        AppHost.runUntil(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        text(change, R.id.et_sms_code).setText(server.smsCode("09171234567"));
        tap(change.findViewById(R.id.bt_user_forget_pwd));
        AppHost.runUntil(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(post(server, "api/rlogin/index", "username", "09171234567", "password", "newpass1").contains("\"code\":\"200\""));
        assertFalse(post(server, "api/rlogin/index", "username", "09171234567", "password", "rider123").contains("\"code\":\"200\""));
    }
}
