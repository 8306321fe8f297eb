/*
 * Tests the grab-order filter screen, which has three rows: distance from me, delivery distance
 * and income per order. Each row opens a bottom dialog to pick, save or reset a range, and a
 * separate button resets all of them. Each test gets a fresh logged-in server; filters are set
 * either through the screen or by posting straight to the server's rob_config endpoint before the
 * screen opens. Row text is read with RodOrderListActivityTest.shown, which joins a view's texts
 * with newlines. The first test also drives that class's grab list to check that a saved range
 * drops orders outside it after a refresh.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.post;
import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.activity.RodOrderListActivityTest.listed;
import static com.bs.rider.activity.RodOrderListActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.jaygoo.widget.RangeSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import riderserver.RiderServer;

/** The grab filters: the three ranges, one changed or reset in the bottom popup, all reset, and the grab list following them. */
@RunWith(RobolectricTestRunner.class)
public class GrabbingSettingActivityTest {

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

    /**
     * The activity is built through resume, then settled, so the rows show the config the server
     * holds.
     */
    private static GrabbingSettingActivity open() {
        GrabbingSettingActivity settings = Robolectric.buildActivity(GrabbingSettingActivity.class).setup().get();
        AppHost.runUntilSettled();
        return settings;
    }

    private static RecyclerView rows(GrabbingSettingActivity settings) {
        return settings.findViewById(R.id.recycler);
    }

    /**
     * Saves reach the row asynchronously, so the row's joined text is polled until it matches
     * exactly.
     */
    private static void waitForRow(GrabbingSettingActivity settings, int position, String text) {
        AppHost.runUntil(() -> shown(rows(settings).getChildAt(position)).equals(text));
    }

    @Test
    public void aSavedRangeIsShownAndTheGrabListKeepsOnlyOrdersInIt() {
        // The rider signs in before the grab list opens. With no filter set, order 5005 is listed.
        AppHost.signIn(server);
        RodOrderListActivity list = RodOrderListActivityTest.open();
        assertTrue(listed(list, "5005"));
        tap(list.findViewById(R.id.tv_grabbing_setting));
        GrabbingSettingActivity settings = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        assertEquals("Distance from me\nUnlimited\nDelivery distance\nUnlimited\nIncome per order\nUnlimited", shown(rows(settings)));

        // Row 1 is Delivery distance. Its dialog shows the current choice and then the options
        // Unlimited, Up to 2km, 2km-5km and so on.
        tap(rows(settings).getChildAt(1));
        Dialog range = shownDialog("Up to 2km");
        assertTrue(shown(range.getWindow().getDecorView()).startsWith("Delivery distance\nUnlimited\nUnlimited\nUp to 2km\n2km-5km"));
        // tvSetting2 is the second option, Up to 2km, which the selected-range label spells out as
        // 0km-2km.
        tap(range.findViewById(R.id.tvSetting2));
        assertEquals("0km-2km", AppHost.textOf(range, R.id.tvSettingSelectedInfo));
        tap(range.findViewById(R.id.tvSettingSave));
        // After the save, the row reads Up to 2km, the dialog has closed and a success toast was
        // shown.
        waitForRow(settings, 1, "Delivery distance\nUp to 2km");
        assertFalse(range.isShowing());
        assertEquals("Submitted successfully", ShadowToast.getTextOfLatestToast());

        settings.finish();
        // The settings screen is finished and the list throttle waited out before the refresh, so
        // the pull-down reload runs with the new filter.
        RodOrderListActivityTest.waitOutTheListThrottle();
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // 5005 drops out while 5001 stays, so the filter narrows the list rather than emptying it.
        AppHost.runUntil(() -> !listed(list, "5005"));
        assertTrue(listed(list, "5001"));
    }

    @Test
    public void oneFilterOrAllOfThemAreReset() {
        // Two filters are set on the server before the screen opens: type 1, distance from me 3 to
        // 5, and type 3, income 0 to 60. They show as 3km-5km and Up to ₱60, so a zero minimum
        // reads as Up to.
        post(server, "apiv1/rider.rob_config/set", "type", "1", "distance_from_max", "5", "distance_from_min", "3");
        post(server, "apiv1/rider.rob_config/set", "type", "3", "income_max", "60", "income_min", "0");
        GrabbingSettingActivity settings = open();
        assertEquals("Distance from me\n3km-5km\nDelivery distance\nUnlimited\nIncome per order\nUp to ₱60", shown(rows(settings)));

        tap(rows(settings).getChildAt(0));
        // Reset inside one row's dialog clears only that filter; the income row keeps its range.
        tap(shownDialog("Distance from me").findViewById(R.id.tvSettingReset));
        waitForRow(settings, 0, "Distance from me\nUnlimited");
        assertEquals("Income per order\nUp to ₱60", shown(rows(settings).getChildAt(2)));

        tap(settings.findViewById(R.id.tv_grabbing_reset));
        // The reset-all button asks for confirmation first. After confirming, even the last row,
        // income, returns to Unlimited.
        tap(shownDialog("Sure to reset？").findViewById(R.id.tv_comfirm));
        waitForRow(settings, 2, "Income per order\nUnlimited");
    }

    @Test
    public void aRangeWhollyBeyondTheMaximumIsRefused() {
        GrabbingSettingActivity settings = open();
        tap(rows(settings).getChildAt(2));
        Dialog range = shownDialog("Income per order");
        RangeSeekBar bar = range.findViewById(R.id.sbDistance);
        // The bar has zero width until it is laid out, and the touch positions depend on it, so
        // the test waits for layout.
        AppHost.runUntil(() -> bar.getWidth() > 0);
        // The press lands 22dp right of the left padding, converted with the display density; for
        // example, with padding 10px at density 2, x = 10 + 44 = 54. It is then dragged to the
        // bar's full width.
        float from = bar.getPaddingLeft() + 22 * bar.getResources().getDisplayMetrics().density;
        // All three events share one timestamp for both down time and event time, taken from
        // uptimeMillis.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth(), 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth(), 10, 0));
        tap(range.findViewById(R.id.tvSettingSave));
        // Saving the dragged range is refused with an Invalid range toast. The dialog stays open
        // and the row keeps Unlimited.
        AppHost.runUntil(() -> "Invalid range".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(range.isShowing());
        assertEquals("Income per order\nUnlimited", shown(rows(settings).getChildAt(2)));
    }
}
