package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.constant.Constant;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.view.MyCheckView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import riderserver.RiderServer;

/** The main screen: the rider's orders by tab, each row's step buttons and contacts, the top bar and the notice socket. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String PHONE = "09171234567";

    /** The server's clock: it stands still until a test moves it on. */
    static final class TestClock extends Clock {
        volatile Instant now = Instant.now();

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

    /** Sees the notice socket's location requests, the first thing the server sends on a new socket. */
    public static final class SocketWatch {
        volatile boolean asked;

        @Subscribe
        public void on(EventBusModel event) {
            asked |= "send_location_to_websocket".equals(event.getCode());
        }
    }

    final TestClock clock = new TestClock();
    final SocketWatch socket = new SocketWatch();
    RiderServer server;
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, PHONE, "rider123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        signIn(server);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(socket);
        if (controller != null) controller.destroy();
        server.shutdown();
    }

    // ---- the server's endpoints, called as the other screens call them ------------------------------

    static String post(RiderServer server, String api, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("uid", "1001");
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/index.php/api/" + api).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in (a new device needs the SMS code) as the profile screen does. */
    static void signIn(RiderServer server) {
        post(server, "Rider/updateSignStatus", "status", "1", "is_check", "0");
        post(server, "Rider/updateSignStatus", "status", "1", "is_check", "0", "code", server.smsCode(PHONE));
    }

    /** Grabs an order as the grab list does (arriving at the store in 10 minutes); then takes it through the given steps. */
    static void grab(RiderServer server, String orderId, String... steps) {
        String answer = post(server, "rider/robOrder", "order_id", orderId, "arrive_time", "10");
        assertTrue(answer, answer.contains("\"code\":\"200\""));
        for (String step : steps) post(server, "rider/" + step, "order_id", orderId);
    }

    // ---- the screen --------------------------------------------------------------------------------

    MainActivity open() {
        controller = openMain();
        return main = controller.get();
    }

    /** The main screen as LoginActivity opens it, once its first page of orders shows. */
    static ActivityController<MainActivity> openMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppHost.runUntil(() -> main.orderPickup.getText().toString().contains("(")
                && (main.mOrderList.isEmpty() || main.orderPickUpRecyclerView.getChildCount() > 0));
        return controller;
    }

    /** The to-deliver tab once it shows this order. */
    void openDelivering(String dayNo) {
        open();
        tap(main.orderTofinish);
        AppHost.runUntil(() -> screen().contains(dayNo));
    }

    /** Starts the notice socket MainActivity asked for and waits until the server has it. */
    void connect() {
        EventBus.getDefault().register(socket);
        AppHost.startNextService();
        AppHost.runUntil(() -> socket.asked);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    static List<String> texts(View root) {
        return AppHost.visibleTexts(root);
    }

    List<String> screen() {
        return texts(main.getWindow().getDecorView());
    }

    void tap(String text) {
        tap(main.getWindow().getDecorView(), text);
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text (or the row around it that takes taps). */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text + " in " + texts(root), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    private static long lastTap;
    private static View lastTapped;

    /** Taps no sooner than the app takes another tap (ButtonUtils: 500 ms, the same button 1 s, by the wall clock). */
    static void tap(View view) {
        try {
            Thread.sleep(Math.max(0, lastTap + (view == lastTapped ? 1100 : 600) - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(view + " takes no tap", view.isClickable());
        view.performClick();
        lastTap = System.currentTimeMillis();
        lastTapped = view;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog with this text, once there is one. */
    static View dialog(String text) {
        View[] found = new View[1];
        AppHost.runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View root = d.getWindow().getDecorView();
                if (d.isShowing() && texts(root).stream().anyMatch(t -> t.contains(text))) found[0] = root;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static boolean shows(ImageView view, int drawable) {
        return view.getVisibility() == View.VISIBLE && shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Drags a slide-to-confirm bar's thumb to its end. */
    static void slide(MyCheckView bar) {
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    /** Taps a slider step button and slides the bar that takes its place. */
    void slideStep(String name) {
        View button = find(main.getWindow().getDecorView(), name);
        ViewGroup buttons = (ViewGroup) button.getParent();
        tap(button);
        slide((MyCheckView) buttons.getChildAt(buttons.getChildCount() - 1));
    }

    /** Confirms a step with the server's question and then its answer; the list reloads. */
    void confirmStep(String question, String answer) {
        tap(dialog(question), "Confirm");
        tap(dialog(answer), "OK");
    }

    Intent started() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }

    void advanceServerClock(Duration by) {
        clock.now = clock.now.plus(by);
    }

    // ---- my orders by tab --------------------------------------------------------------------------

    @Test
    public void myOrdersShowByTabWithTheirCounts() {
        grab(server, "5001");
        grab(server, "5005", "arriveShop", "pickUp");
        open();
        assertTrue(screen().containsAll(List.of("To pick up (1)", "To deliver (1)", "Delivered (0)", "Cancelled (0)",
                "#1", "Ayala Burger House", "Ana Santos", "Arrived at store")));
        tap(main.orderTofinish);
        AppHost.runUntil(() -> screen().contains("#5"));
        assertTrue(screen().containsAll(List.of("Dan Lim", "Delivered")));
        tap(main.order_cancel);
        AppHost.runUntil(() -> main.ll_no_data.getVisibility() == View.VISIBLE);
        assertFalse(screen().contains("#5"));
    }

    @Test
    public void pullingDownShowsAnOrderGrabbedMeanwhile() {
        open();
        assertEquals(View.VISIBLE, main.ll_no_data.getVisibility());
        grab(server, "5001");
        main.smartRefreshLayout.autoRefresh();
        AppHost.runUntil(() -> screen().contains("#1"));
        assertEquals(View.GONE, main.ll_no_data.getVisibility());
    }

    @Test
    public void loadMoreAsksForTheNextPageUnlessTheLastLoadFailed() {
        grab(server, "5001");
        open();
        assertEquals(1, main.status); // one page only: load-more has ended
        main.status = 0; // as if the server had more pages
        new NextPageRunnable(main).run();
        assertEquals(2, main.page);
        AppHost.runUntil(() -> main.status == 1);
        assertEquals(1, main.mOrderList.size()); // page 2 is empty and page 1 stays
        server.shutdown();
        main.smartRefreshLayout.autoRefresh();
        AppHost.runUntil(() -> main.status == 2);
        new NextPageRunnable(main).run();
        assertEquals(1, main.page);
    }

    // ---- each row's step buttons --------------------------------------------------------------------

    @Test
    public void arriveAndPickUpFollowTheServersButtons() {
        grab(server, "5001");
        open();
        tap("Arrived at store");
        confirmStep("Have you arrived at Ayala Burger House?", "At the store");
        AppHost.runUntil(() -> screen().contains("Picked up"));
        tap("Picked up");
        confirmStep("Have you picked up order #1?", "Delivering");
        AppHost.runUntil(() -> screen().contains("To deliver (1)"));
        assertEquals(View.VISIBLE, main.ll_no_data.getVisibility());
    }

    @Test
    public void updateTimeSendsTheMinutesToTheStore() {
        grab(server, "5001");
        open();
        tap("Update time");
        View picker = dialog("Change preparation time");
        type(picker, R.id.et_content, "25");
        tap(picker, "Confirm");
        tap(dialog("Time updated"), "OK");
        String at = java.time.LocalTime.now(clock).plusMinutes(25).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        AppHost.runUntil(() -> screen().contains("At the store by " + at));
    }

    @Test
    public void slidingDeliveredCompletesTheOrder() {
        grab(server, "5001", "arriveShop", "pickUp");
        openDelivering("#1");
        slideStep("Delivered");
        confirmStep("Has Ana Santos received order #1?", "Delivered. You earned ₱34.00");
        AppHost.runUntil(() -> screen().contains("Delivered (1)"));
    }

    @Test
    public void aCashOrderRemindsToCollectTheCashFirst() {
        grab(server, "5002", "arriveShop", "pickUp");
        openDelivering("#2");
        slideStep("Delivered");
        tap(dialog("Collect ₱620.00 in cash from the customer."), "Confirm");
        confirmStep("Has Ben Cruz received order #2?", "Delivered. You earned");
    }

    @Test
    public void aParcelAsksForThePackageCodeThenForTheCash() {
        grab(server, "5006", "arriveShop", "pickUp");
        openDelivering("Ask the customer for the 4-digit package code");
        slideStep("Delivered");
        View code = dialog("Delivered");
        type(code, R.id.et_check_code, "7350");
        tap(code, "Confirm");
        tap(dialog("Collect ₱560.00 in cash from the customer."), "Confirm");
        confirmStep("Has Ben Cruz received order #6?", "Delivered. You earned");
    }

    @Test
    public void aWrongPackageCodeShowsTheServersAnswer() {
        grab(server, "5006", "arriveShop", "pickUp");
        openDelivering("#6");
        slideStep("Delivered");
        View code = dialog("Delivered");
        type(code, R.id.et_check_code, "1111");
        tap(code, "Confirm");
        dialog("Wrong package code");
    }

    @Test
    public void whileTheCustomerPaysOnlineCompletingShowsTheCountdown() {
        grab(server, "5003", "arriveShop", "pickUp");
        openDelivering("#3");
        AppHost.runUntil(() -> screen().stream().anyMatch(t -> t.startsWith("Customer is paying: 00:4")));
        slideStep("Delivered");
        dialog("The customer is paying online, please wait 00:4");
    }

    @Test
    public void aParcelPaidOnlineGoesFromThePackageCodeStraightToTheStep() {
        grab(server, "5003", "arriveShop", "pickUp");
        advanceServerClock(Duration.ofSeconds(46));
        AppHost.runUntil(() -> post(server, "rider/orderDetail", "order_id", "5003").contains("Paid online"));
        openDelivering("#3");
        slideStep("Delivered");
        View code = dialog("Delivered");
        type(code, R.id.et_check_code, "4821");
        tap(code, "Confirm");
        confirmStep("Has Carla Reyes received order #3?", "Delivered. You earned");
    }

    @Test
    public void contactDispatcherOpensTheOrdersDispatchChat() {
        grab(server, "5001");
        open();
        tap("Contact dispatcher");
        AppHost.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getExtras().toString().contains("dispatch-5001"));
    }

    @Test
    public void updateTimeOnAnOrderWithANewAddressShowsTheNotice() {
        grab(server, "5004");
        open();
        tap("Update time");
        dialog("This order updated new address.");
    }

    // ---- navigate, contact, photos, copy, income tip -------------------------------------------------

    @Test
    public void navigationOpensMapsToTheStoreAndToTheCustomer() {
        grab(server, "5001");
        open();
        tap(main.findViewById(R.id.shop_local));
        assertTrue(started().getDataString().endsWith("destination=14.5547,121.0244"));
        tap(main.findViewById(R.id.order_user_local));
        assertTrue(started().getDataString().endsWith("destination=14.5588,121.0262"));
    }

    @Test
    public void contactingTheStoreSendsAQuickMessageAndDials() {
        grab(server, "5001");
        open();
        tap(main.findViewById(R.id.shop_phone));
        tap(dialog("Waiting at the counter"), "Coming to pick up");
        AppHost.runUntil(() -> "Message sent to 0287****001".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("tel:0287001001", started().getDataString());
    }

    @Test
    public void callingTheCustomerAfterAMessageIsRecorded() {
        grab(server, "5001");
        open();
        tap(main.findViewById(R.id.order_user_phone));
        tap(dialog("Arrived"), "On my way");
        assertEquals("tel:09270000301", started().getDataString());
        main.smartRefreshLayout.autoRefresh();
        AppHost.runUntil(() -> main.mOrderList.get(0).getCall_user() != null);
        tap(main.findViewById(R.id.order_user_phone));
        assertEquals("tel:09270000301", started().getDataString());
        AppHost.runUntil(() -> post(server, "rider/getReportLog", "order_id", "5001").contains("Called Ana Santos"));
    }

    @Test
    public void longPressCopiesTheAddress() {
        grab(server, "5001");
        open();
        assertTrue(main.findViewById(R.id.order_shop_address).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6750 Ayala Ave, Makati", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theIncomeTipExplainsThePay() {
        grab(server, "5001");
        open();
        tap(main.findViewById(R.id.iv_rider_tip));
        dialog("Base ₱30.00 + ₱8.00 per km");
    }

    // ---- the top bar ---------------------------------------------------------------------------------

    @Test
    public void theTopBarOpensProfileHistoryGrabListAndMessagesWithTheirCounts() {
        open();
        AppHost.runUntil(() -> screen().containsAll(List.of("6", "2")));
        tap(main.userImg);
        assertEquals(MyInformationActivity.class.getName(), started().getComponent().getClassName());
        tap(main.orderImg);
        assertEquals(MyOrderListActivity.class.getName(), started().getComponent().getClassName());
        tap(main.layout_rob);
        assertEquals(RodOrderListActivity.class.getName(), started().getComponent().getClassName());
        tap(main.findViewById(R.id.layout_message));
        assertEquals(MessageListActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theWorkSwitchRestsAndStartsWorkAgainAfterTheWarning() {
        open();
        AppHost.runUntil(() -> shows(main.ivWork, R.drawable.icon_working));
        tap(main.ivWork);
        AppHost.runUntil(() -> shows(main.ivWork, R.drawable.icon_resting));
        tap(main.ivWork);
        tap(dialog("Start working now?"), "Confirm");
        tap(dialog("a rest lasts at least 15 min"), "Confirm");
        AppHost.runUntil(() -> shows(main.ivWork, R.drawable.icon_working));
    }

    @Test
    public void noRestWithOrdersInHand() {
        grab(server, "5001");
        open();
        AppHost.runUntil(() -> main.ivWork.getVisibility() == View.VISIBLE);
        tap(main.ivWork);
        dialog("Finish your 1 order(s) before taking a rest.");
    }

    // ---- the notice socket ---------------------------------------------------------------------------

    @Test
    public void anOrderAssignedMeanwhileAppearsWithoutRefreshing() {
        open();
        connect();
        grab(server, "5001");
        AppHost.runUntil(() -> screen().contains("#1"));
    }

    @Test
    public void theSocketSendsTheLocationWhenAskedAndTheServerWarnsOutsideTheArea() {
        open(); // no fix yet: the position upload on resume sends nothing, only the socket can tell the server
        Location bgc = new Location(LocationManager.GPS_PROVIDER);
        bgc.setLatitude(14.5503);
        bgc.setLongitude(121.0497);
        bgc.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, bgc);
        connect();
        dialog("You have left your delivery area (Makati CBD)");
    }

    @Test
    public void aCancelledOrderPopsUpWithTheWayToTheNextOrder() {
        grab(server, "5001");
        open();
        connect();
        post(server, "rider/reportException", "order_id", "5001", "exception", "Store is closed");
        tap(dialog("Order #1 (Ayala Burger House) was cancelled: Store is closed"), "Next order");
        assertEquals(RodOrderListActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void anOrderReadyAtTheStoreIsRemindedOnce() {
        grab(server, "5001");
        open();
        connect();
        advanceServerClock(Duration.ofMinutes(11));
        tap(dialog("Order #1 at Ayala Burger House has been ready since"), "Yes");
        AppHost.runUntil(() -> post(server, "rider/remindInfo").contains("\"is_need_popup\":false"));
    }

    @Test
    public void theCustomerPayingOnlineEndsTheCountdown() {
        grab(server, "5003", "arriveShop", "pickUp");
        openDelivering("#3");
        AppHost.runUntil(() -> screen().stream().anyMatch(t -> t.startsWith("Customer is paying: 00:4")));
        connect();
        advanceServerClock(Duration.ofSeconds(46));
        dialog("The customer of order #3 paid online. Do not collect cash.");
        assertFalse(screen().stream().anyMatch(t -> t.startsWith("Customer is paying")));
    }

    @Test
    public void loggingInOnAnotherPhoneLogsThisOneOut() {
        open();
        connect();
        post(server, "rlogin/index", "username", PHONE, "password", "rider123", "equipment_num", "another-phone");
        tap(dialog(main.getString(R.string.logout_info)), "Confirm");
        assertEquals("", SPUtil.getString(Constant.USER_DATA));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceExits() {
        open();
        main.onBackPressed();
        assertEquals("Press back again to exit Rider", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
