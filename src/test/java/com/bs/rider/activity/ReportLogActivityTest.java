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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import riderserver.RiderServer;

/** An order's log, opened from its "Report log" step button. */
@RunWith(RobolectricTestRunner.class)
public class ReportLogActivityTest {
    private RiderServer server;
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
    public void anotherRidersOrderShowsTheServersAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportLogActivity.class).putExtra("orderId", "4008");
        Robolectric.buildActivity(ReportLogActivity.class, intent).setup();
        AppHost.runUntil(() -> "Order not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
