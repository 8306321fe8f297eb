/*
 * Opens the update prompt the way the profile does, by tapping its version row, and checks the
 * three ways out. The test registers itself on the default EventBus in setUp and unregisters in
 * tearDown, recording each event's code so the cancel path can be seen. The forced case builds the
 * prompt straight from a CheckUpdateInfo extra, without the server.
 */
package com.bs.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.model.CheckUpdateInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import riderserver.RiderServer;

/** The update prompt: update in the store, cancel, or no way out when the update is forced. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    private RiderServer server;
    /**
     * Codes of every EventBusModel posted while this instance is registered.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        // Registered before any screen is built, so no event from the prompt is missed.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered first, so the default bus, shared across tests, keeps no reference to this
        // instance.
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    @Subscribe
    public void onEvent(EventBusModel event) {
        events.add(event.getCode());
    }

    /** The prompt as the profile's version check opens it. */
    private UpdateDialogActivity prompt() {
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // Lets the profile's loads finish before the version row is tapped.
        AppHost.runUntilSettled();
        AppHost.tap(profile.findViewById(R.id.rl_version_update));
        return AppHost.openStartedActivity();
    }

    @Test
    public void updatingOpensTheAppsStorePage() {
        UpdateDialogActivity prompt = prompt();
        assertEquals("Faster order list\nFixes for the COD remittance screen", AppHost.textOf(prompt, R.id.tv_content));
        AppHost.tap(prompt.findViewById(R.id.tv_sure));
        Intent store = AppHost.startedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bs.rider", store.getDataString());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void cancellingTellsTheAppAndCloses() {
        UpdateDialogActivity prompt = prompt();
        AppHost.tap(prompt.findViewById(R.id.tv_cancel));
        assertTrue(events.contains("cancel_updateVersion"));
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void aForcedUpdateHasNoCancelAndIgnoresBack() {
        CheckUpdateInfo info = new CheckUpdateInfo();
        info.sign = "1";
        // With ismust "1", the prompt hides cancel and ignores back, as the asserts below check.
        info.ismust = "1";
        info.update_content = "Security fix";
        UpdateDialogActivity prompt = Robolectric.buildActivity(UpdateDialogActivity.class,
                new Intent().putExtra("checkUpdateInfo", info)).setup().get();
        assertEquals(View.GONE, prompt.findViewById(R.id.tv_cancel).getVisibility());
        // Back is sent straight to the activity, and it stays open.
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
    }
}
