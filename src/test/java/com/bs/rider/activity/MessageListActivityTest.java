/*
 * Follows the path from the main screen's unread badge into the chat list, one chat and back
 * again, against a local backend that setUp starts and logs the rider into. The main screen is
 * kept through its controller so it can be paused and resumed later, which makes it reload the
 * unread count. Each step waits with runUntil because every load is asynchronous.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import riderserver.RiderServer;

/** The chat list opened from the main screen's message button, and its unread counts. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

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
    public void theMainScreenOpensTheChatsAndReadingOneClearsItsUnreadCount() {
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        TextView unread = main.findViewById(R.id.tv_message_num);
        // contentEquals compares the badge's CharSequence directly, and the badge must be both
        // visible and showing 2 before the tap.
        AppHost.runUntil(() -> unread.getVisibility() == View.VISIBLE && "2".contentEquals(unread.getText()));

        tap(main.findViewById(R.id.layout_message));
        MessageListActivity messages = AppHost.openStartedActivity();
        RecyclerView rows = messages.findViewById(R.id.recycler);
        // Waits for both conversation rows to be laid out before reading their texts.
        AppHost.runUntil(() -> rows.getChildCount() == 2);
        List<String> shown = AppHost.visibleTexts(rows);
        assertTrue(shown.toString(), shown.containsAll(List.of("Makati dispatch", "Heavy rain on Ayala Ave, drive safely.",
                "Dispatcher mentioned you", "Rider support", "Your leave request was received.")));

        // The first row is the dispatch conversation, as the chat title checked below confirms.
        tap(rows.getChildAt(0));
        ChatActivity chat = AppHost.openStartedActivity();
        AppHost.runUntilSettled(); // the chat's loads, the unread count's removal among them
        assertEquals("Makati dispatch", AppHost.textOf(chat, R.id.base_title_tv));
        chat.finish();

        // Pausing and resuming replays the main screen's resume, which reloads the count; the
        // badge hides once the read chat's unread count is gone.
        mainScreen.pause().resume();
        AppHost.runUntil(() -> unread.getVisibility() == View.GONE);
    }
}
