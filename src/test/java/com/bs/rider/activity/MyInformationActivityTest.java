/*
 * Tests the profile screen against a local backend whose clock each test sets with startAt, so the
 * time of day decides whether a sign-in is on time or late and whether a sign-out is early.
 * openProfile goes through the launcher first so the public params are loaded, then builds the
 * profile and waits for its loads and the invite popup. In these tests signing in first asks for
 * an SMS code, which the test reads from the server; an unread rule then forces the rule screen,
 * while a stored read rule (READ_RULE) goes straight to the grab list. Several tests post directly
 * to the server to change its state between steps.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.startedActivity;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.view.dialog.VerificationCodeDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import riderserver.RiderServer;

/** The profile hub: profile, sign in/out with its SMS and late/early branches, work/rest, version check, links, logout. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    /**
     * Stored under REGULATION_KEY, this marks rule 11 as read, so signing in or going back to work
     * skips the forced rule screen.
     */
    private static final String READ_RULE = "{\"id\":\"11\",\"reference\":\"REG-2024-07\",\"isReaded\":true}";
    /**
     * Shared with the server; at() sets its time of day and moveOn advances it during a test.
     */
    private final AppHost.MovableClock clock = new AppHost.MovableClock();
    private RiderServer server;

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Starts the backend with its clock at today's given time and logs the rider in. */
    private void startAt(int hour, int minute) {
        // server is assigned here rather than in a @Before, so every test must call startAt first;
        // tearDown relies on it being set.
        server = AppHost.startServer(clock.at(hour, minute));
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    /**
     * Loads the public params as the launcher does, then opens the profile as the main screen's
     * avatar does, once its loads (and the invite banner they pop up) have settled.
     */
    private static MyInformationActivity openProfile() {
        Robolectric.buildActivity(StartActivity.class).setup();
        // Asserts that the launcher moved on to the main screen; the profile is then built
        // directly rather than through the avatar.
        startedActivity(MainActivity.class);
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        AppHost.runUntilSettled();
        return profile;
    }

    private static void enterCode(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_check_code)).setText(code);
        // The right-hand dialog button submits the code.
        tap(dialog.findViewById(R.id.dialog_right_btn));
    }

    @Test
    public void theProfileShowsTheRiderAndTheInviteBannerOpensItsRule() {
        startAt(7, 55);
        MyInformationActivity profile = openProfile();
        List<String> shown = AppHost.visibleTexts(profile);
        assertTrue(shown.toString(), shown.containsAll(List.of("Juan Dela Cruz", AppHost.PHONE, "1550.00", "Makati CBD", "0288880000", "1.3.30(55)")));
        // Before the shift the sign-in button is enabled and the work-status row stays hidden
        // until the rider signs in.
        assertTrue(profile.tvSignIn.isEnabled());
        assertEquals(View.GONE, profile.layoutWorkStatus.getVisibility());

        tap(AppHost.shownDialogWith(R.id.iv_image).findViewById(R.id.iv_image));
        Intent rule = startedActivity(RegulationInfoActivity.class);
        assertEquals("11", rule.getStringExtra("id"));
        // The default passed is true, so the assertion also fails if the extra is missing.
        assertFalse(rule.getBooleanExtra("isForeRead", true));
    }

    @Test
    public void aCachedRiderWithoutAnAvatarStillGetsTheWholeProfile() {
        startAt(7, 55);
        JsonObject user = JsonParser.parseString(SPUtil.getString(Constant.USER_DATA)).getAsJsonObject();
        // Removing the "avator" key from the cached user JSON checks that the remaining profile
        // fields still load without it.
        user.getAsJsonObject("data").remove("avator");
        SPUtil.put(Constant.USER_DATA, user.toString());
        MyInformationActivity profile = openProfile();
        assertEquals("Makati CBD", textOf(profile, R.id.tv_delivery_area));
    }

    @Test
    public void signingInOnANewPhoneTakesTheSmsCodeThenForcesReadingTheNewRule() {
        startAt(7, 55);
        MyInformationActivity profile = openProfile();
        tap(profile.tvSignIn);
        VerificationCodeDialog codeDialog = shownDialog(VerificationCodeDialog.class);
        assertEquals("New device: enter the code sent to 0917****567", textOf(codeDialog, R.id.tv_title));

        enterCode(codeDialog, server.smsCode(AppHost.PHONE));
        RegulationInfoActivity rule = AppHost.openStartedActivity();
        // The time in the toast comes from the server clock set by startAt.
        assertEquals("Signed in at 07:55", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        AppHost.runUntil(() -> textOf(rule, R.id.base_title_tv).equals("Handing over orders"));
        // A forced read hides the back button, ignores the back press and keeps the done button
        // disabled until time has passed.
        assertEquals(View.INVISIBLE, rule.findViewById(R.id.base_back_tv).getVisibility());
        rule.onBackPressed();
        assertFalse(rule.isFinishing());
        TextView done = rule.findViewById(R.id.btn_make_read);
        assertFalse(done.isEnabled());

        // Ten seconds on the main looper let the reading timer enable the done button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        tap(done);
        startedActivity(RodOrderListActivity.class);
        assertTrue(SPUtil.getString(Constant.REGULATION_KEY).contains("\"isReaded\":true"));
    }

    @Test
    public void aWrongCodeAsksAgainAndTheDialogCanSendANewCodeAfterItsCountdown() {
        startAt(7, 55);
        MyInformationActivity profile = openProfile();
        tap(profile.tvSignIn);
        VerificationCodeDialog first = shownDialog(VerificationCodeDialog.class);
        // A single space counts as no code, so the toast appears and no request is sent.
        enterCode(first, " ");
        assertEquals("Please enter the code", ShadowToast.getTextOfLatestToast());
        // Chooses a code that cannot be the real one: if the server's code is 000000 it sends
        // 111111 instead.
        enterCode(first, server.smsCode(AppHost.PHONE).equals("000000") ? "111111" : "000000");
        Dialog again = shownDialog("Wrong or expired verification code");
        assertTrue(again instanceof VerificationCodeDialog);
        assertTrue(textOf(again, R.id.tv_send_code).endsWith("s to resend"));

        // Sixty seconds on the main looper end the dialog's resend countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Get code again", textOf(again, R.id.tv_send_code));
        // The server's clock is separate from the looper, so it also moves on 61 seconds to accept
        // the resend.
        clock.moveOn(Duration.ofSeconds(61));
        tap(again.findViewById(R.id.tv_send_code));
        AppHost.runUntil(() -> "A verification code was sent to 0917****567".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(textOf(again, R.id.tv_send_code).endsWith("s to resend"));
        enterCode(again, server.smsCode(AppHost.PHONE));
        AppHost.runUntil(profile::isFinishing);
        // 07:56 because the server clock moved 61 seconds on from 07:55.
        assertEquals("Signed in at 07:56", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLateSignInIsConfirmedAndResentWithoutTheCheckAndAReadRuleLeadsToTheGrabList() {
        startAt(9, 0);
        SPUtil.put(Constant.REGULATION_KEY, READ_RULE);
        MyInformationActivity profile = openProfile();
        tap(profile.tvSignIn);
        enterCode(shownDialog(VerificationCodeDialog.class), server.smsCode(AppHost.PHONE));
        // Signing in at 09:00 for an 08:00 shift gives the 60 minutes in the warning.
        tap(shownDialog("You are 60 minutes late for your 08:00 shift. Signing in now counts as late."), "Confirm");
        startedActivity(RodOrderListActivity.class);
        assertEquals("Signed in at 09:00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingOutBeforeTheShiftEndsAsksFirst() {
        startAt(15, 0);
        // Signing in before the profile opens makes it show the work-status row.
        AppHost.signIn(server);
        MyInformationActivity profile = openProfile();
        assertEquals(View.VISIBLE, profile.layoutWorkStatus.getVisibility());
        tap(profile.tvSignOut);
        // Signing out at 15:00, before the 20:00 shift end, brings up the early-leave question.
        tap(shownDialog("Your shift ends at 20:00. Signing out now counts as leaving early. Sign out anyway?"), "Confirm");
        AppHost.runUntil(() -> profile.tvSignIn.isEnabled());
        assertEquals("Signed out at 15:00", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, profile.layoutWorkStatus.getVisibility());
    }

    @Test
    public void anOrderInHandRefusesARestAndASignOutWithTheServersReason() {
        startAt(15, 0);
        AppHost.signIn(server);
        AppHost.grabOrder(server, "5001");
        MyInformationActivity profile = openProfile();
        tap(profile.tvRest);
        // The refusal dialog is dismissed with Confirm, and the sign-out that follows is refused
        // too.
        tap(shownDialog("Finish your 1 order(s) before taking a rest."), "Confirm");
        tap(profile.tvSignOut);
        shownDialog("Finish your 1 order(s) before signing out");
    }

    @Test
    public void restingThenWorkingAgainRetriesAfterTheServersWarnings() {
        startAt(10, 0);
        AppHost.signIn(server);
        SPUtil.put(Constant.REGULATION_KEY, READ_RULE);
        MyInformationActivity profile = openProfile();
        // Only one of work and rest is enabled at a time; while working, the work button is
        // disabled.
        assertFalse(profile.tvWork.isEnabled());
        tap(profile.tvRest);
        AppHost.runUntil(() -> profile.tvWork.isEnabled() && !profile.tvRest.isEnabled());

        clock.moveOn(Duration.ofMinutes(5));
        tap(profile.tvWork);
        tap(shownDialog("Start working now?"), "Confirm");
        // Five minutes of rest is under the 15-minute minimum, hence the warning.
        tap(shownDialog("You have rested 5 min; a rest lasts at least 15 min. Starting work now ends it early."), "Confirm");
        startedActivity(RodOrderListActivity.class);
        AppHost.runUntil(() -> !profile.tvWork.isEnabled() && profile.tvRest.isEnabled());

        post(server, "api/Rider/changeWorkStatusNew", "number", "1", "status", "0");
        clock.moveOn(Duration.ofMinutes(60));
        // These posts add a 60-minute rest, so today's total is 5 + 60 = 65 minutes, over the
        // 60-minute allowance in the next dialog.
        post(server, "api/Rider/changeWorkStatusNew", "number", "1", "status", "1");
        tap(profile.tvRest);
        tap(shownDialog("You have rested 65 min today; the daily allowance is 60 min. Rest anyway?"), "Confirm");
        AppHost.runUntil(() -> profile.tvWork.isEnabled() && !profile.tvRest.isEnabled());
    }

    @Test
    public void checkingForUpdatesWhenTheBackendHasNoNewerVersionOnlySaysSo() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Setting the seed's version code to the app's own versionCode makes the backend report no
        // newer version.
        seed.getAsJsonObject("version").addProperty("code", App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionCode);
        Path file = Files.write(Files.createTempFile("seed", ".json"), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The server reads this property when it starts; clearing it in finally keeps the default
        // seed for the other tests.
        System.setProperty("rider.server.seed", file.toString());
        try {
            startAt(10, 0);
        } finally {
            System.clearProperty("rider.server.seed");
        }
        MyInformationActivity profile = openProfile();
        tap(profile.findViewById(R.id.rl_version_update));
        AppHost.runUntil(() -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started, so no update flow begins.
        assertNull(AppHost.nextStartedActivity());
    }

    @Test
    public void theLinksOpenTheirScreens() {
        startAt(10, 0);
        MyInformationActivity profile = openProfile();
        assertOpens(profile, R.id.layout_holiday, HolidayActivity.class);
        assertOpens(profile, R.id.layout_remittance, CodOrderActivity.class);
        assertOpens(profile, R.id.layout_remitted, RemittanceLogListActivity.class);
        assertOpens(profile, R.id.rl_complain_order, ComplainOrderListActivity.class);
        assertOpens(profile, R.id.layout_delivery_area, ShowLocationByMapBoxActivity.class);
        assertOpens(profile, R.id.rl_choose_language, ChooseLanguageActivity.class);
        assertOpens(profile, R.id.tv_rule_description, RegulationListActivity.class);
        assertOpens(profile, R.id.user_pass, ChangePwdActivity.class);
        assertOpens(profile, R.id.rl_income, IncomeActivity.class);
        assertOpens(profile, R.id.rl_history_order, MyOrderListActivity.class);
        Intent task = assertOpens(profile, R.id.rl_task, TaskActivity.class);
        assertEquals(textOf(profile, R.id.tv_task), task.getStringExtra("taskMoney"));
        // These extras are passed through from the rider's profile data.
        assertEquals("1", task.getStringExtra("is_fulltime"));
        assertEquals("2", task.getStringExtra("employee_type"));
        Intent rank = assertOpens(profile, R.id.rl_income_rank, WebViewActivity.class);
        assertEquals(server.url() + "/h5/rank?uid=1001", rank.getStringExtra("url"));
        assertEquals("Income ranking", rank.getStringExtra("title"));
        Intent invite = assertOpens(profile, R.id.tv_refer_rider, WebViewActivity.class);
        assertEquals(server.url() + "/h5/invite?uid=1001", invite.getStringExtra("url"));
        tap(profile.findViewById(R.id.rl_tel_phone));
        Intent dial = startedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0288880000", dial.getDataString());
    }

    @Test
    public void loggingOutForgetsTheRiderAndOpensTheLoginScreen() {
        startAt(10, 0);
        MyInformationActivity profile = openProfile();
        tap(profile.findViewById(R.id.bt_account_exit));
        startedActivity(LoginActivity.class);
        assertEquals("", SPUtil.getString(Constant.USER_DATA));
        assertTrue(profile.isFinishing());
    }

    private static Intent assertOpens(Activity from, int viewId, Class<? extends Activity> screen) {
        // Taps the view, asserts that the next started activity is the given screen and returns
        // its intent so the caller can check extras.
        tap(from.findViewById(viewId));
        return startedActivity(screen);
    }
}
