/*
 * Checks the order detail screen in Robolectric against a rider server started for each test. It
 * covers a finished order opened from an income record, a step sent after its confirm and result
 * dialogs, the location-off path to the system settings, and the position upload made on opening.
 * setUp logs in, grants both location permissions and keeps the LocationManager, so each test can
 * set providers or feed a location through its shadow before the screen opens. openGrabbed signs
 * in and grabs the order on the server before opening it. open builds the detail from an order_id
 * extra and waits for loading to settle.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;

import riderserver.RiderServer;

/** The order detail: a finished order's income, an order's steps sent after the location checks, the position upload, dialling. */
@RunWith(RobolectricTestRunner.class)
public class OrderDescActivityTest {

    private RiderServer server;
    /**
     * Kept so tests can switch providers and simulate fixes through shadowOf before opening the
     * detail.
     */
    private LocationManager locationManager;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        // Granted before any screen is built, so the detail finds both location permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** An order grabbed by the rider, opened as an income row opens it, once loaded. */
    private OrderDescActivity openGrabbed(String orderId) {
        // Signing in and then grabbing must both happen before open, because the detail shows the
        // state the server holds when it loads.
        AppHost.signIn(server);
        AppHost.grabOrder(server, orderId);
        return open(orderId);
    }

    private static OrderDescActivity open(String orderId) {
        // The order id travels in the "order_id" extra.
        OrderDescActivity detail = Robolectric.buildActivity(OrderDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDescActivity.class).putExtra("order_id", orderId)).setup().get();
        AppHost.runUntilSettled();
        return detail;
    }

    private static View firstStep(OrderDescActivity detail) {
        // The step buttons are laid into ll_operations, and index 0 is the next step offered, read
        // as a TextView by the tests.
        return ((ViewGroup) detail.findViewById(R.id.ll_operations)).getChildAt(0);
    }

    @Test
    public void anIncomeRowOpensTheFinishedOrderWithItsIncome() {
        IncomeRecordActivity records = Robolectric.buildActivity(IncomeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeRecordActivity.class).putExtra("id", "1_" + LocalDate.now().minusDays(1))).setup().get();
        AppHost.runUntilSettled();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        String income = textOf(records, R.id.tv_income);
        // Tapping the first income row starts the detail, which openStartedActivity then builds.
        tap(rows.getChildAt(0));
        OrderDescActivity detail = AppHost.openStartedActivity();
        AppHost.runUntilSettled();

        assertEquals("Legazpi Noodle Bar", textOf(detail, R.id.order_shop_name));
        assertEquals("Carla Reyes", textOf(detail, R.id.order_user_name));
        assertEquals("Delivered", textOf(detail, R.id.order_dispatch));
        assertEquals("TO4002", textOf(detail, R.id.order_ordernumber));
        assertTrue(textOf(detail, R.id.tv_income_desc).startsWith("₱30.00(Base fee) +₱"));
        // The record screen's income text is the detail's value with a trailing "P", so the suffix
        // is appended before comparing.
        assertEquals(income, textOf(detail, R.id.tv_income_value) + "P");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_settled).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout05).getVisibility());

        tap(detail.findViewById(R.id.shop_phone));
        Intent dial = AppHost.startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The shop's number is handed to ACTION_DIAL, which only opens the dialer with the number
        // filled in.
        assertEquals("tel:0287001002", dial.getDataString());
    }

    @Test
    public void aStepIsConfirmedSentAndTheOrderReloaded() {
        // GPS is on, so the location check before a step passes.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        OrderDescActivity detail = openGrabbed("5001");
        assertEquals("Heading to the store", textOf(detail, R.id.order_dispatch));
        // Order 5001 was only grabbed, so its first offered step is arriving at the store.
        assertEquals("Arrived at store", ((TextView) firstStep(detail)).getText().toString());
        // The first load's pull-down spinner closes a second later; a reload asked for before is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Tapped after the idle, so the reload this step triggers is not swallowed by the first
        // load's spinner.
        tap(firstStep(detail));
        // button1 is the confirm dialog's positive button; the store name in its message comes
        // from the loaded order.
        tap(shownDialog("Have you arrived at Ayala Burger House?").findViewById(android.R.id.button1));
        Dialog result = shownDialog("At the store");
        assertEquals("At the store", textOf(result, android.R.id.message));
        tap(result.findViewById(android.R.id.button1));
        // The reload after sending is asynchronous, so this waits for the new status before
        // checking that the next step moved on to "Picked up".
        AppHost.runUntil(() -> textOf(detail, R.id.order_dispatch).equals("At the store"));
        assertEquals("Picked up", ((TextView) firstStep(detail)).getText().toString());
    }

    @Test
    public void withLocationOffAStepLeadsToTheLocationSettings() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both GPS and network off, the step stops at the location prompt instead of being
        // sent.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        OrderDescActivity detail = openGrabbed("5001");
        tap(firstStep(detail));
        tap(shownDialog("Location is off. Turn it on to continue.").findViewById(android.R.id.button1));
        // The settings screen is started for a result, which Robolectric records as the next
        // started activity for result.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(detail).getNextStartedActivityForResult().intent.getAction());
        // Asking the server directly shows the status unchanged, so nothing was sent.
        assertTrue(post(server, "api/rider/orderDetail", "order_id", "5001").contains("\"status_text\":\"Heading to the store\""));
    }

    @Test
    public void openingUploadsTheRidersPosition() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(14.5547);
        here.setLongitude(121.0244);
        // The fix is simulated before the detail opens, so it is the position the screen finds.
        shadowOf(locationManager).simulateLocation(here);
        // Before opening, the server reports no position for the rider.
        assertTrue(post(server, "apiv1/rider.Location/index").contains("Your location is unknown"));

        open("4002");
        // The upload is asynchronous, so the server's description of the stored position is polled
        // until it names the simulated point.
        AppHost.runUntil(() -> post(server, "apiv1/rider.Location/index").contains("Near 6750 Ayala Ave, Makati (0 m)"));
    }
}
