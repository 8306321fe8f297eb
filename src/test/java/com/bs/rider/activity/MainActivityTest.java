/*
 * Exercises the rider's main screen in Robolectric against a local backend that shares a movable
 * clock with the tests, so time-driven server behaviour (payment countdowns, ready reminders, rest
 * length) happens when a test moves the clock. setUp logs the rider in, grants both location
 * permissions, enables GPS and signs the rider onto the shift; tests then seed orders with
 * grabOrder before open(), because the screen's first load reads them. Helpers wrap the common
 * gestures: tapping text on screen, dragging a step's slide bar and answering the server's
 * question-then-result dialogs. Socket tests register an EventBus watcher and start the socket
 * service, waiting for its first location request before the server pushes anything; tearDown
 * unregisters it, destroys the activity and stops the server.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.grabOrder;
import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.startedActivity;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.constant.Constant;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.view.MyCheckView;
import com.bs.rider.view.dialog.CheckCodeDialog;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import riderserver.RiderServer;

/** The main screen: the rider's orders by tab, each row's step buttons and contacts, the top bar and the notice socket. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Sees the notice socket's location requests, the first thing the server sends on a new socket. */
    public static final class SocketWatch {
        /**
         * volatile because the flag may be set on the thread that posts the event while runUntil
         * polls it from the test thread.
         */
        volatile boolean asked;

        @Subscribe
        public void on(EventBusModel event) {
            // The |= keeps the flag true once a location request has been seen, so later events
            // never reset it.
            asked |= "send_location_to_websocket".equals(event.getCode());
        }
    }

    /**
     * Passed to the server in setUp; moveOn advances the server's time, and tests also use it to
     * compute the times they expect on screen.
     */
    final AppHost.MovableClock clock = new AppHost.MovableClock();
    final SocketWatch socket = new SocketWatch();
    RiderServer server;
    /**
     * Kept so tearDown can destroy the activity; it stays null in any test that never calls
     * open().
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        // Both location permissions are granted before the screen opens, so its location code can
        // run without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is enabled so that a last-known location a test sets later on this provider is the
        // one the app reads.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Signing in puts the rider on shift; the work switch starting as working depends on it.
        AppHost.signIn(server);
    }

    @After
    public void tearDown() {
        // Unregistering the watcher stops it from seeing events after its test ends.
        EventBus.getDefault().unregister(socket);
        if (controller != null) controller.destroy();
        server.shutdown();
    }

    /** The main screen as LoginActivity opens it, once its first load (orders, counts, popups) has settled. */
    static ActivityController<MainActivity> openMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for every request and popup of the first load, so each test starts from a quiet
        // screen.
        AppHost.runUntilSettled();
        return controller;
    }

    MainActivity open() {
        controller = openMain();
        // Sets both fields, since screen() and the other helpers read main.
        return main = controller.get();
    }

    /** The to-deliver tab once it shows this text. */
    void openDelivering(String text) {
        open();
        // orderTofinish is the tab labelled To deliver; tapping it reloads the list for that tab.
        tap(main.orderTofinish);
        AppHost.runUntil(() -> screen().contains(text));
    }

    /** Starts the notice socket MainActivity asked for and waits until the server has it. */
    void connect() {
        // The watcher is registered before the service starts so the server's first message cannot
        // be missed.
        EventBus.getDefault().register(socket);
        AppHost.startNextService();
        // The server's first message on a new socket is a location request, so seeing it means the
        // connection is up and later pushes will arrive.
        AppHost.runUntil(() -> socket.asked);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    List<String> screen() {
        return AppHost.visibleTexts(main);
    }

    /** Taps the view on the main screen that shows exactly this text. */
    void tapOnScreen(String text) {
        // Searching from the decor view covers the whole window, list rows included.
        tap(main.getWindow().getDecorView(), text);
    }

    static boolean shows(ImageView view, int drawable) {
        // Checks both that the image is visible and which drawable resource it was created from,
        // e.g. icon_working versus icon_resting.
        return view.getVisibility() == View.VISIBLE && shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Taps a slider step button and drags the slide-to-confirm bar that takes its place to its end. */
    void slideStep(String name) {
        View button = AppHost.viewWithText(main.getWindow().getDecorView(), name);
        ViewGroup buttons = (ViewGroup) button.getParent();
        tap(button);
        // The slide bar is added after the tap as the last child of the button's parent, so it is
        // found by position rather than by id.
        MyCheckView bar = (MyCheckView) buttons.getChildAt(buttons.getChildCount() - 1);
        // Running the main looper lets the new bar lay out, so its width and height below are not
        // zero.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // Half the bar's height serves as both x and y of the press, so the drag starts near the
        // left end, inside the bar.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        // A down, a move to the full width and an up, 50 ms apart, make one drag to the right end,
        // which the bar takes as confirmation.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    /** Confirms a step with the server's question and then its answer; the list reloads. */
    void confirmStep(String question, String answer) {
        tap(shownDialog(question), "Confirm");
        tap(shownDialog(answer), "OK");
    }

    // ---- my orders by tab --------------------------------------------------------------------------

    @Test
    public void myOrdersShowByTabWithTheirCounts() {
        grabOrder(server, "5001");
        // The extra steps move order 5005 past arriving and pickup so it sits under To deliver,
        // while 5001 stays under To pick up, giving the counts 1 and 1.
        grabOrder(server, "5005", "arriveShop", "pickUp");
        open();
        assertTrue(screen().containsAll(List.of("To pick up (1)", "To deliver (1)", "Delivered (0)", "Cancelled (0)",
                "#1", "Ayala Burger House", "Ana Santos", "Arrived at store")));
        tap(main.orderTofinish);
        AppHost.runUntil(() -> screen().contains("#5"));
        assertTrue(screen().containsAll(List.of("Dan Lim", "Delivered")));
        tap(main.order_cancel);
        // The cancelled tab has no orders, so the wait ends when the empty view shows.
        AppHost.runUntil(() -> main.ll_no_data.getVisibility() == View.VISIBLE);
        assertFalse(screen().contains("#5"));
    }

    @Test
    public void pullingDownShowsAnOrderGrabbedMeanwhile() {
        open();
        assertEquals(View.VISIBLE, main.ll_no_data.getVisibility());
        grabOrder(server, "5001");
        // autoRefresh runs the same reload as a pull-down gesture.
        main.smartRefreshLayout.autoRefresh();
        AppHost.runUntil(() -> screen().contains("#1"));
        assertEquals(View.GONE, main.ll_no_data.getVisibility());
    }

    @Test
    public void loadMoreAsksForTheNextPageUnlessTheLastLoadFailed() {
        grabOrder(server, "5001");
        open();
        assertEquals(1, main.status); // one page only: load-more has ended
        main.status = 0; // as if the server had more pages
        // With status forced to 0, the runnable acts like load-more: it moves page from 1 to 2 and
        // requests it.
        new NextPageRunnable(main).run();
        assertEquals(2, main.page);
        AppHost.runUntil(() -> main.status == 1);
        assertEquals(1, main.mOrderList.size()); // page 2 is empty and page 1 stays
        // Stopping the server makes the refresh fail, which sets status to 2; the runnable run
        // afterwards then leaves page at 1, so no next page is asked for.
        server.shutdown();
        main.smartRefreshLayout.autoRefresh();
        AppHost.runUntil(() -> main.status == 2);
        new NextPageRunnable(main).run();
        assertEquals(1, main.page);
    }

    // ---- each row's step buttons --------------------------------------------------------------------

    @Test
    public void arriveAndPickUpFollowTheServersButtons() {
        grabOrder(server, "5001");
        open();
        tapOnScreen("Arrived at store");
        // Each step opens the server's question, then its result; after OK the list reloads and
        // the row offers the next step.
        confirmStep("Have you arrived at Ayala Burger House?", "At the store");
        AppHost.runUntil(() -> screen().contains("Picked up"));
        tapOnScreen("Picked up");
        confirmStep("Have you picked up order #1?", "Delivering");
        // After pickup the order moves to the To deliver tab, leaving the current To pick up list
        // empty.
        AppHost.runUntil(() -> screen().contains("To deliver (1)"));
        assertEquals(View.VISIBLE, main.ll_no_data.getVisibility());
    }

    @Test
    public void updateTimeSendsTheMinutesToTheStore() {
        grabOrder(server, "5001");
        open();
        tapOnScreen("Update time");
        Dialog picker = shownDialog("Change preparation time");
        type(picker, R.id.et_content, "25");
        tap(picker, "Confirm");
        tap(shownDialog("Time updated"), "OK");
        // The expected time comes from the server's clock, not the device's, so a clock at 14:05
        // plus 25 minutes must show "At the store by 14:30".
        String at = LocalTime.now(clock).plusMinutes(25).format(DateTimeFormatter.ofPattern("HH:mm"));
        AppHost.runUntil(() -> screen().contains("At the store by " + at));
    }

    @Test
    public void slidingDeliveredCompletesTheOrderWhichThenShowsItsIncome() {
        grabOrder(server, "5001", "arriveShop", "pickUp");
        openDelivering("#1");
        slideStep("Delivered");
        confirmStep("Has Ana Santos received order #1?", "Delivered. You earned ₱34.00");
        AppHost.runUntil(() -> screen().contains("Delivered (1)"));
        tap(main.orderDelivery);
        // The income row appears only on delivered orders and may not exist until such a row is
        // laid out, hence the null check.
        AppHost.runUntil(() -> main.findViewById(R.id.ll_income) != null && main.findViewById(R.id.ll_income).isShown());
        // Matches the ₱34.00 the result dialog reported for this delivery.
        assertEquals("34.00", textOf(main, R.id.tv_income_value));
    }

    @Test
    public void aParcelAsksForThePackageCodeThenForTheCash() {
        grabOrder(server, "5006", "arriveShop", "pickUp");
        // Order 5006 is a parcel; waiting for its package-code hint confirms its row has loaded.
        openDelivering("Ask the customer for the 4-digit package code");
        slideStep("Delivered");
        Dialog code = shownDialog("Delivered");
        type(code, R.id.et_check_code, "7350");
        tap(code, "Confirm");
        // This parcel is paid in cash, so a cash reminder comes between the package code and the
        // final question.
        tap(shownDialog("Collect ₱560.00 in cash from the customer."), "Confirm");
        confirmStep("Has Ben Cruz received order #6?", "Delivered. You earned");
    }

    @Test
    public void aParcelPaidOnlineGoesFromThePackageCodeStraightToTheConfirmStep() {
        grabOrder(server, "5003", "arriveShop", "pickUp");
        // Moving the server clock on 46 seconds lets the customer's online payment complete; the
        // report log is polled until it records that, before the screen opens.
        clock.moveOn(Duration.ofSeconds(46));
        AppHost.runUntil(() -> post(server, "api/rider/getReportLog", "order_id", "5003").contains("Customer paid"));
        openDelivering("#3");
        slideStep("Delivered");
        // Found by class rather than title; once the code is accepted there is no cash step,
        // unlike the cash-paid parcel.
        Dialog code = AppHost.shownDialog(CheckCodeDialog.class);
        type(code, R.id.et_check_code, "4821");
        tap(code, "Confirm");
        confirmStep("Has Carla Reyes received order #3?", "Delivered. You earned");
    }

    @Test
    public void aWrongPackageCodeShowsTheServersAnswer() {
        grabOrder(server, "5006", "arriveShop", "pickUp");
        openDelivering("#6");
        slideStep("Delivered");
        Dialog code = shownDialog("Delivered");
        type(code, R.id.et_check_code, "1111");
        tap(code, "Confirm");
        shownDialog("Wrong package code");
    }

    @Test
    public void whileTheCustomerPaysOnlineCompletingShowsTheCountdown() {
        grabOrder(server, "5003", "arriveShop", "pickUp");
        openDelivering("#3");
        // The countdown's exact second keeps changing, so only its "00:4" prefix is matched.
        AppHost.runUntil(() -> screen().stream().anyMatch(t -> t.startsWith("Customer is paying: 00:4")));
        slideStep("Delivered");
        // Completing during the countdown shows this wait dialog instead of the confirm question.
        shownDialog("The customer is paying online, please wait 00:4");
    }

    @Test
    public void updateTimeOnAnOrderWithANewAddressShowsTheNotice() {
        grabOrder(server, "5004");
        open();
        tapOnScreen("Update time");
        // Order 5004 carries a changed address, so Update time shows this notice instead of the
        // time picker.
        shownDialog("This order updated new address.");
    }

    @Test
    public void anOrderAskingForTheReadyTimeAtTheStoreShowsIt() {
        // After arriving, order 5008 offers Ready time instead of Update time, and the result line
        // reads "Ready at the store by".
        grabOrder(server, "5008", "arriveShop");
        open();
        tapOnScreen("Ready time");
        Dialog picker = shownDialog("Ready time");
        type(picker, R.id.et_content, "15");
        tap(picker, "Confirm");
        tap(shownDialog("Time updated"), "OK");
        String at = LocalTime.now(clock).plusMinutes(15).format(DateTimeFormatter.ofPattern("HH:mm"));
        AppHost.runUntil(() -> screen().contains("Ready at the store by " + at));
    }

    // ---- navigate, contact, photos, copy, income tip -------------------------------------------------

    @Test
    public void navigationOpensMapsToTheStoreAndToTheCustomer() {
        grabOrder(server, "5001");
        open();
        tap(main.findViewById(R.id.shop_local));
        // The maps intent's data ends with destination=lat,lng, first with the store's
        // coordinates, then the customer's.
        assertTrue(startedActivity().getDataString().endsWith("destination=14.5547,121.0244"));
        tap(main.findViewById(R.id.order_user_local));
        assertTrue(startedActivity().getDataString().endsWith("destination=14.5588,121.0262"));
    }

    @Test
    public void contactingTheCustomerSendsAQuickMessageAndDialsAndACallAfterItIsRecorded() {
        grabOrder(server, "5001");
        open();
        tap(main.findViewById(R.id.order_user_phone));
        // The first tap offers quick messages; picking one sends it, shows a toast with the masked
        // number and then dials.
        tap(shownDialog("On my way"), "On my way");
        AppHost.runUntil(() -> "Message sent to 0927****301".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("tel:09270000301", startedActivity().getDataString());
        main.smartRefreshLayout.autoRefresh();
        // After a reload the order carries call_user once the call is recorded; the second tap
        // dials without the message dialog, and the report log then lists the call.
        AppHost.runUntil(() -> main.mOrderList.get(0).getCall_user() != null);
        tap(main.findViewById(R.id.order_user_phone));
        assertEquals("tel:09270000301", startedActivity().getDataString());
        AppHost.runUntil(() -> post(server, "api/rider/getReportLog", "order_id", "5001").contains("Called Ana Santos"));
    }

    @Test
    public void longPressCopiesTheAddress() {
        grabOrder(server, "5001");
        open();
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(main.findViewById(R.id.order_shop_address).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6750 Ayala Ave, Makati", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theIncomeTipExplainsThePay() {
        grabOrder(server, "5001");
        open();
        tap(main.findViewById(R.id.iv_rider_tip));
        shownDialog("Base ₱30.00 + ₱8.00 per km");
    }

    // ---- the top bar ---------------------------------------------------------------------------------

    @Test
    public void theTopBarOpensProfileHistoryGrabListAndMessagesWithTheirCounts() {
        open();
        // The top bar's counts load asynchronously, so this waits until both are on screen before
        // tapping.
        AppHost.runUntil(() -> screen().containsAll(List.of("8", "2")));
        tap(main.userImg);
        startedActivity(MyInformationActivity.class);
        tap(main.orderImg);
        startedActivity(MyOrderListActivity.class);
        tap(main.layout_rob);
        startedActivity(RodOrderListActivity.class);
        tap(main.findViewById(R.id.layout_message));
        startedActivity(MessageListActivity.class);
    }

    @Test
    public void theWorkSwitchRestsAndStartsWorkAgainAfterTheWarning() {
        open();
        AppHost.runUntil(() -> shows(main.ivWork, R.drawable.icon_working));
        tap(main.ivWork);
        AppHost.runUntil(() -> shows(main.ivWork, R.drawable.icon_resting));
        tap(main.ivWork);
        // Going back to work first asks for confirmation, then the server warns about the minimum
        // rest, and both dialogs must be confirmed.
        tap(shownDialog("Start working now?"), "Confirm");
        tap(shownDialog("a rest lasts at least 15 min"), "Confirm");
        AppHost.runUntil(() -> shows(main.ivWork, R.drawable.icon_working));
    }

    @Test
    @Config(qualifiers = "w400dp-h760dp")
    public void noRestWithOrdersInHandAndTheTopBarKeepsItsButtonsBesideTheGrabBadge() {
        grabOrder(server, "5001");
        open();
        // Waits for the grab badge to show, since the check is about the buttons beside it.
        AppHost.runUntil(() -> main.ivWork.getVisibility() == View.VISIBLE && main.tv_rob_num.isShown());
        int screenWidth = main.getWindow().getDecorView().getWidth();
        for (View button : List.<View>of(main.ivWork, main.findViewById(R.id.layout_message))) {
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            // Each button must lie fully on screen: its left edge at or past 0 and its right edge
            // within the window's width.
            assertTrue(button + " at x=" + at[0], at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
        }
        tap(main.ivWork);
        // With one order in hand the rest is refused, and the dialog gives the server's count.
        shownDialog("Finish your 1 order(s) before taking a rest.");
    }

    // ---- the notice socket ---------------------------------------------------------------------------

    @Test
    public void anOrderAssignedMeanwhileAppearsWithoutRefreshing() {
        open();
        connect();
        // The order is grabbed after the socket connects and nothing refreshes, so only the
        // socket's notice can bring it in.
        grabOrder(server, "5001");
        AppHost.runUntil(() -> screen().contains("#1"));
    }

    @Test
    public void theSocketSendsTheLocationWhenAskedAndTheServerWarnsOutsideTheArea() {
        open(); // no fix yet: the position upload on resume sends nothing, only the socket can tell the server
        Location bgc = new Location(LocationManager.GPS_PROVIDER);
        bgc.setLatitude(14.5503);
        bgc.setLongitude(121.0497);
        bgc.setTime(System.currentTimeMillis());
        // The fix is set after the screen opened but before the socket connects, so only the
        // socket's location reply carries it to the server.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, bgc);
        connect();
        shownDialog("You have left your delivery area (Makati CBD)");
    }

    @Test
    public void aCancelledOrderPopsUpWithTheWayToTheNextOrder() {
        grabOrder(server, "5001");
        open();
        connect();
        // The cancellation is posted straight to the server; the socket pushes the popup to the
        // screen.
        post(server, "api/rider/reportException", "order_id", "5001", "exception", "Store is closed");
        tap(shownDialog("Order #1 (Ayala Burger House) was cancelled: Store is closed"), "Next order");
        startedActivity(RodOrderListActivity.class);
    }

    @Test
    public void anOrderReadyAtTheStoreIsRemindedOnce() {
        grabOrder(server, "5001");
        open();
        connect();
        // Eleven minutes on, the server finds the order ready and sends the reminder over the
        // socket.
        clock.moveOn(Duration.ofMinutes(11));
        tap(shownDialog("Order #1 at Ayala Burger House has been ready since"), "Yes");
        // Answering Yes is recorded, so the server's remind info no longer asks for a popup, which
        // is what keeps the reminder to one.
        AppHost.runUntil(() -> post(server, "api/rider/remindInfo").contains("\"is_need_popup\":false"));
    }

    @Test
    public void theCustomerPayingOnlineEndsTheCountdown() {
        grabOrder(server, "5003", "arriveShop", "pickUp");
        openDelivering("#3");
        AppHost.runUntil(() -> screen().stream().anyMatch(t -> t.startsWith("Customer is paying: 00:4")));
        connect();
        // Moving the clock past the payment window completes the payment; the socket pushes the
        // paid notice and the countdown disappears.
        clock.moveOn(Duration.ofSeconds(46));
        shownDialog("The customer of order #3 paid online. Do not collect cash.");
        AppHost.runUntil(() -> screen().stream().noneMatch(t -> t.startsWith("Customer is paying")));
    }

    @Test
    public void loggingInOnAnotherPhoneLogsThisOneOut() {
        open();
        connect();
        // A login to the same account from another equipment number makes the server push a logout
        // notice to this phone.
        post(server, "api/rlogin/index", "username", AppHost.PHONE, "password", AppHost.PASSWORD, "equipment_num", "another-phone");
        tap(shownDialog(main.getString(R.string.logout_info)), "Confirm");
        // Confirming clears the stored user data to an empty string before the login screen opens.
        assertEquals("", SPUtil.getString(Constant.USER_DATA));
        startedActivity(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceExits() {
        open();
        main.onBackPressed();
        assertEquals("Press back again to exit Rider", ShadowToast.getTextOfLatestToast());
        // The first back press only shows a toast; the second one finishes the screen.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
