/*
 * Tests the IM chat screens against the V2TIMManager login held for the seeded rider.
 * openFromTheMessageList builds the message list, stores its controller in messageList, and opens
 * a row's chat. lastRow waits until the adapter's last position has been laid out and returns that
 * row. The helper from makes another user send a message: it logs the IM client in as that user,
 * sends the message, logs back in as the rider, and waits for the send to succeed. The third test
 * instead reaches the chat through an order grabbed on MainActivity.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.List;

import riderserver.RiderServer;

/** Chatting over IM: the dispatch group, a one-to-one chat and an order's dispatcher chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private RiderServer server;
    /**
     * Only openFromTheMessageList sets this field; the one-to-one test resumes it after closing
     * the chat so that the list reloads its last messages.
     */
    private ActivityController<MessageListActivity> messageList;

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
    public void inTheGroupTheRiderSendsTextAndReadsTranslatesAndPlaysTheDispatchersMessages() {
        ChatActivity chat = openFromTheMessageList(0);
        assertEquals("Makati dispatch", AppHost.textOf(chat, R.id.base_title_tv));
        assertEquals("rider_1001", V2TIMManager.getInstance().getLoginUser());
        RecyclerView emoji = chat.findViewById(R.id.rv_emoji);
        tap(chat.findViewById(R.id.iv_emoji));
        // Tapping iv_emoji fills rv_emoji, and rows can only be tapped once they have been laid
        // out.
        AppHost.runUntil(() -> emoji.getChildCount() > 0);

        EditText input = chat.findViewById(R.id.et_content);
        input.setText("On my way ");
        // The cursor goes to the end, so the emoji at position 6 is appended after the typed text,
        // as the expected message shows.
        input.setSelection(input.length());
        tap(emoji.getChildAt(6));
        tap(chat.findViewById(R.id.fl_send));
        View mine = lastRow(chat);
        assertEquals("On my way 🚴", ((TextView) mine.findViewById(R.id.tv_send_msg)).getText().toString());
        // A successful send clears the input.
        assertEquals("", input.getText().toString());

        // A null receiver with the group ID "g-dispatch" makes this a group message from
        // "dispatch-01".
        from("dispatch-01", null, "g-dispatch", V2TIMManager.getMessageManager().createTextMessage("Heavy rain, drive safely"));
        View text = lastRow(chat);
        assertEquals(View.VISIBLE, text.findViewById(R.id.layout_receive).getVisibility());
        // The received row shows the sender as "Dispatcher", not as its IM user ID.
        assertEquals("Dispatcher", ((TextView) text.findViewById(R.id.tv_receive_name)).getText().toString());
        tap(text.findViewById(R.id.tv_receive_translate));
        // Translate fills the row's tv_receive_translate_msg, and the expected text carries the
        // source and target language codes before the original.
        assertEquals("[en>zh-CHS] Heavy rain, drive safely", ((TextView) text.findViewById(R.id.tv_receive_translate_msg)).getText().toString());

        String video = server.url() + "/uploads/briefing.mp4";
        from("dispatch-01", null, "g-dispatch", V2TIMManager.getMessageManager().createVideoMessage(video, 75, server.url() + "/h5/banner.png"));
        tap(lastRow(chat).findViewById(R.id.iv_receive_video_play));
        VideoPlayActivity player = AppHost.openStartedActivity();
        // The play button passes the video's address to VideoPlayActivity under "url".
        assertEquals(video, player.getIntent().getStringExtra("url"));
        assertFalse(player.isFinishing());
    }

    @Test
    public void aOneToOneChatShowsTheRidersPictureAndTextAmongTheContactsRepliesAndTheMessageListTheLastReply() {
        ChatActivity chat = openFromTheMessageList(1);
        assertEquals("Rider support", AppHost.textOf(chat, R.id.base_title_tv));

        // iv_menu opens the panel holding iv_pic; pickPhoto picks a photo through it and returns
        // the value the browser should receive.
        tap(chat.findViewById(R.id.iv_menu));
        String photo = AppHost.pickPhoto(chat.findViewById(R.id.iv_pic));
        tap(lastRow(chat).findViewById(R.id.iv_send_pic));
        // Tapping the sent picture opens PhotoBrowseActivity with that same photo under "pic".
        assertEquals(photo, AppHost.startedActivity(PhotoBrowseActivity.class).getStringExtra("pic"));

        String rider = V2TIMManager.getInstance().getLoginUser();
        // A one-to-one message is addressed to the rider's IM user with no group.
        from("s-support", rider, null, V2TIMManager.getMessageManager().createTextMessage("Got your photo"));
        ((EditText) chat.findViewById(R.id.et_content)).setText("Thanks");
        tap(chat.findViewById(R.id.fl_send));
        V2TIMMessage reply = V2TIMManager.getMessageManager().createTextMessage("The store opens at 10");
        from("s-support", rider, null, reply);
        RecyclerView rows = chat.findViewById(R.id.recycler);
        // The wait ends when the newest row is the last reply, so the rider's "Thanks" sits just
        // above it.
        AppHost.runUntil(() -> "The store opens at 10".equals(((TextView) lastRow(chat).findViewById(R.id.tv_receive_msg)).getText().toString()));
        // the newest two rows: every text, the rider's after the picture too, can be translated
        assertEquals(List.of("Thanks", "Translate", "The store opens at 10", "Rider support", "Translate"), AppHost.visibleTexts(rows));

        // Closing the chat and pausing and resuming the list makes the list refresh its
        // conversation rows.
        chat.finish();
        messageList.pause().resume();
        RecyclerView chats = messageList.get().findViewById(R.id.recycler);
        // getTimestamp is in seconds, so it is multiplied by 1000 for the millisecond value that
        // SimpleDateFormat expects.
        List<String> last = List.of("Rider support", "The store opens at 10", new SimpleDateFormat("HH:mm").format(reply.getTimestamp() * 1000));
        // Row 1 is the support conversation, which should now show the last reply and its time.
        AppHost.runUntil(() -> last.equals(AppHost.visibleTexts(chats.getChildAt(1))));
    }

    @Test
    public void theDispatcherButtonsOfAnOrderOpenItsDispatchChat() {
        // Signing in and grabbing order 5001 puts that order on MainActivity's pickup list.
        AppHost.signIn(server);
        AppHost.grabOrder(server, "5001");
        MainActivity main = MainActivityTest.openMain().get();
        tap(main.getWindow().getDecorView(), "Contact dispatcher");
        // The "Contact dispatcher" button starts a ChatActivity whose extras mention
        // dispatch-5001.
        assertTrue(AppHost.startedActivity(ChatActivity.class).getExtras().toString().contains("dispatch-5001"));
        RecyclerView orders = main.findViewById(R.id.order_pickup_recyclerView);
        tap(orders.getChildAt(0).findViewById(R.id.tv_contact_manage));
        ChatActivity chat = AppHost.openStartedActivity();
        // The order row's button opens a chat whose title changes to the order's dispatch name
        // once loaded.
        AppHost.runUntil(() -> "Dispatch for order #1".equals(AppHost.textOf(chat, R.id.base_title_tv)));
    }

    /** Opens the chat of the message list's row (0 the dispatch group, 1 rider support) as a tap on it does. */
    private ChatActivity openFromTheMessageList(int row) {
        messageList = Robolectric.buildActivity(MessageListActivity.class).setup();
        RecyclerView rows = messageList.get().findViewById(R.id.recycler);
        // Exactly two conversations are expected: the dispatch group at row 0 and rider support at
        // row 1.
        AppHost.runUntil(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(row));
        ChatActivity chat = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        return chat;
    }

    /** The chat's newest row, once the list has laid it out. */
    private static View lastRow(ChatActivity chat) {
        RecyclerView rows = chat.findViewById(R.id.recycler);
        // findViewHolderForAdapterPosition returns null for a position not yet laid out, so the
        // wait also covers a missing adapter and a row just added.
        AppHost.runUntil(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1) != null);
        return rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView;
    }

    /** A message another user's own IM client sends to a user or a group, once it has arrived. */
    private static void from(String user, String receiver, String group, V2TIMMessage message) {
        V2TIMManager im = V2TIMManager.getInstance();
        String rider = im.getLoginUser();
        // A one-element array lets the anonymous callback record the result that the wait below
        // reads.
        boolean[] sent = {false};
        V2TIMValueCallback<Object> none = new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The flag is set from each success's result and is true only when that result is
                // a V2TIMMessage.
                sent[0] = o instanceof V2TIMMessage;
            }

            @Override
            public void onError(int code, String desc) {
                // Any failed login or send fails the test through this callback.
                throw new AssertionError(desc);
            }
        };
        // The raw cast lets one Object callback serve both the logins and the send.
        im.login(user, "", (V2TIMValueCallback) none);
        V2TIMManager.getMessageManager().sendMessage(message, receiver, group, (V2TIMValueCallback) none);
        // Logging back in as the rider lets the app receive the message as the rider's.
        im.login(rider, "", (V2TIMValueCallback) none);
        AppHost.runUntil(() -> sent[0]);
    }
}
