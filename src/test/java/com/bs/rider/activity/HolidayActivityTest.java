/*
 * Drives the schedule-and-leave screen: a month calendar filled from the server, a picked day's
 * shift and sign-in record, day-off requests and the rules popup. The server runs on a clock set
 * to 12:00, and setUp builds the screen after logging in. The field shown tracks which month the
 * calendar displays, so pick can step there with the arrows and then compute which cell to touch.
 * Day-off reviews are settled by moving the clock on by more than an hour.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.view.datepicker.DatePicker;
import com.bs.rider.view.datepicker.calendars.DPCManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;

import riderserver.RiderServer;

/** Schedule and leave: the month calendar from the backend, a day's record, asking for a day off, the rules. */
@RunWith(RobolectricTestRunner.class)
public class HolidayActivityTest {

    /**
     * today is read from the system date. The server's clock is a separate MovableClock set to
     * 12:00 by at(12, 0).
     */
    private final LocalDate today = LocalDate.now();
    private RiderServer server;
    private HolidayActivity screen;
    /**
     * Mirrors the month the calendar shows. Only pick changes it, once per arrow tap, so it stays
     * in step with the screen.
     */
    private YearMonth shown = YearMonth.from(today);
    private final AppHost.MovableClock clock = new AppHost.MovableClock().at(12, 0);

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        screen = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        AppHost.runUntilSettled();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void aPickedDayShowsItsShiftAndSignInRecord() {
        assertEquals("Day shift", text(R.id.tv_shift_info));
        assertEquals("08:00-20:00", text(R.id.tv_attend_time));
        // Two days ago holds a late sign-in at 08:16 against an 08:00 report time, and an on-time
        // sign-out at 20:00.
        pick(today.minusDays(2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.work_view).getVisibility());
        assertEquals("Report time:08:00", text(R.id.time_arrive));
        assertEquals("08:16", text(R.id.report_signindate));
        assertEquals("Late", text(R.id.tv_signin_status));
        assertEquals("20:00", text(R.id.report_signoutdate));
        assertEquals("On time", text(R.id.tv_signout_status));
        // Four days ago has no sign-in, so the badge reads Absent and the sign-in time view is
        // gone.
        pick(today.minusDays(4));
        assertEquals("Absent", text(R.id.tv_signin_status));
        assertEquals(View.GONE, screen.findViewById(R.id.report_signindate).getVisibility());
        pick(today.minusDays(2));
        pick(today); // not signed in yet: no badge of the day picked before stays
        assertEquals("Absent", text(R.id.tv_signin_status));
        assertEquals("Absent", text(R.id.tv_signout_status));
        pick(today.minusDays(16)); // before the rider's first attendance
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals("Day off", text(R.id.empty_title));
    }

    @Test
    public void aDayOffIsAskedForAtLeastThreeDaysAheadAndThenAwaitsReview() {
        // Two days ahead falls inside the three-day limit, so the apply text says it is too late
        // and is disabled.
        pick(today.plusDays(2));
        TextView apply = screen.findViewById(R.id.empty_content);
        assertEquals("Too late to ask for this day off", apply.getText().toString());
        assertFalse(apply.isEnabled());

        // Five days ahead is allowed. The confirm dialog names only the day of the month.
        LocalDate day = today.plusDays(5);
        pick(day);
        assertEquals("Apply for a day off", apply.getText().toString());
        tap(apply);
        Dialog confirm = shownDialog("Take a day off on " + day.getDayOfMonth() + " ?");
        tap(confirm.findViewById(R.id.right));
        AppHost.runUntil(() -> apply.getText().toString().equals("Your day-off request is under review"));
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isEnabled());
    }

    @Test
    public void theReviewGrantsTwoDaysOffAMonthAndRefusesMore() {
        // The 10th to the 12th of next month are at least ten days away, so all three requests
        // pass the three-day rule and fall in the same month.
        LocalDate first = shown.plusMonths(1).atDay(10);
        for (int i = 0; i < 3; i++) {
            pick(first.plusDays(i));
            tap(screen.findViewById(R.id.empty_content));
            tap(shownDialog("Take a day off on " + first.plusDays(i).getDayOfMonth() + " ?").findViewById(R.id.right));
            AppHost.runUntil(() -> text(R.id.empty_content).equals("Your day-off request is under review"));
        }
        // Past an hour the server reviews the requests. Stepping to the following month and back
        // reloads the month's data. The second day then reads Day off, while the third is
        // rejected, since only two a month are granted.
        clock.moveOn(Duration.ofMinutes(61));
        pick(first.plusMonths(1));
        pick(first.plusDays(1));
        assertEquals("Day off", text(R.id.empty_title));
        pick(first.plusDays(2));
        assertEquals("Your day-off request was rejected", text(R.id.empty_content));
    }

    @Test
    public void theSchedulingRulesAreShown() {
        tap(screen.findViewById(R.id.description));
        String rules = AppHost.textOf(shownDialog("Shifts are published one month ahead."), R.id.content);
        assertTrue(rules, rules.startsWith("Shifts are published one month ahead.\nAsk for leave at least 3 days before the day.\n"));
    }

    /** Browses to the day's month with the arrows, then taps the day's cell in the calendar. */
    private void pick(LocalDate day) {
        while (shown.isBefore(YearMonth.from(day))) {
            tap(screen.findViewById(R.id.right));
            shown = shown.plusMonths(1);
            awaitMonth();
        }
        while (shown.isAfter(YearMonth.from(day))) {
            tap(screen.findViewById(R.id.left));
            shown = shown.minusMonths(1);
            awaitMonth();
        }
        DatePicker picker = screen.findViewById(R.id.date_picker);
        // Cells are counted from the first day row with Sunday as column 0: getValue() gives
        // Monday 1 to Sunday 7, and % 7 maps Sunday to 0. If the month starts on a Wednesday (3),
        // day 10 is cell 3 + 9 = 12.
        int cell = shown.atDay(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The picker is divided into 7 equal columns and 8 equal rows, and day rows start at row
        // index 2. For cell 12 on a 700x800 picker, w = h = 100, x = 5*100 + 50 = 550 and y = (2 +
        // 1)*100 + 50 = 350.
        int w = picker.getWidth() / 7;
        int h = picker.getHeight() / 8;
        float x = cell % 7 * w + w / 2f;
        float y = (2 + cell / 7) * h + h / 2f;
        // A down and an up at the same point make a tap; both events use time 0.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits for the shown month's data (each month's replaces the last one's). */
    private void awaitMonth() {
        // The key has no zero padding; for March the month part is 3, not 03.
        String first = shown.getYear() + "-" + shown.getMonthValue() + "-1";
        // The loaded month's model lives in the DPCManager singleton, so a non-null model for the
        // 1st marks the new month as loaded.
        AppHost.runUntil(() -> DPCManager.getInstance().getDateModel(first) != null);
    }

    private String text(int id) {
        return AppHost.textOf(screen, id);
    }
}
