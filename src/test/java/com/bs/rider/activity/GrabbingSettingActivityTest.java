package com.bs.rider.activity;

import static com.bs.rider.activity.RodOrderListActivityTest.later;
import static com.bs.rider.activity.RodOrderListActivityTest.post;
import static com.bs.rider.activity.RodOrderListActivityTest.popup;
import static com.bs.rider.activity.RodOrderListActivityTest.shown;
import static com.bs.rider.activity.RodOrderListActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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


import java.time.Duration;

import riderserver.RiderServer;

/** The grab filters: the three ranges, one changed or reset in the bottom popup, all reset, and the grab list following them. */
@RunWith(RobolectricTestRunner.class)
public class GrabbingSettingActivityTest {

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

    private static GrabbingSettingActivity open() {
        GrabbingSettingActivity settings = Robolectric.buildActivity(GrabbingSettingActivity.class).setup().get();
        AppHost.runUntil(() -> rows(settings).getChildCount() == 3);
        return settings;
    }

    private static RecyclerView rows(GrabbingSettingActivity settings) {
        return settings.findViewById(R.id.recycler);
    }

    private static void waitForRow(GrabbingSettingActivity settings, int position, String text) {
        AppHost.runUntil(() -> shown(rows(settings).getChildAt(position)).equals(text));
    }

    @Test
    public void aSavedRangeIsShownAndTheGrabListKeepsOnlyOrdersInIt() {
        signIn(server);
        RodOrderListActivity list = Robolectric.buildActivity(RodOrderListActivity.class).setup().get();
        AppHost.runUntil(() -> list.mOrderList.stream().anyMatch(o -> o.getOrder_id().equals("5005")));
        list.findViewById(R.id.tv_grabbing_setting).performClick();
        GrabbingSettingActivity settings = AppHost.next(list);
        AppHost.runUntil(() -> rows(settings).getChildCount() == 3);
        assertEquals("Distance from me\nUnlimited\nDelivery distance\nUnlimited\nIncome per order\nUnlimited", shown(rows(settings)));

        rows(settings).getChildAt(1).performClick();
        Dialog range = popup(R.id.sbDistance);
        assertTrue(shown(range.getWindow().getDecorView()).startsWith("Delivery distance\nUnlimited\nUnlimited\nUp to 2km\n2km-5km"));
        range.findViewById(R.id.tvSetting2).performClick();
        assertEquals("0km-2km", ((TextView) range.findViewById(R.id.tvSettingSelectedInfo)).getText().toString());
        range.findViewById(R.id.tvSettingSave).performClick();
        waitForRow(settings, 1, "Delivery distance\nUp to 2km");
        assertFalse(range.isShowing());
        assertEquals("Submitted successfully", ShadowToast.getTextOfLatestToast());

        settings.finish();
        later(Duration.ZERO);
        ((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        AppHost.runUntil(() -> list.mOrderList.stream().noneMatch(o -> o.getOrder_id().equals("5005")));
        assertTrue(list.mOrderList.stream().anyMatch(o -> o.getOrder_id().equals("5001")));
    }

    @Test
    public void oneFilterOrAllOfThemAreReset() {
        post(server, "apiv1/rider.rob_config/set", "type", "1", "distance_from_max", "5", "distance_from_min", "3");
        post(server, "apiv1/rider.rob_config/set", "type", "3", "income_max", "60", "income_min", "0");
        GrabbingSettingActivity settings = open();
        assertEquals("Distance from me\n3km-5km\nDelivery distance\nUnlimited\nIncome per order\nUp to ₱60", shown(rows(settings)));

        rows(settings).getChildAt(0).performClick();
        popup(R.id.sbDistance).findViewById(R.id.tvSettingReset).performClick();
        waitForRow(settings, 0, "Distance from me\nUnlimited");
        assertEquals("Income per order\nUp to ₱60", shown(rows(settings).getChildAt(2)));

        settings.findViewById(R.id.tv_grabbing_reset).performClick();
        Dialog confirm = popup(R.id.tv_comfirm);
        assertTrue(shown(confirm.getWindow().getDecorView()).startsWith("Sure to reset？"));
        confirm.findViewById(R.id.tv_comfirm).performClick();
        waitForRow(settings, 2, "Income per order\nUnlimited");
    }

    @Test
    public void aRangeWhollyBeyondTheMaximumIsRefused() {
        GrabbingSettingActivity settings = open();
        rows(settings).getChildAt(2).performClick();
        Dialog range = popup(R.id.sbDistance);
        RangeSeekBar bar = range.findViewById(R.id.sbDistance);
        AppHost.runUntil(() -> bar.getWidth() > 0);
        float from = bar.getPaddingLeft() + 22 * bar.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth(), 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth(), 10, 0));
        range.findViewById(R.id.tvSettingSave).performClick();
        AppHost.runUntil(() -> "Invalid range".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(range.isShowing());
        assertEquals("Income per order\nUnlimited", shown(rows(settings).getChildAt(2)));
    }
}
