package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.visibleTexts;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import riderserver.RiderServer;

/** Choosing the app language from the profile: saved, shown on the screens and sent as "lang". */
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
    public void theChosenLanguageIsKeptShownAndSentWithEveryRequest() {
        ActivityController<MyInformationActivity> profile = Robolectric.buildActivity(MyInformationActivity.class).setup();
        AppHost.runUntilSettled();
        choose(profile, R.id.ll_language2);
        assertEquals("cn", sentLang());
        // The profile left open shows the choice on return.
        assertTrue(visibleTexts(profile.get()).containsAll(List.of("语言", "修改密码", "退出登录")));

        // The choice outlives a restart of the app and a turn of the phone (a configuration change,
        // which puts back the system's locale): screens opened then and the app's own texts show it.
        App.LANGUAGE = App.languages[1];
        MultiLanguageUtil.init(App.getInstance());
        assertEquals("cn", sentLang());
        RuntimeEnvironment.setQualifiers("+land");
        App.getInstance().onConfigurationChanged(App.getInstance().getResources().getConfiguration());
        assertTrue(visibleTexts(Robolectric.buildActivity(MyInformationActivity.class).setup().get()).contains("语言"));
        assertEquals("语言", App.getInstance().getString(R.string.language));

        choose(profile, R.id.ll_language1);
        assertEquals("en", sentLang());
        assertTrue(visibleTexts(profile.get()).containsAll(List.of("Language", "Change password", "Log out")));
    }

    /** Opens the language screen from the profile and taps the language's row, which closes it. */
    private static void choose(ActivityController<MyInformationActivity> profile, int row) {
        tap(profile.get().findViewById(R.id.rl_choose_language));
        ChooseLanguageActivity choose = AppHost.openStartedActivity();
        tap(choose.findViewById(row));
        assertTrue(choose.isFinishing());
    }

    /** The "lang" HttpUtils puts on a request now. */
    private static String sentLang() {
        Map<String, String> form = new HashMap<>();
        HttpUtils.encryption(form);
        return form.get("lang");
    }
}
