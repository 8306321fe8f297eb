package com.bs.rider.activity;

import static com.bs.rider.activity.IncomeActivityTest.column;
import static com.bs.rider.activity.IncomeActivityTest.text;
import static com.bs.rider.activity.IncomeActivityTest.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.adapter.CodOrderAdapter;
import com.bs.rider.view.spinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        AppHost.logIn(server, "09171234567", "rider123");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Opens the spinner's drop-down and taps the item at this position. */
    static void choose(MaterialSpinner spinner, int position) {
        spinner.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position);
    }

    @Test
    public void theCodOrdersAndTheirTotalsAreShownAndARowCallsMapsAndCopies() {
        CodOrderActivity screen = Robolectric.buildActivity(CodOrderActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        List<String> numbers = column(list, R.id.order_ordernumber);
        assertEquals("TO4002", numbers.get(0));
        AppHost.runUntil(() -> !text(screen, R.id.tv_total).isEmpty());
        BigDecimal sum = ((CodOrderAdapter) list.getAdapter()).getData().stream()
                .map(order -> new BigDecimal(order.order_money)).reduce(BigDecimal.ZERO, BigDecimal::add);
        assertEquals(sum.setScale(2).toPlainString(), text(screen, R.id.tv_total));
        assertEquals("780.00", text(screen, R.id.tv_remittance));

        list.getChildAt(0).findViewById(R.id.order_user_phone).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:09270000303", call.getDataString());
        later();
        list.getChildAt(0).findViewById(R.id.shop_local).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("https://www.google.com/maps/dir/"));
        list.getChildAt(0).findViewById(R.id.order_ordernumber).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TO4002", clipboard.getText().toString());
        assertEquals("Order number copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMonthWithoutCodOrdersShowsNoData() {
        CodOrderActivity screen = Robolectric.buildActivity(CodOrderActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        column(list, R.id.order_ordernumber);
        choose(screen.findViewById(R.id.spinner), 12);
        AppHost.runUntil(() -> AppHost.visibleTexts(list).equals(List.of("No data")));
    }
}
