/*
 * Checks the report and complaint screen opened from an order's step buttons on the main screen,
 * against a rider server started for each test with the rider logged in and signed in. Each test
 * grabs an order first, sometimes moving it on with arriveShop. openFromRow then opens the main
 * screen, taps the button by its text, builds the started ReportExceptionActivity and waits for it
 * to settle. The test picks a reason in radioGroup, sends with tv_right, waits for the screen to
 * finish and reads the order's report log from the server to confirm what was sent.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.grabOrder;
import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import riderserver.RiderServer;

/** Reporting an exception or complaining about the store or the hub, from an order's step buttons on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportExceptionActivityTest {
    private RiderServer server;
    /**
     * Kept so tearDown can destroy the main screen; it stays null if a test fails before
     * openFromRow.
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

    private ReportExceptionActivity openFromRow(String button) {
        // The main screen opens with the orders already grabbed, so the button row for the order
        // is present to tap.
        main = MainActivityTest.openMain();
        tap(main.get().getWindow().getDecorView(), button);
        ReportExceptionActivity report = AppHost.openStartedActivity();
        AppHost.runUntilSettled(); // without public params the screen fetches the reasons itself
        return report;
    }

    @Test
    public void aReportedExceptionIsLoggedOnTheOrder() {
        grabOrder(server, "5001");
        ReportExceptionActivity report = openFromRow("Report exception");
        // An exception report offers five reasons.
        assertEquals(5, AppHost.visibleTexts(report.radioGroup).size());
        assertTrue(AppHost.visibleTexts(report).containsAll(List.of("Report exception", "Report an exception")));
        tap(report.radioGroup, "Vehicle breakdown");
        tap(report.findViewById(R.id.tv_right));
        AppHost.runUntil(report::isFinishing);
        assertEquals("Reported", ShadowToast.getTextOfLatestToast());
        assertTrue(post(server, "api/rider/getReportLog", "order_id", "5001").contains("Vehicle breakdown"));
    }

    @Test
    public void aComplaintAboutTheStoreSendsThePreselectedReasonAlsoWhenPickedAgain() {
        // The order is moved on with arriveShop before the main screen opens, so its row offers
        // the complaint buttons.
        grabOrder(server, "5001", "arriveShop");
        ReportExceptionActivity complaint = openFromRow("Complain merchant");
        assertEquals(3, AppHost.visibleTexts(complaint.radioGroup).size());
        assertTrue(AppHost.visibleTexts(complaint).contains("Complain about the store"));
        tap(complaint.radioGroup, "Staff were rude");
        // Picking a second reason must replace the first, so the log is expected to hold only the
        // last one picked.
        tap(complaint.radioGroup, "Food was not ready on time");
        tap(complaint.findViewById(R.id.tv_right));
        AppHost.runUntil(complaint::isFinishing);
        String log = post(server, "api/rider/getReportLog", "order_id", "5001");
        // The log is passed as the assertion message, so a failure prints what the server
        // recorded.
        assertTrue(log, log.contains("Merchant complaint") && log.contains("Food was not ready on time") && !log.contains("Staff were rude"));
    }

    @Test
    public void aComplaintAboutTheHubOffersTheHubsReasons() {
        // Order 5006 is the one whose row offers the hub complaint used here.
        grabOrder(server, "5006", "arriveShop");
        ReportExceptionActivity complaint = openFromRow("Complain hub");
        assertTrue(AppHost.visibleTexts(complaint).containsAll(List.of("Complain about the hub", "Parcel damaged", "Parcel missing", "Long queue at the hub")));
        tap(complaint.radioGroup, "Parcel missing");
        tap(complaint.findViewById(R.id.tv_right));
        AppHost.runUntil(complaint::isFinishing);
        assertTrue(post(server, "api/rider/getReportLog", "order_id", "5006").contains("Parcel missing"));
    }
}
