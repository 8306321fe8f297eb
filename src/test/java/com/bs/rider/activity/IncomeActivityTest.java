package com.bs.rider.activity;

import static com.bs.rider.activity.RemittanceActivityTest.monthEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import riderserver.RiderServer;

/** The wallet: summary and bills by day/week/month, a bill's orders, all income by month. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IncomeActivityTest {

    private RiderServer server;
    private final Clock clock = monthEnd();

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, "09171234567", "rider123");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** The texts of one view in every shown row of a list, once the list has rows. */
    static List<String> column(RecyclerView list, int id) {
        AppHost.runUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(id) != null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the user's time pass: the screens' delayed work (e.g. a refresh header closing) runs. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Thread.sleep(600); // the double-tap guard (ButtonUtils) counts real time
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theWalletShowsTodayAndPastDaysAndABillOpensItsOrders() {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        RecyclerView bills = income.findViewById(R.id.recycler_view_bill);
        String yesterday = LocalDate.now(clock).minusDays(1).toString();
        assertEquals(yesterday, column(bills, R.id.tv_date).get(0));
        assertEquals(LocalDate.now(clock).toString(), text(income, R.id.tv_today_incone_name));
        assertEquals("0", text(income, R.id.tv_order_finish_num));
        assertTrue(text(income, R.id.tv_balance).matches("\\d+\\.\\d\\dP"));

        bills.getChildAt(0).findViewById(R.id.ll_bill_item).performClick();
        IncomeRecordActivity records = AppHost.next(income);
        RecyclerView orders = records.findViewById(R.id.recycler_view);
        assertEquals(List.of("Legazpi Noodle Bar", "Ayala Burger House"), column(orders, R.id.tv_title));
        assertTrue(text(records, R.id.tv_income_date).startsWith(yesterday + "  ₱"));

        orders.getChildAt(0).performClick();
        assertEquals("4002", shadowOf(records).getNextStartedActivity().getStringExtra("order_id"));
    }

    @Test
    public void todayWithoutDeliveriesShowsNoRecords() {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        income.findViewById(R.id.ll_today).performClick();
        IncomeRecordActivity records = AppHost.next(income);
        AppHost.runUntil(() -> records.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(LocalDate.now(clock) + "  ₱0.00", text(records, R.id.tv_income_date));
    }

    @Test
    public void allWeeklyIncomeCanBeNarrowedToOneMonth() {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        ((TabLayout) income.findViewById(R.id.tab_title)).getTabAt(1).select();
        AppHost.runUntil(() -> text(income, R.id.tv_today_incone_name).contains(" ~ "));

        income.findViewById(R.id.tv_all).performClick();
        IncommeAllActivity all = AppHost.next(income);
        assertEquals("2", all.getIntent().getStringExtra("type"));
        RecyclerView weeks = all.findViewById(R.id.recycler_view);
        column(weeks, R.id.tv_date);

        all.findViewById(R.id.tv_income_date).performClick();
        AppHost.runUntil(() -> all.findViewById(R.id.rl_date).getVisibility() == View.VISIBLE);
        RecyclerView months = all.findViewById(R.id.recycler_view_date);
        List<String> monthNames = column(months, R.id.tv_all_date);
        String oldest = monthNames.get(monthNames.size() - 1);
        assertFalse(column(weeks, R.id.tv_date).get(0).startsWith(oldest));
        later();
        months.getChildAt(monthNames.size() - 1).performClick();

        AppHost.runUntil(() -> column(weeks, R.id.tv_date).stream().allMatch(week -> week.startsWith(oldest)));
        assertEquals(oldest, text(all, R.id.tv_income_date));
    }
}
