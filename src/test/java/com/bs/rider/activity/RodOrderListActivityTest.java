package com.bs.rider.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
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

/** The grab list: pool orders for a signed-in, working rider; grab, skip, polling, rest and the links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class RodOrderListActivityTest {

    private RiderServer server;

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Starts the backend and logs the rider in, then signs them in for work as MyInformationActivity does. */
    private void signedIn(Clock clock) {
        loggedIn(clock);
        signIn(server);
        App.publicParamsModel = new Gson().fromJson(post(server, "api/takeout/publicParams", "type", "1"), PublicParamsModel.class);
    }

    private void loggedIn(Clock clock) {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, "09171234567", "rider123");
    }

    /** Signs rider 1001 in for work on a new device, with the code the server texts, as MyInformationActivity does. */
    static void signIn(RiderServer server) {
        String[] sign = {"status", "1", "is_check", "0", "equipment_num", "test-device", "code", ""};
        post(server, "api/Rider/updateSignStatus", sign);
        sign[7] = server.smsCode("09171234567");
        assertTrue(post(server, "api/Rider/updateSignStatus", sign).contains("\"code\":\"200\""));
    }

    /** Calls the backend as rider 1001, as the app's other screens would. */
    static String post(RiderServer server, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("uid", "1001");
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + "/index.php/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static RodOrderListActivity open() {
        RodOrderListActivity list = Robolectric.buildActivity(RodOrderListActivity.class).setup().get();
        AppHost.runUntil(() -> !list.mOrderList.isEmpty());
        return list;
    }

    static String shown(View view) {
        return String.join("\n", AppHost.visibleTexts(view));
    }

    /** The popup or dialog on screen that holds this view. */
    static Dialog popup(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) return dialogs.get(i);
        }
        return null;
    }

    private static boolean listed(RodOrderListActivity list, String orderId) {
        return list.mOrderList.stream().anyMatch(o -> o.getOrder_id().equals(orderId));
    }

    /** The shown row of the order. */
    private static View row(RodOrderListActivity list, String orderId) {
        RecyclerView rows = list.findViewById(R.id.order_recyclerView);
        for (int i = 0; i < list.mOrderList.size(); i++) {
            if (list.mOrderList.get(i).getOrder_id().equals(orderId)) return rows.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("order " + orderId + " is not listed");
    }

    /** Lets the 500 ms throttle of the list requests pass (a reload within it is dropped), then runs the main looper for the given time. */
    static void later(Duration duration) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void theMainScreenOpensThePoolOrdersWithCreditAndArea() {
        signedIn(Clock.systemDefaultZone());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_rob).performClick();
        RodOrderListActivity list = AppHost.next(main);
        AppHost.runUntil(() -> listed(list, "5001"));

        String shown = shown(list.getWindow().getDecorView());
        assertTrue(shown, shown.matches("(?s).*Makati CBD\nMap\nCOD order credit: \\d+\\.\\d\\d\n.*"));
        View parcel = row(list, "5003");
        assertTrue(shown(parcel).startsWith("Order Type：Parcel\nDeliver before "));
        assertTrue(shown(parcel).contains("COD ₱1250.00\nSalcedo Parcel Hub, 88 Tordesillas St, Salcedo Village, Makati"));
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());

        parcel.findViewById(R.id.tv_receiver_address).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3F, 22 Jupiter St, Bel-Air, Makati", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void grabbingShowsTheServersResultAndTakesTheOrderOffTheList() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        later(Duration.ZERO);
        row(list, "5003").findViewById(R.id.btn_grab).performClick();
        AppHost.runUntil(() -> popup(R.id.tv_ok) != null && !listed(list, "5003"));

        String result = shown(popup(R.id.tv_ok).getWindow().getDecorView());
        assertTrue(result, result.matches("(?s)Order #\\d+ is yours\nPick up at .*"));
        assertTrue(post(server, "api/rider/orderDetail", "order_id", "5003").contains("\"status_text\":\"Heading to the store\""));
        assertEquals(View.GONE, list.findViewById(R.id.tv_stop_queue).getVisibility());
        popup(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void anOrderNeedingAPickupTimeIsGrabbedWithTheTimeEntered() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        later(Duration.ZERO);
        row(list, "5002").findViewById(R.id.btn_grab).performClick();
        Dialog time = popup(R.id.et_content);
        assertTrue(shown(time.getWindow().getDecorView()).startsWith("Pickup time"));
        ((EditText) time.findViewById(R.id.et_content)).setText("15");
        time.findViewById(R.id.tv_confirm).performClick();
        AppHost.runUntil(() -> !listed(list, "5002"));

        assertFalse(time.isShowing());
        assertNull(popup(R.id.tv_ok));
        assertTrue(post(server, "api/rider/orderDetail", "order_id", "5002").contains("\"rider_time_note\":\"At the store by"));
    }

    @Test
    public void aRefusedGrabIsToastedAndTheListReloaded() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        post(server, "api/rider/robOrder", "order_id", "5001");
        later(Duration.ZERO);
        row(list, "5001").findViewById(R.id.btn_grab).performClick();
        AppHost.runUntil(() -> !listed(list, "5001"));

        assertEquals("This order is no longer available", ShadowToast.getTextOfLatestToast());
        assertTrue(listed(list, "5003"));
    }

    @Test
    public void nextOrderSkipsTheFirstListedOrder() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        String first = list.mOrderList.get(0).getOrder_id();
        list.findViewById(R.id.btn_next_order).performClick();
        Dialog skip = popup(R.id.tv_ok);
        assertTrue(shown(skip.getWindow().getDecorView()).startsWith("Skip order #"));
        skip.findViewById(R.id.tv_ok).performClick();
        AppHost.runUntil(list.mOrderList::isEmpty);

        later(Duration.ofSeconds(30));
        AppHost.runUntil(() -> !list.mOrderList.isEmpty());
        assertFalse(listed(list, first));
    }

    @Test
    public void theListFollowsTheServerByPollingAndByRefresh() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        post(server, "api/rider/rejectOrder", "order_id", "5005");
        later(Duration.ofSeconds(29));
        assertTrue(listed(list, "5005"));
        later(Duration.ofSeconds(1));
        AppHost.runUntil(() -> !listed(list, "5005"));

        post(server, "api/rider/rejectOrder", "order_id", "5004");
        later(Duration.ZERO);
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        AppHost.runUntil(() -> !listed(list, "5004"));
    }

    @Test
    public void withoutWorkOrOutsideTheAreaTheServersTipsReplaceTheList() {
        loggedIn(Clock.systemDefaultZone());
        RodOrderListActivity signedOut = Robolectric.buildActivity(RodOrderListActivity.class).setup().get();
        AppHost.runUntil(() -> signedOut.findViewById(R.id.tvTips3).getVisibility() == View.VISIBLE);
        assertTrue(shown(signedOut.getWindow().getDecorView()).contains("Sign in and start work to receive orders.\nRefresh"));
        assertEquals(View.GONE, signedOut.findViewById(R.id.order_recyclerView).getVisibility());
        server.shutdown();
        signedIn(Clock.systemDefaultZone());
        Location outside = new Location("gps");
        outside.setLatitude(14.5503);
        outside.setLongitude(121.0497);
        App.getInstance().setLocation(outside);
        RodOrderListActivity away = Robolectric.buildActivity(RodOrderListActivity.class).setup().get();
        AppHost.runUntil(() -> away.findViewById(R.id.tvTips3).getVisibility() == View.VISIBLE);
        assertTrue(shown(away.getWindow().getDecorView()).contains("You are outside your delivery area (Makati CBD). Go back to receive orders."));
        assertEquals(R.drawable.rob_icon_out_area_alarm, shadowOf(away.findViewById(R.id.ivOutOfArea).getBackground()).getCreatedFromResId());
    }

    @Test
    public void stopQueueingStartsARestAndOpensTheProfile() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        list.findViewById(R.id.tv_stop_queue).performClick();
        assertEquals(MyInformationActivity.class, AppHost.next(list).getClass());
        assertTrue(list.isFinishing());
        assertTrue(post(server, "apiv1/rider.order_dispatch/grab").contains("\"desc\":\"You are resting\""));
    }

    @Test
    public void aRestPastTheDailyAllowanceAsksAndIsSentAgainWhenConfirmed() {
        Clock[] now = {Clock.systemDefaultZone()};
        signedIn(new Clock() {
            public ZoneId getZone() {
                return ZoneId.systemDefault();
            }

            public Clock withZone(ZoneId zone) {
                return this;
            }

            public Instant instant() {
                return now[0].instant();
            }
        });
        post(server, "api/Rider/changeWorkStatusNew", "status", "0", "number", "1");
        now[0] = Clock.offset(now[0], Duration.ofMinutes(61));
        post(server, "api/Rider/changeWorkStatusNew", "status", "1", "number", "1");
        RodOrderListActivity list = open();
        list.findViewById(R.id.tv_stop_queue).performClick();
        AppHost.runUntil(() -> popup(R.id.tv_no) != null);

        Dialog warning = popup(R.id.tv_no);
        assertTrue(shown(warning.getWindow().getDecorView()).contains("You have rested 61 min today; the daily allowance is 60 min. Rest anyway?"));
        TextView sure = warning.findViewById(R.id.tv_no);
        assertEquals("sure", sure.getText().toString());
        sure.performClick();
        assertEquals(MyInformationActivity.class, AppHost.next(list).getClass());
    }

    @Test
    public void theLinksOpenTheGrabFiltersAndTheAreaMap() {
        signedIn(Clock.systemDefaultZone());
        RodOrderListActivity list = open();
        list.findViewById(R.id.tv_grabbing_setting).performClick();
        assertEquals(GrabbingSettingActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.tvGotoShowMap).performClick();
        assertEquals(ShowLocationByMapBoxActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
