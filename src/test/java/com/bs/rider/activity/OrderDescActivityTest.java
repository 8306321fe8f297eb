package com.bs.rider.activity;

import static com.bs.rider.activity.RodOrderListActivityTest.post;
import static com.bs.rider.activity.RodOrderListActivityTest.signIn;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import riderserver.RiderServer;

/** The order detail: a finished order's income, an order's steps sent after the location checks, the position upload, dialling. */
@RunWith(RobolectricTestRunner.class)
public class OrderDescActivityTest {

    private RiderServer server;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, "09171234567", "rider123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** An order grabbed by the rider, opened as an income row opens it. */
    private OrderDescActivity openGrabbed(String orderId) {
        signIn(server);
        post(server, "api/rider/robOrder", "order_id", orderId);
        OrderDescActivity detail = Robolectric.buildActivity(OrderDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDescActivity.class).putExtra("order_id", orderId)).setup().get();
        AppHost.runUntil(() -> ((ViewGroup) detail.findViewById(R.id.ll_operations)).getChildCount() > 0);
        return detail;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Time passes before the next tap: ButtonUtils takes a guarded tap 500 ms after the last, the refresh spinner ends after 1 s. */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void anIncomeRowOpensTheFinishedOrderWithItsIncome() {
        IncomeRecordActivity records = Robolectric.buildActivity(IncomeRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeRecordActivity.class).putExtra("id", "1_" + LocalDate.now().minusDays(1))).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        AppHost.runUntil(() -> rows.getChildCount() > 0);
        String income = text(records.findViewById(R.id.tv_income));
        rows.getChildAt(0).performClick();
        OrderDescActivity detail = AppHost.next(records);
        AppHost.runUntil(() -> !text(detail.findViewById(R.id.order_shop_name)).isEmpty());

        assertEquals("Legazpi Noodle Bar", text(detail.findViewById(R.id.order_shop_name)));
        assertEquals("Carla Reyes", text(detail.findViewById(R.id.order_user_name)));
        assertEquals("Delivered", text(detail.findViewById(R.id.order_dispatch)));
        assertEquals("TO4002", text(detail.findViewById(R.id.order_ordernumber)));
        assertTrue(text(detail.findViewById(R.id.tv_income_desc)).startsWith("₱30.00(Base fee) +₱"));
        assertEquals(income, text(detail.findViewById(R.id.tv_income_value)) + "P");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_settled).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.layout05).getVisibility());

        pause();
        detail.findViewById(R.id.shop_phone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0287001002", dial.getDataString());
    }

    @Test
    public void aStepIsConfirmedSentAndTheOrderReloaded() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        OrderDescActivity detail = openGrabbed("5001");
        assertEquals("Heading to the store", text(detail.findViewById(R.id.order_dispatch)));
        TextView arrived = (TextView) ((ViewGroup) detail.findViewById(R.id.ll_operations)).getChildAt(0);
        assertEquals("Arrived at store", arrived.getText().toString());

        arrived.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Have you arrived at Ayala Burger House?", text(confirm.findViewById(android.R.id.message)));
        pause();
        confirm.findViewById(android.R.id.button1).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("At the store", text(result.findViewById(android.R.id.message)));
        pause();
        result.findViewById(android.R.id.button1).performClick();
        AppHost.runUntil(() -> text(detail.findViewById(R.id.order_dispatch)).equals("At the store"));
        assertEquals("Picked up", ((TextView) ((ViewGroup) detail.findViewById(R.id.ll_operations)).getChildAt(0)).getText().toString());
    }

    @Test
    public void withLocationOffAStepLeadsToTheLocationSettings() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        OrderDescActivity detail = openGrabbed("5001");
        ((ViewGroup) detail.findViewById(R.id.ll_operations)).getChildAt(0).performClick();

        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Location is off. Turn it on to continue.", text(ask.findViewById(android.R.id.message)));
        ask.findViewById(android.R.id.button1).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(detail).getNextStartedActivityForResult().intent.getAction());
        assertTrue(post(server, "api/rider/orderDetail", "order_id", "5001").contains("\"status_text\":\"Heading to the store\""));
    }

    @Test
    public void openingUploadsTheRidersPosition() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(14.5547);
        here.setLongitude(121.0244);
        shadowOf(locationManager).simulateLocation(here);
        assertTrue(post(server, "apiv1/rider.Location/index").contains("Your location is unknown"));

        Robolectric.buildActivity(OrderDescActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDescActivity.class).putExtra("order_id", "4002")).setup();
        AppHost.runUntil(() -> post(server, "apiv1/rider.Location/index").contains("Near 6750 Ayala Ave, Makati (0 m)"));
    }
}
