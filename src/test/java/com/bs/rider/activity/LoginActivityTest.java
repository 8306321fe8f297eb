/*
 * Drives the login screen in Robolectric against a local rider backend that each test starts in
 * setUp and shuts down in tearDown. The tests work through the real UI: they put text in the bound
 * fields and tap the agreement box and buttons, then read the started activity, the latest toast
 * or the shown dialog through AppHost helpers. The push alias is read back from the push library's
 * log lines, so those assertions depend on that log format. Order matters: backend state such as a
 * grabbed order is set before any screen opens, and the agreement is ticked before login can go
 * ahead.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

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
        // signIn and grabOrder put the rider on shift with order 5001 assigned before any screen
        // opens, so the main screen's first load already returns that one order.
        AppHost.signIn(server);
        AppHost.grabOrder(server, "5001");
        // Launching through StartActivity follows the app's real entry; openStartedActivity then
        // builds the activity it started, which must be the login screen here.
        Robolectric.buildActivity(StartActivity.class).setup();
        LoginActivity login = AppHost.openStartedActivity();
        login.mViewBing.etAccountPhone.setText(AppHost.PHONE);
        login.mViewBing.etAccountPwd.setText(AppHost.PASSWORD);
        // The agreement box must be ticked first; the next test shows that without it the login
        // tap stops at a dialog.
        tap(login.mViewBing.check);
        tap(login.mViewBing.btAccountLogin);

        MainActivity main = AppHost.openStartedActivity();
        assertTrue(login.isFinishing());
        // The alias bound after login is the rider's id, the same 1001 that appears as uid in the
        // profile screen's links.
        assertEquals("1001", lastAlias());
        // Orders load asynchronously, so this polls until the adapter holds exactly one row before
        // reading it.
        AppHost.runUntil(() -> main.orderAdapter.getData().size() == 1);
        assertEquals("5001", main.orderAdapter.getItem(0).getOrder_id());

        // Opened again (as logging out does), the login screen unbinds the pushes from the rider.
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The alias is read from log text, so an unbound alias comes back as the four letters null
        // rather than a Java null.
        assertEquals("null", lastAlias());
    }

    @Test
    public void loginNeedsTheAgreementAndValidInputAndTheRightPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mViewBing.etAccountPhone.setText(AppHost.PHONE);
        login.mViewBing.etAccountPwd.setText(AppHost.PASSWORD);
        tap(login.mViewBing.btAccountLogin);
        AppHost.shownDialog(login.getString(R.string.review_the_agreement));

        tap(login.mViewBing.check);
        login.mViewBing.etAccountPwd.setText("123");
        tap(login.mViewBing.btAccountLogin);
        // "123" has 3 characters, under the 6 minimum, so the check fails locally with this toast
        // before any request is sent.
        assertEquals("The password must have 6 to 20 characters", ShadowToast.getTextOfLatestToast());

        login.mViewBing.etAccountPwd.setText("rider124");
        tap(login.mViewBing.btAccountLogin);
        // "rider124" passes the length rule with 8 characters but is not the backend's password,
        // so the error arrives asynchronously and the test waits for its toast.
        AppHost.runUntil(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppHost.nextStartedActivity());
        // A failed login leaves the typed password in place, which gives the clear button below
        // something to clear.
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
        Robolectric.buildActivity(StartActivity.class).setup();
        LoginActivity login = AppHost.openStartedActivity();
        tap(login.mViewBing.tvForgetPwd);
        AppHost.startedActivity(ForgetPwdActivity.class);

        tap(login.mViewBing.btAskJoinIn);
        WebViewActivity join = AppHost.openStartedActivity();
        assertEquals("Join us", AppHost.textOf(join, R.id.tv_title));
        // The join page loads from the running server's base URL, so the expected address is built
        // from server.url() rather than a fixed host.
        assertEquals(server.url() + "/h5/join", shadowOf((WebView) join.findViewById(R.id.webview)).getLastLoadedUrl());

        tap(login.mViewBing.userProtocol);
        // The agreement link is checked only through its intent's title and url extras; that
        // screen is never built.
        Intent protocol = AppHost.startedActivity(WebViewActivity.class);
        assertEquals(login.getString(R.string.user_protocol), protocol.getStringExtra("title"));
        assertEquals(server.url() + "/h5/protocol", protocol.getStringExtra("url"));
    }

    /** The alias of the last alias result the push service reported. */
    private static String lastAlias() {
        // Starts as null, so no matching log lines yields a Java null; each later line overwrites
        // it, so the last line wins.
        String alias = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPushInterface")) {
            // The whole-line pattern keeps only the run of non-spaces after " alias=", so a line
            // like "set alias=1001 ok" becomes "1001"; a line without that shape comes back
            // unchanged.
            alias = item.msg.replaceAll(".* alias=(\\S*) .*", "$1");
        }
        return alias;
    }
}
