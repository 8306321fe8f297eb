/*
 * Exercises the forgot-password screen against a fresh RiderServer per test, with no login
 * beforehand. The first test goes from the login screen to the reset form, reads the code the
 * server issued through server.smsCode, resets the password and logs in with the new one. The
 * second test checks the refusals for an unregistered number, mismatched passwords and a wrong
 * code. field is a package-visible helper that returns a view by id typed as EditText.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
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

/** Resetting a forgotten password with the SMS code the server sends. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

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
    public void theSmsCodeResetsThePasswordAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // mViewBing is the login activity's view-binding field, used here to reach its views
        // directly.
        tap(login.mViewBing.tvForgetPwd);
        ForgetPwdActivity forget = AppHost.openStartedActivity();
        field(forget, R.id.et_find_phone).setText(AppHost.PHONE);
        TextView getCode = forget.findViewById(R.id.tv_get_sms_code);
        tap(getCode);
        // Sending the code is asynchronous, so the test waits for the toast. The button then shows
        // a countdown ending in "s to resend" and is not clickable while it runs.
        AppHost.runUntil(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getCode.getText().toString().endsWith("s to resend"));
        assertFalse(getCode.isClickable());

        // The code the server generated for this phone is read straight from the server, so no SMS
        // is involved.
        field(forget, R.id.et_sms_code).setText(server.smsCode(AppHost.PHONE));
        field(forget, R.id.et_user_pwd).setText("newpass1");
        field(forget, R.id.et_user_pwd_again).setText("newpass1");
        tap(forget.findViewById(R.id.bt_user_forget_pwd));
        AppHost.runUntil(forget::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        login.mViewBing.etAccountPhone.setText(AppHost.PHONE);
        login.mViewBing.etAccountPwd.setText("newpass1");
        // The check box is ticked before the login button is tapped. A started MainActivity is the
        // sign that the new password was accepted.
        tap(login.mViewBing.check);
        tap(login.mViewBing.btAccountLogin);
        AppHost.startedActivity(MainActivity.class);
    }

    @Test
    public void anUnknownNumberAMismatchAndAWrongCodeAreRefused() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TextView getCode = forget.findViewById(R.id.tv_get_sms_code);
        // The idle label is kept so the test can show that an unregistered number leaves the
        // button without a countdown.
        String idle = getCode.getText().toString();
        field(forget, R.id.et_find_phone).setText("09990000000");
        tap(getCode);
        AppHost.runUntil(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(idle, getCode.getText().toString());

        field(forget, R.id.et_find_phone).setText(AppHost.PHONE);
        // The code "1" is never checked in this step. The password mismatch is caught in the app
        // first, which is why its toast is asserted without waiting.
        field(forget, R.id.et_sms_code).setText("1");
        field(forget, R.id.et_user_pwd).setText("newpass1");
        field(forget, R.id.et_user_pwd_again).setText("newpass2");
        tap(forget.findViewById(R.id.bt_user_forget_pwd));
        assertEquals(forget.getString(R.string.two_password_no_same), ShadowToast.getTextOfLatestToast());

        field(forget, R.id.et_user_pwd_again).setText("newpass1");
        tap(forget.findViewById(R.id.bt_user_forget_pwd));
        // Once the passwords match, the request reaches the server, which rejects the code. The
        // screen stays open.
        AppHost.runUntil(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    /**
     * The generic findViewById infers EditText from the return type, so a non-EditText id would
     * fail with a ClassCastException at the call site.
     */
    static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }
}
