package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import riderserver.RiderServer;

/** The profile hub: profile, sign in/out with its SMS and late/early branches, work/rest, version check, links, logout. */
@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    private static final String PHONE = "09171234567";
    private RiderServer server;
    private final MovableClock clock = new MovableClock();

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Starts the backend with its clock at today's given time and logs the rider in. */
    private void startAt(int hour, int minute) {
        clock.now = LocalDate.now().atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant();
        server = AppHost.startServer(clock);
        AppHost.logIn(server, PHONE, "rider123");
    }

    /** Loads the public params as the launcher does, then opens the profile as the main screen's avatar does. */
    private MyInformationActivity openProfile() {
        started(Robolectric.buildActivity(StartActivity.class).setup().get());
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // the invite banner pops up on the first open: waited for, so that later dialogs come after it
        AppHost.runUntil(() -> text(profile, R.id.tv_sing).equals("08:00") && (profile.tvSignIn.isEnabled() ^ profile.tvSignOut.isEnabled())
                && ShadowDialog.getLatestDialog() != null);
        return profile;
    }

    @Test
    public void theProfileShowsTheRiderAndTheInviteBannerOpensItsRule() {
        startAt(7, 55);
        MyInformationActivity profile = openProfile();
        List<String> shown = AppHost.visibleTexts(profile.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Juan Dela Cruz", PHONE, "1550.00", "Makati CBD", "0288880000", "1.3.30(55)")));
        assertTrue(profile.tvSignIn.isEnabled());
        assertEquals(View.GONE, profile.layoutWorkStatus.getVisibility());

        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_image).performClick();
        Intent rule = started(profile);
        assertEquals(RegulationInfoActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("11", rule.getStringExtra("id"));
        assertFalse(rule.getBooleanExtra("isForeRead", true));
    }

    @Test
    public void signingInOnANewPhoneTakesTheSmsCodeThenForcesReadingTheNewRule() {
        startAt(7, 55);
        MyInformationActivity profile = openProfile();
        profile.tvSignIn.performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog);
        VerificationCodeDialog codeDialog = (VerificationCodeDialog) ShadowDialog.getLatestDialog();
        assertEquals("New device: enter the code sent to 0917****567", text(codeDialog, R.id.tv_title));

        enterCode(codeDialog, server.smsCode(PHONE));
        RegulationInfoActivity rule = AppHost.next(profile);
        assertEquals("Signed in at 07:55", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        AppHost.runUntil(() -> text(rule, R.id.base_title_tv).equals("Handing over orders"));
        assertEquals(View.INVISIBLE, rule.findViewById(R.id.base_back_tv).getVisibility());
        rule.onBackPressed();
        assertFalse(rule.isFinishing());
        TextView done = rule.findViewById(R.id.btn_make_read);
        assertFalse(done.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(done.isEnabled());
        done.performClick();
        assertEquals(RodOrderListActivity.class.getName(), started(rule).getComponent().getClassName());
        assertTrue(SPUtil.getString(Constant.REGULATION_KEY).contains("\"isReaded\":true"));
    }

    @Test
    public void aWrongCodeAsksAgainAndTheDialogCanSendANewCodeAfterItsCountdown() {
        startAt(7, 55);
        MyInformationActivity profile = openProfile();
        profile.tvSignIn.performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog);
        VerificationCodeDialog first = (VerificationCodeDialog) ShadowDialog.getLatestDialog();
        enterCode(first, " ");
        assertEquals("Please enter the code", ShadowToast.getTextOfLatestToast());
        enterCode(first, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog);
        VerificationCodeDialog again = (VerificationCodeDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wrong or expired verification code", text(again, R.id.tv_title));
        assertTrue(text(again, R.id.tv_send_code).endsWith("s to resend"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("Get code again", text(again, R.id.tv_send_code));
        clock.now = clock.now.plusSeconds(61);
        again.findViewById(R.id.tv_send_code).performClick();
        AppHost.runUntil(() -> "A verification code was sent to 0917****567".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(again, R.id.tv_send_code).endsWith("s to resend"));
        enterCode(again, server.smsCode(PHONE));
        AppHost.runUntil(profile::isFinishing);
        assertEquals("Signed in at 07:56", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLateSignInIsConfirmedAndResentWithoutTheCheckAndAReadRuleLeadsToTheGrabList() {
        startAt(9, 0);
        SPUtil.put(Constant.REGULATION_KEY, "{\"id\":\"11\",\"reference\":\"REG-2024-07\",\"isReaded\":true}");
        MyInformationActivity profile = openProfile();
        profile.tvSignIn.performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof VerificationCodeDialog);
        enterCode((VerificationCodeDialog) ShadowDialog.getLatestDialog(), server.smsCode(PHONE));
        Dialog late = awaitDialogWith("You are 60 minutes late for your 08:00 shift. Sign in anyway?");
        click(late, "Confirm");
        assertEquals(RodOrderListActivity.class.getName(), started(profile).getComponent().getClassName());
        assertEquals("Signed in at 09:00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingOutBeforeTheShiftEndsAsksFirst() {
        startAt(15, 0);
        signInAtTheServer();
        MyInformationActivity profile = openProfile();
        assertEquals(View.VISIBLE, profile.layoutWorkStatus.getVisibility());
        profile.tvSignOut.performClick();
        click(awaitDialogWith("Your shift ends at 20:00. Signing out now counts as leaving early. Sign out anyway?"), "Confirm");
        AppHost.runUntil(() -> profile.tvSignIn.isEnabled());
        assertEquals("Signed out at 15:00", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, profile.layoutWorkStatus.getVisibility());
    }

    @Test
    public void anOrderInHandRefusesARestAndASignOutWithTheServersReason() {
        startAt(15, 0);
        signInAtTheServer();
        post("/index.php/api/rider/robOrder", "uid", "1001", "order_id", "5001");
        MyInformationActivity profile = openProfile();
        profile.tvRest.performClick();
        click(awaitDialogWith("Finish your 1 order(s) before taking a rest."), "Confirm");
        profile.tvSignOut.performClick();
        awaitDialogWith("Finish your 1 order(s) before signing out");
    }

    @Test
    public void restingThenWorkingAgainRetriesAfterTheServersWarnings() {
        startAt(10, 0);
        signInAtTheServer();
        SPUtil.put(Constant.REGULATION_KEY, "{\"id\":\"11\",\"reference\":\"REG-2024-07\",\"isReaded\":true}");
        MyInformationActivity profile = openProfile();
        assertFalse(profile.tvWork.isEnabled());
        profile.tvRest.performClick();
        AppHost.runUntil(() -> profile.tvWork.isEnabled() && !profile.tvRest.isEnabled());

        clock.now = clock.now.plus(Duration.ofMinutes(5));
        profile.tvWork.performClick();
        click(awaitDialogWith("Start working now?"), "Confirm");
        click(awaitDialogWith("You have rested 5 min; a rest lasts at least 15 min. Start work anyway?"), "Confirm");
        assertEquals(RodOrderListActivity.class.getName(), started(profile).getComponent().getClassName());
        AppHost.runUntil(() -> !profile.tvWork.isEnabled() && profile.tvRest.isEnabled());

        post("/index.php/api/Rider/changeWorkStatusNew", "uid", "1001", "number", "1", "status", "0");
        clock.now = clock.now.plus(Duration.ofMinutes(60));
        post("/index.php/api/Rider/changeWorkStatusNew", "uid", "1001", "number", "1", "status", "1");
        profile.tvRest.performClick();
        click(awaitDialogWith("You have rested 65 min today; the daily allowance is 60 min. Rest anyway?"), "Confirm");
        AppHost.runUntil(() -> profile.tvWork.isEnabled() && !profile.tvRest.isEnabled());
    }

    @Test
    public void checkingForUpdatesWhenTheBackendHasNoNewerVersionOnlySaysSo() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("version").addProperty("code", App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0).versionCode);
        Path file = Files.write(Files.createTempFile("seed", ".json"), seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("rider.server.seed", file.toString());
        try {
            startAt(10, 0);
        } finally {
            System.clearProperty("rider.server.seed");
        }
        MyInformationActivity profile = openProfile();
        profile.findViewById(R.id.rl_version_update).performClick();
        AppHost.runUntil(() -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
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
        assertEquals(text(profile, R.id.tv_task), task.getStringExtra("taskMoney"));
        assertEquals("1", task.getStringExtra("is_fulltime"));
        assertEquals("2", task.getStringExtra("employee_type"));
        Intent rank = assertOpens(profile, R.id.rl_income_rank, WebViewActivity.class);
        assertEquals(server.url() + "/h5/rank?uid=1001", rank.getStringExtra("url"));
        assertEquals("Income ranking", rank.getStringExtra("title"));
        Intent invite = assertOpens(profile, R.id.tv_refer_rider, WebViewActivity.class);
        assertEquals(server.url() + "/h5/invite?uid=1001", invite.getStringExtra("url"));
        waitOutTheTapGuard();
        profile.findViewById(R.id.rl_tel_phone).performClick();
        Intent dial = started(profile);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0288880000", dial.getDataString());
    }

    @Test
    public void loggingOutForgetsTheRiderAndOpensTheLoginScreen() {
        startAt(10, 0);
        MyInformationActivity profile = openProfile();
        profile.findViewById(R.id.bt_account_exit).performClick();
        assertEquals(LoginActivity.class.getName(), started(profile).getComponent().getClassName());
        assertEquals("", SPUtil.getString(Constant.USER_DATA));
        assertTrue(profile.isFinishing());
    }

    // ---- helpers ----

    /** Signs the rider in at the backend directly (with the SMS code it sends), as if done earlier on this phone. */
    private void signInAtTheServer() {
        post("/index.php/api/Rider/updateSignStatus", "uid", "1001", "status", "1", "is_check", "0");
        post("/index.php/api/Rider/updateSignStatus", "uid", "1001", "status", "1", "is_check", "0", "code", server.smsCode(PHONE));
    }

    private String post(String path, String... pairs) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the half second pass in which the screen takes a second tap for a double tap. */
    private static void waitOutTheTapGuard() {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void enterCode(VerificationCodeDialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_check_code)).setText(code);
        dialog.findViewById(R.id.dialog_right_btn).performClick();
    }

    private static Intent assertOpens(Activity from, int viewId, Class<?> screen) {
        waitOutTheTapGuard();
        from.findViewById(viewId).performClick();
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        AppHost.runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The shown dialog with the text; the profile's invite banner may pop up before or after it. */
    private static Dialog awaitDialogWith(String text) {
        Dialog[] found = new Dialog[1];
        AppHost.runUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void click(Dialog dialog, String label) {
        View root = dialog.getWindow().getDecorView();
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(label) && view.isShown()) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + AppHost.visibleTexts(root));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A clock the test moves by hand. */
    private static final class MovableClock extends Clock {
        volatile Instant now;

        @Override
        public ZoneId getZone() {
            return ZoneId.systemDefault();
        }

        @Override
        public Clock withZone(ZoneId zone) {
            return this;
        }

        @Override
        public Instant instant() {
            return now;
        }
    }
}
