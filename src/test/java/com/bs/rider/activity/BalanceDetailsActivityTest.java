/*
 * Each test starts a fresh RiderServer and logs the seeded rider in, then drives the balance
 * screen through pickMonth: tap ll_time to show the year and month wheels, turn them, and confirm
 * with set. The first test reaches the screen from the wallet and waits until every row is dated
 * in the month picked. The second test expects ll_no_data both for a month without records and for
 * a load that fails. Year indexes are computed on the rule that index 4 is the current year and
 * each lower index is one year earlier.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.columnTexts;
import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

import riderserver.RiderServer;

/** Balance records of a month picked on the year and month wheels, opened from the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BalanceDetailsActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Opens the wheels, turns them to the year (index) and month (1-12) and confirms. */
    private static void pickMonth(BalanceDetailsActivity screen, int yearIndex, int month) {
        // Tapping ll_time shows the wheels, which the assertion checks before they are turned.
        tap(screen.findViewById(R.id.ll_time));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.year).getVisibility());
        ((WheelView) screen.findViewById(R.id.year)).setCurrentItem(yearIndex);
        ((WheelView) screen.findViewById(R.id.month)).setCurrentItem(month - 1);
        tap(screen.findViewById(R.id.set));
        // Confirming with set hides the wheels again, so the next pickMonth call finds them hidden
        // before its tap.
        assertEquals(View.GONE, screen.findViewById(R.id.year).getVisibility());
    }

    @Test
    public void theWalletOpensTheRecordsOfThePickedMonth() {
        // IncomeActivity is the wallet; the balance screen is reached by tapping its
        // rl_balance_details row, and openStartedActivity builds the activity that tap started.
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        AppHost.runUntilSettled();
        tap(income.findViewById(R.id.rl_balance_details));
        BalanceDetailsActivity screen = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        // A date 35 days back always falls in an earlier calendar month than today's, because no
        // month has more than 31 days.
        LocalDate oldest = LocalDate.now().minusDays(35);
        // The difference in years is 0 in most of the year and 1 early in January, giving index 4
        // or 3.
        int yearIndex = 4 - (LocalDate.now().getYear() - oldest.getYear());

        pickMonth(screen, yearIndex, oldest.getMonthValue());
        RecyclerView list = screen.findViewById(R.id.recyclerview_balaance_list);
        // The first seven characters of the ISO date are the year and the two-digit month, the
        // prefix each row's date must start with.
        String month = oldest.toString().substring(0, 7);
        // The condition requires rows and that all of their dates are in the picked month, so rows
        // still showing from the month first loaded do not end the wait.
        AppHost.runUntil(() -> list.getChildCount() > 0
                && columnTexts(list, R.id.tv_account_date).stream().allMatch(date -> date.startsWith(month)));
        List<String> titles = columnTexts(list, R.id.tv_account_title);
        assertTrue(titles.stream().allMatch(title -> title.startsWith("Order income")));
        // Only the first row's balance is checked, and it must have exactly two decimals.
        assertTrue(columnTexts(list, R.id.tv_yue_money).get(0).matches("Balance: \\d+\\.\\d\\d"));
        // The label is the month number followed by " Month"; month 3, for example, gives "3
        // Month".
        assertEquals(oldest.getMonthValue() + " Month", AppHost.textOf(screen, R.id.options2_tv));
    }

    @Test
    public void aMonthWithoutRecordsOrThatCannotBeLoadedShowsNoData() {
        BalanceDetailsActivity screen = Robolectric.buildActivity(BalanceDetailsActivity.class).setup().get();
        AppHost.runUntilSettled();
        // Index 0 is the oldest year on the wheel; January of that year is expected to have no
        // records.
        pickMonth(screen, 0, 1);
        AppHost.runUntilSettled();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview_balaance_list).getVisibility());

        LocalDate oldest = LocalDate.now().minusDays(35);
        pickMonth(screen, 4 - (LocalDate.now().getYear() - oldest.getYear()), oldest.getMonthValue());
        RecyclerView list = screen.findViewById(R.id.recyclerview_balaance_list);
        // The wait for the list ensures that the no-data state checked below replaces a loaded
        // list and is not what was already on screen.
        AppHost.runUntil(() -> list.getVisibility() == View.VISIBLE);
        // The server setting is pointed at loopback port 1, where the next load is expected to
        // fail.
        System.setProperty("rider.server", "http://127.0.0.1:1");
        // The current month differs from the month just shown (it is 35 days later), so picking it
        // triggers a new load that goes to the unreachable address.
        pickMonth(screen, 4, LocalDate.now().getMonthValue());
        AppHost.runUntil(() -> screen.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
