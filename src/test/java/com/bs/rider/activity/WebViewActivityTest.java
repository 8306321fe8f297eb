/*
 * Opens the invite page from the profile and checks the URL the WebView loaded and its user agent.
 * It then calls the bridge object registered as "jsObject" directly, as the page's share button
 * would. Choosing the third share-board item copies the invite text. The server's invite page is
 * fetched until it reports the share, showing the server recorded it.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.ListView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.utils.JsInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import riderserver.RiderServer;

/** The H5 page screen with its JS bridge: the invite page's share, recorded at the server. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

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
    public void theInvitePageSharesTheRidersInviteAndTheServerRecordsIt() {
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        AppHost.runUntilSettled();
        tap(profile.findViewById(R.id.tv_refer_rider));
        WebViewActivity web = AppHost.openStartedActivity();
        WebView page = web.findViewById(R.id.webview);
        // Built from the server's base URL and the rider's uid 1001.
        String invite = server.url() + "/h5/invite?uid=1001";
        assertEquals(invite, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getUserAgentString().endsWith("rider_app"));

        // The page's share button calls the bridge; the app fetches the text and opens the share board.
        ((JsInterface) shadowOf(page).getJavascriptInterface("jsObject")).referFriendsToBeRiderShareInfo();
        ListView board = ((AlertDialog) AppHost.shownDialog("Copy Link")).getListView();
        // Item 2, the third entry, must be "Copy Link" for the click below to copy the invite.
        assertEquals("Copy Link", board.getAdapter().getItem(2).toString());
        shadowOf(board).performItemClick(2);
        // The share is recorded asynchronously, so the page is fetched again until it counts one
        // share.
        AppHost.runUntil(() -> fetch(invite).contains("shared your invite 1 time(s)"));
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("Juan Dela Cruz invites you to ride with us. Use invite code 1001"));
    }

    private static String fetch(String url) {
        // Fetches with a fresh OkHttpClient outside the app; try-with-resources closes each
        // response between polls.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // An IOException fails the test at once instead of being retried.
            throw new AssertionError(e);
        }
    }
}
