/*
 * Proves that the password change applies to whichever rider is logged in at the time. The test
 * logs the seeded first rider in, logs out from the profile, and logs in as SECOND_PHONE on the
 * login screen. It then opens ChangePwdActivity from a fresh profile and asks for an SMS code. A
 * wrong code is rejected and the screen stays open; the code the server issued succeeds. Direct
 * login posts then confirm that the second rider's new password works and that the first rider's
 * password is unchanged.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.activity.ForgetPwdActivityTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/**
 * Changing the logged-in rider's password from the profile, with an SMS code sent to the rider's own
 * number: here the seeded second rider, logged in on the phone after the first one logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    /**
     * This is the seeded second rider, whose password "rider456" is typed at login below.
     */
    private static final String SECOND_PHONE = "09181234567";
    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void theCodeSentToTheRiderChangesThePasswordOfTheRiderLoggedInAfterALogout() {
        // The start screen is expected to go on to MainActivity for the rider logged in during
        // setUp.
        Robolectric.buildActivity(StartActivity.class).setup();
        AppHost.startedActivity(MainActivity.class);
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        AppHost.runUntilSettled();
        // Logging out from the profile is expected to start the login screen, which
        // openStartedActivity then builds.
        tap(profile.findViewById(R.id.bt_account_exit));
        LoginActivity login = AppHost.openStartedActivity();
        login.mViewBing.etAccountPhone.setText(SECOND_PHONE);
        login.mViewBing.etAccountPwd.setText("rider456");
        tap(login.mViewBing.check);
        tap(login.mViewBing.btAccountLogin);
        AppHost.startedActivity(MainActivity.class);

        // A new profile is built after the second login, so it shows the second rider and not the
        // first.
        profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        AppHost.runUntilSettled();
        tap(profile.findViewById(R.id.user_pass));
        ChangePwdActivity change = AppHost.openStartedActivity();
        // The change screen shows the logged-in rider's own number, where the code is sent.
        assertEquals(SECOND_PHONE, AppHost.textOf(change, R.id.tv_change_phone));

        tap(change.findViewById(R.id.tv_get_sms_code));
        // The wait ends only once the "Code sent" toast appears, so the server has issued a code
        // for SECOND_PHONE before one is typed.
        AppHost.runUntil(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        // "1" serves as a wrong code; matching new passwords isolate the failure to the code.
        field(change, R.id.et_sms_code).setText("1");
        field(change, R.id.et_user_pwd).setText("newpass1");
        field(change, R.id.et_user_pwd_again).setText("newpass1");
        tap(change.findViewById(R.id.bt_user_forget_pwd));
        AppHost.runUntil(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        // server.smsCode gives the code issued to that number, which the second tap must accept.
        field(change, R.id.et_sms_code).setText(server.smsCode(SECOND_PHONE));
        tap(change.findViewById(R.id.bt_user_forget_pwd));
        AppHost.runUntil(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // The login API is called directly; a body containing "code":"200" means the credentials
        // were accepted.
        assertTrue(post(server, "api/rlogin/index", "username", SECOND_PHONE, "password", "newpass1").contains("\"code\":\"200\""));
        // The first rider's original password still logs in, so only the account logged in at the
        // time changed.
        assertTrue(post(server, "api/rlogin/index", "username", AppHost.PHONE, "password", AppHost.PASSWORD).contains("\"code\":\"200\""));
    }
}
