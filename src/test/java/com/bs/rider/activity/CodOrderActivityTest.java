/*
 * Checks the COD orders screen against a fresh RiderServer with the seeded rider logged in; open
 * builds the screen and waits until it has loaded. The first test compares the first row's order
 * number, the total (the loaded rows' order_money summed, minus a seeded deduction of 20) and the
 * remitted amount. It then taps the first row's phone, map and order-number views, expecting a
 * dial intent, a maps link, and a clipboard copy with a toast. The second test picks another
 * spinner entry and expects only the no-data row.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.columnTexts;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.adapter.CodOrderAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import riderserver.RiderServer;

/** The COD orders: list by month, remitted and total amounts, a row's call, map and copy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CodOrderActivityTest {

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

    /** The COD orders as the profile opens them, once loaded. */
    private static CodOrderActivity open() {
        CodOrderActivity screen = Robolectric.buildActivity(CodOrderActivity.class).setup().get();
        AppHost.runUntilSettled();
        return screen;
    }

    @Test
    public void theCodOrdersAndTheirTotalsAreShownAndARowCallsMapsAndCopies() {
        CodOrderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals("TO4002", columnTexts(list, R.id.order_ordernumber).get(0));
        // The sum uses BigDecimal on the order_money strings so that decimal amounts add exactly.
        BigDecimal sum = ((CodOrderAdapter) list.getAdapter()).getData().stream()
                .map(order -> new BigDecimal(order.order_money)).reduce(BigDecimal.ZERO, BigDecimal::add);
        // For rows of 500.00 and 300.50, the sum 800.50 less 20 gives "780.50" after setScale(2).
        assertEquals(sum.subtract(new BigDecimal(20)).setScale(2).toPlainString(), textOf(screen, R.id.tv_total)); // less the seeded System Deduct
        assertEquals("780.00", textOf(screen, R.id.tv_remittance));

        tap(list.getChildAt(0).findViewById(R.id.order_user_phone));
        // startedActivity() returns the intent of the activity the tap started.
        Intent call = AppHost.startedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:09270000303", call.getDataString());
        tap(list.getChildAt(0).findViewById(R.id.shop_local));
        // The map button opens a directions link rather than an activity in the app.
        assertTrue(AppHost.startedActivity().getDataString().startsWith("https://www.google.com/maps/dir/"));
        // Tapping the order number copies it to the clipboard and confirms with a toast.
        tap(list.getChildAt(0).findViewById(R.id.order_ordernumber));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TO4002", clipboard.getText().toString());
        assertEquals("Order number copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMonthWithoutCodOrdersShowsNoData() {
        CodOrderActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Spinner entry 12 is expected to be a month without seeded COD orders.
        AppHost.chooseFromDropDown(screen.findViewById(R.id.spinner), 12);
        // The list's visible texts must be exactly "No data", so no order rows may remain.
        AppHost.runUntil(() -> AppHost.visibleTexts(list).equals(List.of("No data")));
    }
}
