/*
 * Exercises the grab list against a local server whose clock starts at 10:00 and can be moved.
 * setUp logs in and stores the public parameters in App.publicParamsModel before any screen is
 * built. Each test then signs in or stays signed out, opens the list, and acts on rows it finds by
 * order id in mOrderList. Helpers join visible texts with newlines so whole blocks can be matched,
 * and they sleep past the list's reload throttle before any action whose follow-up reload must go
 * out. Outcomes are checked both on screen and by posting to the server.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.model.PublicParamsModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import riderserver.RiderServer;

/** The grab list: pool orders for a signed-in, working rider; grab, skip, polling, rest and the links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class RodOrderListActivityTest {

    /**
     * The server is started on this clock, so moveOn shifts server time; the rest test uses it to
     * build up 61 minutes of rest.
     */
    private final AppHost.MovableClock clock = new AppHost.MovableClock().at(10, 0);
    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        App.publicParamsModel = new Gson().fromJson(post(server, "api/takeout/publicParams", "type", "1"), PublicParamsModel.class);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** The grab list of the signed-in rider, once its first load has settled. */
    static RodOrderListActivity open() {
        // setup() takes the activity through create, start and resume, and runUntilSettled then
        // lets the first load finish so mOrderList holds the server's answer.
        RodOrderListActivity list = Robolectric.buildActivity(RodOrderListActivity.class).setup().get();
        AppHost.runUntilSettled();
        return list;
    }

    static boolean listed(RodOrderListActivity list, String orderId) {
        // Reads the activity's backing list rather than its views, so it also sees orders whose
        // rows are not laid out.
        return list.mOrderList.stream().anyMatch(o -> o.getOrder_id().equals(orderId));
    }

    static String shown(View view) {
        // Joins visible texts with newlines, so a pattern such as "Map\nCOD order credit" checks
        // that those texts appear one after another in that order.
        return String.join("\n", AppHost.visibleTexts(view));
    }

    /** The shown row of the order. */
    private static View row(RodOrderListActivity list, String orderId) {
        RecyclerView rows = list.findViewById(R.id.order_recyclerView);
        // Uses the order's index in mOrderList as its adapter position, which holds only while the
        // adapter shows mOrderList in the same order. A holder exists only for a laid-out row, and
        // the class-wide 4000dp-tall screen gives room for every row.
        for (int i = 0; i < list.mOrderList.size(); i++) {
            if (list.mOrderList.get(i).getOrder_id().equals(orderId)) return rows.findViewHolderForAdapterPosition(i).itemView;
        }
        // Reached when no order in mOrderList has the id.
        throw new AssertionError("order " + orderId + " is not listed");
    }

    /**
     * Lets the list's request throttle pass: a reload asked for within 500 ms (by the wall clock,
     * on RxJava's timer thread) of the last one that went out is dropped for good. Called after the
     * last reload went out; twice the window leaves the timer thread room on a busy machine.
     */
    static void waitOutTheListThrottle() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure instead of letting the wait end early.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theMainScreenOpensThePoolOrdersWithCreditAndArea() {
        AppHost.signIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layout_rob));
        RodOrderListActivity list = AppHost.openStartedActivity();
        AppHost.runUntil(() -> listed(list, "5001"));

        String shown = shown(list.getWindow().getDecorView());
        // (?s) lets .* span newlines; the pattern needs the area name, "Map" and a credit with two
        // decimals on consecutive lines, such as "COD order credit: 12.50".
        assertTrue(shown, shown.matches("(?s).*Makati CBD\nMap\nCOD order credit: \\d+\\.\\d\\d\n.*"));
        View parcel = row(list, "5003");
        assertTrue(shown(parcel).startsWith("Order Type：Parcel\nDeliver before "));
        assertTrue(shown(parcel).contains("COD ₱1250.00\nSalcedo Parcel Hub, 88 Tordesillas St, Salcedo Village, Makati"));
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());

        // The copied text is the receiver's address, which differs from the hub address shown in
        // the row.
        parcel.findViewById(R.id.tv_receiver_address).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3F, 22 Jupiter St, Bel-Air, Makati", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void grabbingShowsTheServersResultAndTakesTheOrderOffTheList() {
        AppHost.signIn(server);
        RodOrderListActivity list = open();
        // Sleeps after open() so the reload that follows the grab is not dropped by the throttle,
        // which would leave 5003 listed.
        waitOutTheListThrottle();
        tap(row(list, "5003").findViewById(R.id.btn_grab));
        // The dialog is found by " is yours"; its full text is matched below against "Order
        // #<digits> is yours" followed by a "Pick up at" line.
        Dialog result = shownDialog(" is yours");
        AppHost.runUntil(() -> !listed(list, "5003"));

        assertTrue(shown(result.getWindow().getDecorView()).matches("(?s)Order #\\d+ is yours\nPick up at .*"));
        // Confirms the grab reached the server as well as the screen.
        assertTrue(post(server, "api/rider/orderDetail", "order_id", "5003").contains("\"status_text\":\"Heading to the store\""));
        assertEquals(View.GONE, list.findViewById(R.id.tv_stop_queue).getVisibility());
        tap(result.findViewById(R.id.tv_ok));
        // Tapping OK on the result dialog closes the list.
        assertTrue(list.isFinishing());
    }

    @Test
    public void anOrderNeedingAPickupTimeIsGrabbedWithTheTimeEntered() {
        AppHost.signIn(server);
        RodOrderListActivity list = open();
        waitOutTheListThrottle();
        tap(row(list, "5002").findViewById(R.id.btn_grab));
        Dialog time = shownDialog("Pickup time");
        ((EditText) time.findViewById(R.id.et_content)).setText("15");
        tap(time.findViewById(R.id.tv_confirm));
        AppHost.runUntil(() -> !listed(list, "5002"));

        assertFalse(time.isShowing());
        // A grab made through the pickup-time dialog shows no result dialog with an OK button.
        assertNull(AppHost.showingDialog(dialog -> dialog.findViewById(R.id.tv_ok) != null));
        assertTrue(post(server, "api/rider/orderDetail", "order_id", "5002").contains("\"rider_time_note\":\"At the store by"));
    }

    @Test
    public void aRefusedGrabIsToastedAndTheListReloaded() {
        AppHost.signIn(server);
        RodOrderListActivity list = open();
        // Grabs 5001 on the server behind the list's back, so its row is still shown but the
        // server refuses the tap.
        post(server, "api/rider/robOrder", "order_id", "5001");
        waitOutTheListThrottle();
        tap(row(list, "5001").findViewById(R.id.btn_grab));
        AppHost.runUntil(() -> !listed(list, "5001"));

        assertEquals("This order is no longer available", ShadowToast.getTextOfLatestToast());
        // The reload after the refusal keeps the other pool orders.
        assertTrue(listed(list, "5003"));
    }

    @Test
    public void nextOrderSkipsTheFirstListedOrderAndThePollBringsTheRest() {
        AppHost.signIn(server);
        RodOrderListActivity list = open();
        String first = list.mOrderList.get(0).getOrder_id();
        tap(list.findViewById(R.id.btn_next_order));
        tap(shownDialog("Skip order #").findViewById(R.id.tv_ok));
        AppHost.runUntil(list.mOrderList::isEmpty);

        waitOutTheListThrottle();
        // Idles 29 s of looper time and checks the list is still empty; one more second then lets
        // the poll bring back orders other than the skipped one. That split places the poll at 30
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        AppHost.runUntilSettled();
        assertTrue(list.mOrderList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.runUntil(() -> !list.mOrderList.isEmpty());
        assertFalse(listed(list, first));
    }

    @Test
    public void withoutWorkOrOutsideTheAreaTheServersTipsReplaceTheListWhichPollsOn() {
        RodOrderListActivity signedOut = open();
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.tvTips3).getVisibility());
        assertTrue(shown(signedOut.getWindow().getDecorView()).contains("Sign in and start work to receive orders.\nRefresh"));
        assertEquals(View.GONE, signedOut.findViewById(R.id.order_recyclerView).getVisibility());
        // While the tips are shown, the next-order button opens no dialog.
        tap(signedOut.findViewById(R.id.btn_next_order));
        assertNull(AppHost.showingDialog(dialog -> true));

        AppHost.signIn(server);
        waitOutTheListThrottle();
        // After sign-in, 30 s of looper time lets the poll run, and the same signed-out activity
        // then lists 5001, so polling goes on while the tips are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppHost.runUntil(() -> listed(signedOut, "5001"));
        Location outside = new Location("gps");
        // With this position set on App, the server treats the rider as outside Makati CBD, so the
        // second list opened afterwards shows the out-of-area tip and the alarm icon.
        outside.setLatitude(14.5503);
        outside.setLongitude(121.0497);
        App.getInstance().setLocation(outside);
        RodOrderListActivity away = open();
        assertEquals(View.VISIBLE, away.findViewById(R.id.tvTips3).getVisibility());
        assertTrue(shown(away.getWindow().getDecorView()).contains("You are outside your delivery area (Makati CBD). Go back to receive orders."));
        assertEquals(R.drawable.rob_icon_out_area_alarm, shadowOf(away.findViewById(R.id.ivOutOfArea).getBackground()).getCreatedFromResId());
    }

    @Test
    public void stopQueueingPastTheDailyRestAllowanceAsksThenRestsAndOpensTheProfile() {
        AppHost.signIn(server);
        // Status 0 then status 1, 61 minutes apart on the server clock, records 61 minutes of rest
        // today, one more than the 60-minute allowance named in the dialog.
        post(server, "api/Rider/changeWorkStatusNew", "status", "0", "number", "1");
        clock.moveOn(Duration.ofMinutes(61));
        post(server, "api/Rider/changeWorkStatusNew", "status", "1", "number", "1");
        RodOrderListActivity list = open();
        tap(list.findViewById(R.id.tv_stop_queue));

        Dialog warning = shownDialog("You have rested 61 min today; the daily allowance is 60 min. Rest anyway?");
        // The button with id tv_no reads "sure" and goes ahead with the rest.
        TextView sure = warning.findViewById(R.id.tv_no);
        assertEquals("sure", sure.getText().toString());
        tap(sure);
        AppHost.startedActivity(MyInformationActivity.class);
        assertTrue(list.isFinishing());
        // A grab answered with "You are resting" shows the server took the rider off work.
        assertTrue(post(server, "apiv1/rider.order_dispatch/grab").contains("\"desc\":\"You are resting\""));
    }

    @Test
    public void stopQueueingWithAnOrderTakenMeanwhileOnlyTellsWhy() {
        AppHost.signIn(server);
        RodOrderListActivity list = open();
        // Grabs on the server after the list opened, so the list itself never loaded this order;
        // the count of 1 in the message comes from this grab.
        AppHost.grabOrder(server, "5001");
        tap(list.findViewById(R.id.tv_stop_queue));
        tap(shownDialog("Finish your 1 order(s) before taking a rest."), "sure");
        assertFalse(list.isFinishing());
        // The dialog only explains: the list stays open and no screen is started.
        assertNull(AppHost.nextStartedActivity());
    }

    @Test
    public void theLinksOpenTheGrabFiltersAndTheAreaMap() {
        AppHost.signIn(server);
        RodOrderListActivity list = open();
        tap(list.findViewById(R.id.tv_grabbing_setting));
        AppHost.startedActivity(GrabbingSettingActivity.class);
        // Each link is checked only by the activity it starts.
        tap(list.findViewById(R.id.tvGotoShowMap));
        AppHost.startedActivity(ShowLocationByMapBoxActivity.class);
    }
}
