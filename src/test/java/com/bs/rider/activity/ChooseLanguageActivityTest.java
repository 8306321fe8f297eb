package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.utils.http.HttpUtils;
import com.bs.rider.utils.language.MultiLanguageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import riderserver.RiderServer;

/** Choosing the app language from the profile: saved, applied to the resources and sent as "lang". */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {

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
    public void theChosenLanguageIsKeptAndSentWithEveryRequest() {
        MyInformationActivity profile = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        AppHost.runUntilSettled();
        tap(profile.findViewById(R.id.rl_choose_language));
        ChooseLanguageActivity choose = AppHost.openStartedActivity();
        tap(choose.findViewById(R.id.ll_language2));
        assertTrue(choose.isFinishing());
        assertEquals("cn", sentLang());
        assertEquals("zh", App.getInstance().getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The choice outlives a restart of the app.
        App.LANGUAGE = App.languages[1];
        MultiLanguageUtil.init(App.getInstance());
        assertEquals("cn", sentLang());

        tap(profile.findViewById(R.id.rl_choose_language));
        tap(AppHost.<ChooseLanguageActivity>openStartedActivity().findViewById(R.id.ll_language1));
        assertEquals("en", sentLang());
    }

    /** The "lang" HttpUtils puts on a request now. */
    private static String sentLang() {
        Map<String, String> form = new HashMap<>();
        HttpUtils.encryption(form);
        return form.get("lang");
    }
}
