package com.bs.rider.activity;

import com.bs.rider.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import riderserver.RiderServer;

/** The launcher with a stored user (a clean start, to the login screen, is LoginActivityTest's way in). */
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
    public void aStoredUserOpensTheMainScreen() {
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        Robolectric.buildActivity(StartActivity.class).setup();
        AppHost.startedActivity(MainActivity.class);
    }
}
