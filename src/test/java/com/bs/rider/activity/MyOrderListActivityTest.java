/*
 * Drives the order history screen in Robolectric against a rider server started for each test on
 * the clock from AppHost.monthEnd(), and checks what the screen shows. Each test opens the screen
 * through open, which builds the activity from an intent carrying the start, end and mark extras
 * and waits for loading to settle. The tests then read the rows through AppHost helpers and tap
 * views. pickMonth reaches the month picker by walking up from its Confirm button, so it depends
 * on that dialog's view layout. Each test starts logged in and shuts the server down afterwards.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.columnTexts;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.model.MainPageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import riderserver.RiderServer;

/** The order history: by month with done and cancelled tabs, or a task week's (un)qualified orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyOrderListActivityTest {

    /**
     * One clock per test instance, shared by the server and the date assertions, so the expected
     * month and the picked month come from the same notion of now.
     */
    private final AppHost.MovableClock clock = AppHost.monthEnd();
    private RiderServer server;

    @Before
    public void setUp() {
        // The server is handed the same clock the tests read dates from.
        server = AppHost.startServer(clock);
        // Every test starts logged in as AppHost.PHONE.
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        // A fresh server per test keeps orders grabbed or changed in one test out of the next.
        server.shutdown();
    }

    /** Opens the history as its callers do (null extras from the profile, a week and mark from a task), once loaded. */
    private static MyOrderListActivity open(String start, String end, String mark) {
        // The extras are put even when null; the profile path passes all three as null, and the
        // task path passes a week and a mark.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderListActivity.class)
                .putExtra(MyOrderListActivity.KEY_START, start).putExtra(MyOrderListActivity.KEY_END, end)
                .putExtra(MyOrderListActivity.KEY_MARK, mark);
        // setup() takes the activity through create, start and resume, and runUntilSettled then
        // lets its first load finish before the caller reads views.
        MyOrderListActivity history = Robolectric.buildActivity(MyOrderListActivity.class, intent).setup().get();
        AppHost.runUntilSettled();
        return history;
    }

    /**
     * Turns the year and month wheels of the picker the title opens as a finger would (their change
     * listeners are told), and confirms.
     */
    private static void pickMonth(View title, LocalDate month) throws ReflectiveOperationException {
        tap(title);
        View picker = AppHost.shownDialog("Confirm").getWindow().getDecorView();
        // The wheels' container is the second child of the Confirm button's grandparent; its child
        // 0 is used as the year wheel and child 1 as the month wheel.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) AppHost.viewWithText(picker, "Confirm").getParent().getParent()).getChildAt(1);
        // setValueInternal is reached by reflection because its true argument notifies the
        // value-change listener, which the public setValue does not, so the screen reacts as it
        // would to a finger.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheels.getChildAt(0), month.getYear(), true);
        // The month wheel is zero-based: a date whose month value is 3 sets it to 2.
        turn.invoke(wheels.getChildAt(1), month.getMonthValue() - 1, true);
        tap(picker, "Confirm");
    }

    @Test
    public void theMonthsDeliveredOrdersAreListedAndAnotherMonthCanBePicked() throws Exception {
        MyOrderListActivity history = open(null, null, null);
        TextView title = history.findViewById(R.id.order_monthname);
        // The title shows yyyy-MM, the first seven characters of the ISO yyyy-MM-dd date.
        assertEquals(LocalDate.now(clock).toString().substring(0, 7), title.getText().toString());
        RecyclerView rows = history.findViewById(R.id.order_recyclerView);
        assertEquals("TO4002", columnTexts(rows, R.id.order_ordernumber).get(0));

        // 35 days exceeds any month's length, so the result always lies in an earlier month.
        LocalDate earlier = LocalDate.now(clock).minusDays(35);
        pickMonth(title, earlier);
        assertEquals(earlier.toString().substring(0, 7), title.getText().toString());
        // The reload after picking is asynchronous, so this waits until the only row is TO4007
        // instead of asserting at once.
        AppHost.runUntil(() -> columnTexts(rows, R.id.order_ordernumber).equals(List.of("TO4007")));
        assertEquals("Orders: 1", textOf(history, R.id.order_num));
    }

    @Test
    public void theCancelledTabWithoutOrdersShowsNoData() {
        MyOrderListActivity history = open(null, null, null);
        tap(history.findViewById(R.id.ll_tab_canceled));
        // The empty view appears only after the tab's load returns; the count label is then
        // asserted as "Orders:0", without the space that the "Orders: 1" form has.
        AppHost.runUntil(() -> history.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("Orders:0", textOf(history, R.id.order_num));
    }

    @Test
    public void aTaskWeeksQualifiedOrdersOpenTheirReportLog() {
        LocalDate today = LocalDate.now(clock);
        // A ten-day window ending today with mark "1" opens the task mode, whose title replaces
        // the month name.
        MyOrderListActivity history = open(today.minusDays(10).toString(), today.toString(), "1");
        assertEquals("Qualified orders", textOf(history, R.id.order_monthname));
        RecyclerView rows = history.findViewById(R.id.order_recyclerView);
        List<String> numbers = new ArrayList<>();
        // Reading the adapter's data instead of the laid-out rows also counts orders that would
        // not fit on screen.
        for (Object order : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            numbers.add(((MainPageModel.DataBean.ListBean) order).getOrder_no());
        }
        assertEquals(List.of("TO4002", "TO4001", "TO4004", "TO4005"), numbers);

        // The order number TO4002 reaches the report log as the bare id 4002 in the orderId extra.
        tap(rows.getChildAt(0), "Report log");
        Intent log = AppHost.startedActivity(ReportLogActivity.class);
        assertEquals("4002", log.getStringExtra("orderId"));
    }
}
