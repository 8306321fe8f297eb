/*
 * Opens the task screen after logging in as a given rider, passing the extras the profile passes,
 * and reads weekly rows from its list view. Rows are matched by their start date, a Monday
 * computed from today, so the expected weeks line up with orders the server dates relative to now.
 * Tapping a count starts the order list with the week's start, end and a mark. The last test
 * restarts the server on a clock moved eight weeks ahead, so there are more weeks to load than the
 * first page holds.
 */
package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;

import riderserver.RiderServer;

/** Tasks: the qualified-order statistics per week, and their counts opening the week's orders. */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Opens the task screen with the extras the profile passes. */
    private ViewGroup open(String phone, String password, String employeeType, String fullTime) {
        AppHost.logIn(server, phone, password);
        // The first test expects "taskMoney" verbatim in tv_task. employee_type and is_fulltime
        // choose the layout: "2"/"1" shows the working-days column and "1"/"2" hides it.
        Intent intent = new Intent().putExtra("taskMoney", "3/40").putExtra("employee_type", employeeType).putExtra("is_fulltime", fullTime);
        TaskActivity screen = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        AppHost.runUntilSettled();
        // Returns the list view; tests reach the activity through its context.
        return screen.findViewById(R.id.listView);
    }

    @Test
    public void aWeeksQualifiedAndUnqualifiedCountsOpenItsOrders() {
        ViewGroup list = open(AppHost.PHONE, AppHost.PASSWORD, "2", "1");
        TaskActivity screen = (TaskActivity) list.getContext();
        assertEquals("3/40", AppHost.textOf(screen, R.id.tv_task));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_wd).getVisibility());
        // Order 4006, delivered 15 days ago, has mistakes; order 4005, 8 days ago, has none.
        String mistakeWeek = LocalDate.now().minusDays(15).with(DayOfWeek.MONDAY).toString();
        View row = row(list, mistakeWeek);
        // The unqualified count is enabled because that week holds an order with mistakes.
        assertTrue(row.findViewById(R.id.tv_u_done).isEnabled());
        AppHost.tap(row.findViewById(R.id.tv_u_done));
        Intent orders = AppHost.startedActivity(MyOrderListActivity.class);
        assertEquals(mistakeWeek, orders.getStringExtra(MyOrderListActivity.KEY_START));
        // The end date is the Monday plus six days, the Sunday of that week.
        assertEquals(LocalDate.parse(mistakeWeek).plusDays(6).toString(), orders.getStringExtra(MyOrderListActivity.KEY_END));
        // Mark "2" comes from the unqualified count; the qualified count below gives "1".
        assertEquals("2", orders.getStringExtra(MyOrderListActivity.KEY_MARK));

        View good = row(list, LocalDate.now().minusDays(8).with(DayOfWeek.MONDAY).toString());
        AppHost.tap(good.findViewById(R.id.tv_done));
        assertEquals("1", AppHost.startedActivity(MyOrderListActivity.class).getStringExtra(MyOrderListActivity.KEY_MARK));
    }

    @Test
    public void aPartTimerSeesNoWorkingDaysAndTheLatestWeeksMoneyOnTop() {
        ViewGroup list = open("09181234567", "rider456", "1", "2");
        TaskActivity screen = (TaskActivity) list.getContext();
        assertEquals(View.GONE, screen.findViewById(R.id.title_wd).getVisibility());
        // The first child row is the latest week, and the header must show its grand total.
        View latest = list.getChildAt(0);
        assertEquals(View.GONE, latest.findViewById(R.id.tv_working).getVisibility());
        assertEquals(((TextView) latest.findViewById(R.id.tv_grand_total)).getText().toString(),
                AppHost.textOf(screen, R.id.tv_task));
    }

    @Test
    public void withTheColumnHiddenTheHeaderKeepsTheLatestWeekWhenMoreWeeksLoad() {
        // Noon on this week's Monday, so moves of whole days keep the time clear of midnight; the
        // server is restarted on this clock, replacing the one from setUp.
        AppHost.MovableClock clock = new AppHost.MovableClock().at(LocalDate.now().with(DayOfWeek.MONDAY).atTime(12, 0));
        server.shutdown();
        server = AppHost.startServer(clock);
        // 56 days is eight weeks, so the server's today is again a Monday, with eight more weeks
        // of history.
        clock.moveOn(Duration.ofDays(56));
        ViewGroup list = open(AppHost.PHONE, AppHost.PASSWORD, "1", "2");
        TaskActivity screen = (TaskActivity) list.getContext();
        String latest = AppHost.textOf(screen, R.id.tv_task);
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_grand_total)).getText().toString(), latest);
        SmartRefreshLayout layout = screen.findViewById(R.id.smartRefreshLayout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "loadMoreListener")).onLoadMore(layout);
        // More than 10 adapter items shows that another page of weeks arrived.
        AppHost.runUntil(() -> ((ListView) list).getAdapter().getCount() > 10);
        // The header still shows the latest week's total after older weeks are appended.
        assertEquals(latest, AppHost.textOf(screen, R.id.tv_task));
    }

    private static View row(ViewGroup list, String weekStart) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Uses startsWith because the day text begins with the week's start date and may carry
            // more after it.
            if (((TextView) row.findViewById(R.id.tv_day)).getText().toString().startsWith(weekStart)) {
                return row;
            }
        }
        // Only rows currently laid out as children are searched.
        throw new AssertionError("no week from " + weekStart);
    }
}
