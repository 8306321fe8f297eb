package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import riderserver.RiderServer;

/** The rules: categories, the rules of one, and reading one. */
@RunWith(RobolectricTestRunner.class)
public class RegulationActivityTest {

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

    @Test
    public void aCategoryListsItsRulesAndARuleOpensToRead() {
        RegulationListActivity categories = Robolectric.buildActivity(RegulationListActivity.class).setup().get();
        assertEquals("Rules", title(categories));
        assertEquals(List.of("Delivery rules", "Attendance"), rows(categories));

        tapRow(categories, 1);
        RegulationListActivity attendance = AppHost.next(categories);
        assertEquals("Attendance", title(attendance));
        assertEquals(List.of("Signing in and resting"), rows(attendance));

        tapRow(attendance, 0);
        RegulationInfoActivity rule = AppHost.next(attendance);
        AppHost.runUntil(() -> title(rule).equals("Signing in and resting"));
        String content = ((TextView) rule.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.startsWith("Sign in within 10 minutes of your shift start."));
        assertEquals(View.GONE, rule.findViewById(R.id.rl_regulation_read).getVisibility());
        rule.findViewById(R.id.base_back_tv).performClick();
        assertTrue(rule.isFinishing());
        assertFalse(attendance.isFinishing());
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.base_title_tv)).getText().toString();
    }

    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        AppHost.runUntil(() -> list.getChildCount() > 0);
        return AppHost.visibleTexts(list);
    }

    private static void tapRow(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        list.getChildAt(position).performClick();
    }
}
