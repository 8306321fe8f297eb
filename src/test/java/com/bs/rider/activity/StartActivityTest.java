package com.bs.rider.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bs.rider.AppHost;
import com.bs.rider.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import riderserver.RiderServer;

/** The launcher: public params loaded, then login or the main screen depending on the stored user. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    @Test
    public void aCleanStartOpensTheLoginScreenWithThePublicParams() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppHost.startedActivity(LoginActivity.class);
        assertTrue(start.isFinishing());
        assertNotNull(App.publicParamsModel.getData().getJoinrider_url());
    }

    @Test
    public void aStoredUserOpensTheMainScreen() {
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        Robolectric.buildActivity(StartActivity.class).setup();
        AppHost.startedActivity(MainActivity.class);
    }
}
