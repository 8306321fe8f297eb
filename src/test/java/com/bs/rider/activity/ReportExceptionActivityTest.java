package com.bs.rider.activity;

import static com.bs.rider.activity.MainActivityTest.grab;
import static com.bs.rider.activity.MainActivityTest.post;
import static com.bs.rider.activity.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bs.rider.AppHost;
import com.bs.rider.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import riderserver.RiderServer;

/** Reporting an exception or complaining about the store, from an order's step buttons on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportExceptionActivityTest {
    private RiderServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, MainActivityTest.PHONE, "rider123");
        MainActivityTest.signIn(server);
        App.publicParamsModel = null; // the screen fetches the reasons itself then
    }

    @After
    public void tearDown() {
        main.destroy();
        server.shutdown();
    }

    private ReportExceptionActivity openFromRow(String button) {
        main = MainActivityTest.openMain();
        tap(main.get().getWindow().getDecorView(), button);
        return AppHost.next(main.get());
    }

    @Test
    public void aReportedExceptionIsLoggedOnTheOrder() {
        grab(server, "5001");
        ReportExceptionActivity report = openFromRow("Report exception");
        AppHost.runUntil(() -> MainActivityTest.texts(report.radioGroup).size() == 5);
        assertTrue(MainActivityTest.texts(report.getWindow().getDecorView()).containsAll(List.of("Report exception", "Report an exception")));
        tap(report.radioGroup, "Vehicle breakdown");
        tap(report.findViewById(com.bs.rider.R.id.tv_right));
        AppHost.runUntil(report::isFinishing);
        assertEquals("Reported", ShadowToast.getTextOfLatestToast());
        assertTrue(post(server, "rider/getReportLog", "order_id", "5001").contains("Vehicle breakdown"));
    }

    @Test
    public void aComplaintAboutTheStoreSendsThePreselectedReason() {
        grab(server, "5001", "arriveShop");
        ReportExceptionActivity complaint = openFromRow("Complain merchant");
        AppHost.runUntil(() -> MainActivityTest.texts(complaint.radioGroup).size() == 3);
        assertTrue(MainActivityTest.texts(complaint.getWindow().getDecorView()).contains("Complain about the store"));
        tap(complaint.findViewById(com.bs.rider.R.id.tv_right));
        AppHost.runUntil(complaint::isFinishing);
        String log = post(server, "rider/getReportLog", "order_id", "5001");
        assertTrue(log.contains("Merchant complaint") && log.contains("Food was not ready on time"));
    }
}
