/*
 * Tests the wallet screens against a server on the clock from AppHost.monthEnd; every expected
 * date is computed from that clock, not from the system date. The wallet summary lists day bills,
 * and a bill opens IncomeRecordActivity with its orders; today's entry opens an empty record. The
 * week tab's All link opens IncommeAllActivity, whose month picker narrows the weekly list. Each
 * test opens the wallet through open, which waits for its loads.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.columnTexts;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import riderserver.RiderServer;

/** The wallet: summary and bills by day/week/month, a bill's orders, all income by month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IncomeActivityTest {

    private final AppHost.MovableClock clock = AppHost.monthEnd();
    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** The wallet as the profile opens it, once its loads have settled. */
    private static IncomeActivity open() {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        AppHost.runUntilSettled();
        return income;
    }

    @Test
    public void theWalletShowsTodayAndPastDaysAndABillOpensItsOrders() {
        IncomeActivity income = open();
        RecyclerView bills = income.findViewById(R.id.recycler_view_bill);
        // The first bill is yesterday's; today has no finished orders yet, as the count of 0
        // shows.
        String yesterday = LocalDate.now(clock).minusDays(1).toString();
        assertEquals(yesterday, columnTexts(bills, R.id.tv_date).get(0));
        assertEquals(LocalDate.now(clock).toString(), textOf(income, R.id.tv_today_incone_name));
        assertEquals("0", textOf(income, R.id.tv_order_finish_num));
        // The balance is digits, a dot, exactly two decimals and a trailing P.
        assertTrue(textOf(income, R.id.tv_balance).matches("\\d+\\.\\d\\dP"));

        tap(bills.getChildAt(0).findViewById(R.id.ll_bill_item));
        IncomeRecordActivity records = AppHost.openStartedActivity();
        RecyclerView orders = records.findViewById(R.id.recycler_view);
        assertEquals(List.of("Legazpi Noodle Bar", "Ayala Burger House"), columnTexts(orders, R.id.tv_title));
        // The header joins the bill date and its amount with two spaces and a peso sign.
        assertTrue(textOf(records, R.id.tv_income_date).startsWith(yesterday + "  ₱"));

        tap(orders.getChildAt(0));
        // Tapping the first order starts OrderDescActivity with that order's id, 4002, in
        // order_id.
        assertEquals("4002", AppHost.startedActivity(OrderDescActivity.class).getStringExtra("order_id"));
    }

    @Test
    public void todayWithoutDeliveriesShowsNoRecords() {
        IncomeActivity income = open();
        tap(income.findViewById(R.id.ll_today));
        IncomeRecordActivity records = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_no_data).getVisibility());
        // With no deliveries today, the list shows its empty view and the header shows ₱0.00.
        assertEquals(LocalDate.now(clock) + "  ₱0.00", textOf(records, R.id.tv_income_date));
    }

    @Test
    public void allWeeklyIncomeCanBeNarrowedToOneMonth() {
        IncomeActivity income = open();
        ((TabLayout) income.findViewById(R.id.tab_title)).getTabAt(1).select();
        // Selecting tab 1, the week view, changes the summary header to a date range joined by " ~
        // ".
        AppHost.runUntil(() -> textOf(income, R.id.tv_today_incone_name).contains(" ~ "));

        tap(income.findViewById(R.id.tv_all));
        IncommeAllActivity all = AppHost.openStartedActivity();
        // The week tab passes type "2" to the all-income screen.
        assertEquals("2", all.getIntent().getStringExtra("type"));
        AppHost.runUntilSettled();
        RecyclerView weeks = all.findViewById(R.id.recycler_view);

        tap(all.findViewById(R.id.tv_income_date));
        AppHost.runUntil(() -> all.findViewById(R.id.rl_date).getVisibility() == View.VISIBLE);
        RecyclerView months = all.findViewById(R.id.recycler_view_date);
        List<String> monthNames = columnTexts(months, R.id.tv_all_date);
        // The month list's last entry is taken as the oldest month. The first weekly row must not
        // already be in it, so narrowing to it changes what is shown.
        String oldest = monthNames.get(monthNames.size() - 1);
        assertFalse(columnTexts(weeks, R.id.tv_date).get(0).startsWith(oldest));
        // The first load's pull-down spinner closes a second later; a reload asked for before is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(months.getChildAt(monthNames.size() - 1));

        // After the pick, every week row starts with the chosen month and the header shows that
        // month.
        AppHost.runUntil(() -> columnTexts(weeks, R.id.tv_date).stream().allMatch(week -> week.startsWith(oldest)));
        assertEquals(oldest, textOf(all, R.id.tv_income_date));
    }
}
