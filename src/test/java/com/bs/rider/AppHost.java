package com.bs.rider;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.SPUtil;
import com.luck.picture.lib.utils.DoubleUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import riderserver.RiderServer;

/**
 * The host's part for running the app under Robolectric: the backend stand-in on a free localhost
 * port with the app's server setting pointing at it, the main looper run while requests are under
 * way, started activities and services brought up as Android would.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the backend stand-in and points every server address of the app at it. */
    public static RiderServer startServer() {
        return startServer(Clock.systemDefaultZone());
    }

    /** The same with the clock that drives the backend's shifts, days and countdowns. */
    public static RiderServer startServer(Clock clock) {
        RiderServer server = RiderServer.start(0, clock);
        System.setProperty("rider.server", server.url());
        resetProcessState();
        return server;
    }

    /**
     * A new app process starts with no event subscribers, no cached public params and open
     * double-tap guards; in one test JVM these are static and a previous test's screens keep them.
     */
    private static void resetProcessState() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        App.publicParamsModel = null;
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    /** Logs the rider in at the backend and stores the answer as LoginActivity does (Constant.USER_DATA). */
    public static void logIn(RiderServer server, String phone, String password) {
        Request request = new Request.Builder().url(server.url() + "/index.php/api/rlogin/index")
                .post(new FormBody.Builder().add("username", phone).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            SPUtil.put(Constant.USER_DATA, response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads meanwhile). */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the activity has started another one, then creates and shows that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates and starts the next service the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T startNextService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        if (intent == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees on the screen: shown TextViews, buttons and field hints. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if (shown.length() == 0 && view instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
