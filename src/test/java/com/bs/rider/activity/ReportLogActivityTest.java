/*
 * Drives the order log screen against a local rider server. setUp starts the server, logs in and
 * signs in, and each test sets up the order's state through server calls before it opens any
 * screen. Two tests tap the "Report log" button on the real main screen and check the texts the
 * log then shows. The third builds the log directly with order 4008 and waits for the server's
 * refusal to appear as a toast.
 */
package com.bs.rider.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bs.rider.AppHost;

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

import java.util.List;

import riderserver.RiderServer;

/** An order's log, opened from its "Report log" step button: its steps, the delivery's qualification, calls. */
@RunWith(RobolectricTestRunner.class)
public class ReportLogActivityTest {
    private RiderServer server;
    /**
     * Only set by tests that open the main screen; tearDown destroys it only when set, so it stays
     * null in the direct-launch test.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        AppHost.signIn(server);
    }

    @After
    public void tearDown() {
        if (main != null) main.destroy();
        server.shutdown();
    }

    @Test
    public void theLogListsTheOrdersSteps() {
        AppHost.grabOrder(server, "5001", "arriveShop");
        main = MainActivityTest.openMain();
        AppHost.tap(main.get().getWindow().getDecorView(), "Report log");
        ReportLogActivity log = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        assertTrue(AppHost.visibleTexts(log).containsAll(List.of("Report log", "Order grabbed", "Arrived at store")));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDeliveredOrdersLogShowsItQualifiedAndTheCallWithItsTitle() {
        AppHost.grabOrder(server, "5001", "arriveShop", "pickUp");
        // Records a call against message 1 so the log has a call line, which the expected text
        // pairs with the "On my way" message title.
        AppHost.post(server, "api/quick_Message/saveCallRecord", "order_id", "5001", "message_id", "1");
        AppHost.post(server, "api/rider/finishOrder", "order_id", "5001");
        main = MainActivityTest.openMain();
        AppHost.tap(main.get().orderDelivery);
        // Waits until the delivery tab shows "#1", so the order's row and its "Report log" button
        // exist before the tap.
        AppHost.runUntil(() -> AppHost.visibleTexts(main.get()).contains("#1"));
        AppHost.tap(main.get().getWindow().getDecorView(), "Report log");
        ReportLogActivity log = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        assertTrue(AppHost.visibleTexts(log).containsAll(List.of("Qualified", "Called Ana Santos (0927****301) after the message \"On my way\"")));
    }

    @Test
    public void anotherRidersOrderShowsTheServersAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportLogActivity.class).putExtra("orderId", "4008");
        Robolectric.buildActivity(ReportLogActivity.class, intent).setup();
        // runUntil is the only check here: the test passes once the latest toast reads "Order not
        // found".
        AppHost.runUntil(() -> "Order not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
