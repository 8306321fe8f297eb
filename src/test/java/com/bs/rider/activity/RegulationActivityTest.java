/*
 * Walks the rules screens in Robolectric against a rider server started for each test: the
 * category list, one category's rules, and one rule's text. A category row starts another
 * RegulationListActivity, so both levels share the recycler and title views that title, rows and
 * tapRow read, and a rule row starts RegulationInfoActivity. Each started screen is built with
 * openStartedActivity and read once loading settles.
 */
package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void aCategoryListsItsRulesAndARuleOpensToRead() {
        RegulationListActivity categories = Robolectric.buildActivity(RegulationListActivity.class).setup().get();
        AppHost.runUntilSettled();
        assertEquals("Rules", title(categories));
        assertEquals(List.of("Delivery rules", "Attendance"), rows(categories));

        // Row 1 is Attendance, the second category listed above.
        tapRow(categories, 1);
        RegulationListActivity attendance = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        assertEquals("Attendance", title(attendance));
        assertEquals(List.of("Signing in and resting"), rows(attendance));

        tapRow(attendance, 0);
        RegulationInfoActivity rule = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        assertEquals("Signing in and resting", title(rule));
        String content = AppHost.textOf(rule, R.id.tv_content);
        assertTrue(content, content.startsWith("Sign in within 10 minutes of your shift start."));
        // The read marker stays hidden for this rule.
        assertEquals(View.GONE, rule.findViewById(R.id.rl_regulation_read).getVisibility());
        AppHost.tap(rule.findViewById(R.id.base_back_tv));
        // The back text closes only the rule screen; the attendance list underneath stays open.
        assertTrue(rule.isFinishing());
        assertFalse(attendance.isFinishing());
    }

    private static String title(Activity screen) {
        return AppHost.textOf(screen, R.id.base_title_tv);
    }

    private static List<String> rows(Activity screen) {
        return AppHost.visibleTexts(screen.findViewById(R.id.recycler));
    }

    private static void tapRow(Activity screen, int position) {
        // getChildAt counts laid-out children, so position is among the rows on screen, which
        // matches adapter positions only while the list is scrolled to the top.
        AppHost.tap(((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(position));
    }
}
