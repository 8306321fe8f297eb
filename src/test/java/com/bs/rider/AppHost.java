package com.bs.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.jpush.android.api.JPushInterface;

import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.utils.ButtonUtils;
import com.bs.rider.utils.DebouncedOnClickListener;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.Api;
import com.bs.rider.view.datepicker.calendars.DPCManager;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.request.PostRequest;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.disposables.Disposable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import riderserver.RiderServer;

/**
 * The host's part for running the app under Robolectric: the backend stand-in on a free localhost
 * port with the app's server setting pointing at it, the main looper run while requests are under
 * way, a user's taps, shown dialogs, started activities and services brought up as Android would,
 * and the backend calls that other screens (or an earlier day) would have made.
 */
public final class AppHost {

    /** The seeded rider, uid 1001. */
    public static final String PHONE = "09171234567";
    public static final String PASSWORD = "rider123";

    private static final long WAIT_MILLIS = 30_000;

    private AppHost() {
    }

    // ---- the backend ------------------------------------------------------------------------------

    /** Starts the backend stand-in (after resetProcessState) and points every server address of the app at it. */
    public static RiderServer startServer() {
        return startServer(Clock.systemDefaultZone());
    }

    /** The same with the clock that drives the backend's shifts, days and countdowns. */
    public static RiderServer startServer(Clock clock) {
        resetProcessState();
        RiderServer server = RiderServer.start(0, clock);
        System.setProperty("rider.server", server.url());
        return server;
    }

    /**
     * Gives the test what a new app process has. The JVM keeps static state from earlier tests:
     * EventBus subscribers, the public params, tap guards, the push alias, the IM service, the
     * calendar's data, Api's registry of running requests. Answers to requests an earlier test left
     * running (failing against its stopped server) are let in here and their toasts and dialogs
     * forgotten, before this test acts.
     */
    public static void resetProcessState() {
        runUntil(() -> !running(ReflectionHelpers.getField(Api.INSTANCE, "client"))
                && !running(ReflectionHelpers.getStaticField(PostRequest.class, "CLIENT")));
        synchronized (Api.INSTANCE) {
            ((Map<?, ?>) ReflectionHelpers.getField(Api.INSTANCE, "disposables")).clear();
        }
        ShadowToast.reset();
        ShadowDialog.reset();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        App.publicParamsModel = null;
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastButtonId", -1);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 0);
        ReflectionHelpers.setField(V2TIMManager.getInstance(), "loginUser", null);
        ((List<?>) ReflectionHelpers.getField(V2TIMManager.getMessageManager(), "listeners")).clear();
        ((Map<?, ?>) ReflectionHelpers.getField(V2TIMManager.getMessageManager(), "conversations")).clear();
        DPCManager.getInstance().setData(new HashMap<>());
    }

    private static boolean running(OkHttpClient client) {
        return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
    }

    /** A server clock that stands still until the test moves it on. */
    public static final class MovableClock extends Clock {
        private volatile Instant now = Instant.now();

        /** Puts the clock at this time of the phone's today. */
        public MovableClock at(int hour, int minute) {
            return at(LocalDate.now().atTime(hour, minute));
        }

        public MovableClock at(LocalDateTime time) {
            now = time.atZone(ZoneId.systemDefault()).toInstant();
            return this;
        }

        public void moveOn(Duration by) {
            now = now.plus(by);
        }

        @Override
        public ZoneId getZone() {
            return ZoneId.systemDefault();
        }

        @Override
        public Clock withZone(ZoneId zone) {
            return this;
        }

        @Override
        public Instant instant() {
            return now;
        }
    }

    /** A server clock at 21:00 of the last day of the phone's month: the seeded past days fall in the month the screens show. */
    public static MovableClock monthEnd() {
        LocalDate today = LocalDate.now();
        return new MovableClock().at(today.withDayOfMonth(today.lengthOfMonth()).atTime(21, 0));
    }

    /**
     * Posts a form to the backend as the seeded rider's app (uid 1001, unless keyValues give another)
     * would from another screen, and returns the answer. path follows /index.php/.
     */
    public static String post(RiderServer server, String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder().add("uid", "1001");
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + "/index.php/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the rider in at the backend and stores the answer as LoginActivity does (Constant.USER_DATA). */
    public static void logIn(RiderServer server, String phone, String password) {
        SPUtil.put(Constant.USER_DATA, post(server, "api/rlogin/index", "username", phone, "password", password));
    }

    /** Signs the seeded rider in for work as the profile does: a new device, so with the SMS code the backend sends. */
    public static void signIn(RiderServer server) {
        post(server, "api/Rider/updateSignStatus", "status", "1", "is_check", "0");
        assertOk(post(server, "api/Rider/updateSignStatus", "status", "1", "is_check", "0", "code", server.smsCode(PHONE)));
    }

    /** Grabs a pool order as the grab list does (at the store in 10 minutes), then takes the steps (e.g. "pickUp"). */
    public static void grabOrder(RiderServer server, String orderId, String... steps) {
        assertOk(post(server, "api/rider/robOrder", "order_id", orderId, "arrive_time", "10"));
        for (String step : steps) {
            assertOk(post(server, "api/rider/" + step, "order_id", orderId));
        }
    }

    private static void assertOk(String answer) {
        assertTrue(answer, answer.contains("\"code\":\"200\""));
    }

    // ---- the main looper --------------------------------------------------------------------------

    /** Runs the main looper until the condition holds (requests answer on other threads meanwhile). */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            sleep(20);
        }
    }

    /**
     * Runs the main looper until the screens have settled (e.g. a screen's first load, before acting
     * on it): no request is under way, from its subscription (Api's registry) or its start on OkGo's
     * client until its answer or failure has been handled on the main thread.
     */
    public static void runUntilSettled() {
        runUntil(() -> {
            if (running(ReflectionHelpers.getStaticField(PostRequest.class, "CLIENT"))) {
                return false;
            }
            synchronized (Api.INSTANCE) {
                Map<String, Disposable> requests = ReflectionHelpers.getField(Api.INSTANCE, "disposables");
                return requests.values().stream().allMatch(Disposable::isDisposed);
            }
        });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- a user's taps ----------------------------------------------------------------------------

    /**
     * Taps the shown view as a user would, once the app's tap guards take a new tap, then runs the
     * main looper. The guards: ButtonUtils (500 ms after the last tap, 1 s for the same button) and
     * DebouncedOnClickListener (its interval) by the wall clock, ButterKnife's listener until the
     * main looper has run, pictureselector's DoubleUtils (600 ms) by the looper's clock.
     */
    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " takes no tap", view.isClickable() && view.isEnabled());
        long last = ReflectionHelpers.getStaticField(ButtonUtils.class, "lastClickTime");
        int lastButton = ReflectionHelpers.getStaticField(ButtonUtils.class, "lastButtonId");
        long free = last + (lastButton == -1 ? 500 : 1000) + 1;
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener instanceof DebouncedOnClickListener) {
            long own = ReflectionHelpers.getField(listener, "lastClickTime");
            free = Math.max(free, own + (long) ReflectionHelpers.getField(listener, "interval") + 1);
        }
        sleep(Math.max(0, free - System.currentTimeMillis()));
        long picker = (long) ReflectionHelpers.getStaticField(DoubleUtils.class, "lastClickTime") + 600 - SystemClock.elapsedRealtime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, picker)));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view under root that shows exactly this text (or the row around it that takes taps). */
    public static void tap(View root, String text) {
        View view = viewWithText(root, text);
        assertTrue("no " + text + " in " + visibleTexts(root), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    public static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The shown view under root (root included) that shows exactly this text, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view that opens pictureselector's picker or camera (permissions granted) and picks a small JPEG; returns its path. */
    public static String pickPhoto(View opener) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SelectorConfig before = SelectorProviders.getInstance().getSelectorConfig();
        tap(opener);
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        assertTrue("no picker opened", picker != before && picker.onResultCallListener != null);
        Intent pickerScreen = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (pickerScreen != null && pickerScreen.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            nextStartedActivity(); // the gallery's screen (the camera runs in the calling one)
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        picker.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        shadowOf(Looper.getMainLooper()).idle();
        return file.getPath();
    }

    /** Opens the drop-down of the view (e.g. a spinner) and taps the item at this position. */
    public static void chooseFromDropDown(View opener, int position) {
        tap(opener);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- what is shown ----------------------------------------------------------------------------

    /** The texts a user sees: shown TextViews, buttons and (of empty fields) hints in brackets. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                shown = "[" + ((EditText) view).getHint() + "]";
            }
            if (shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static List<String> visibleTexts(Activity screen) {
        return visibleTexts(screen.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(Dialog dialog) {
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    /** The text of the TextView with this id. */
    public static String textOf(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    public static String textOf(Dialog dialog, int viewId) {
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }

    /**
     * Runs the main looper until the list shows rows holding the view with this id, and returns its
     * text in each shown row, top to bottom. Rows shown before a reload's answer count too.
     */
    public static List<String> columnTexts(RecyclerView list, int viewId) {
        runUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(viewId) != null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    // ---- dialogs ----------------------------------------------------------------------------------

    /**
     * Runs the main looper until a showing dialog (XPopup popups show in one) shows a text holding
     * this one, and returns it. All shown dialogs count, not only the latest: popups come in any order.
     */
    public static Dialog shownDialog(String text) {
        return shownDialog(text, dialog -> visibleTexts(dialog).stream().anyMatch(shown -> shown.contains(text)));
    }

    /** Runs the main looper until a showing dialog holds a view with this id (e.g. an image), and returns it. */
    public static Dialog shownDialogWith(int viewId) {
        return shownDialog("with view " + viewId, dialog -> dialog.findViewById(viewId) != null);
    }

    /** Runs the main looper until a dialog of this type is showing, and returns the latest one. */
    public static <T extends Dialog> T shownDialog(Class<T> type) {
        return type.cast(shownDialog(type.getSimpleName(), type::isInstance));
    }

    private static Dialog shownDialog(String what, Predicate<Dialog> wanted) {
        Dialog[] found = new Dialog[1];
        try {
            runUntil(() -> (found[0] = showingDialog(wanted)) != null);
        } catch (AssertionError timedOut) {
            List<List<String>> showing = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) showing.add(visibleTexts(dialog));
            }
            throw new AssertionError("no dialog: " + what + "; showing: " + showing);
        }
        return found[0];
    }

    /** The latest shown dialog that is still showing and wanted, or null. */
    public static Dialog showingDialog(Predicate<Dialog> wanted) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && wanted.test(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    // ---- started activities and services ----------------------------------------------------------

    /**
     * Takes the app's oldest activity start not taken yet from Robolectric's queue, or null. The queue
     * is one for the whole app; the system's permission prompts in it are skipped (no app screens).
     */
    public static Intent nextStartedActivity() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Runs the main looper until the app has started an activity, and takes that start (see nextStartedActivity). */
    public static Intent startedActivity() {
        Intent[] started = new Intent[1];
        runUntil(() -> (started[0] = nextStartedActivity()) != null);
        return started[0];
    }

    /** The same, for a start of this screen. */
    public static Intent startedActivity(Class<? extends Activity> screen) {
        Intent intent = startedActivity();
        assertEquals(screen.getName(), intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName());
        return intent;
    }

    /** Creates and shows the next started activity (see startedActivity) as Android would. */
    public static <T extends Activity> T openStartedActivity() {
        return open(startedActivity());
    }

    /** Creates and shows the activity the intent starts, as Android would. */
    public static <T extends Activity> T open(Intent intent) {
        return Robolectric.buildActivity(AppHost.<T>classOf(intent), intent).setup().get();
    }

    /** Creates and starts the next service the app asked for, as the system would, or returns null. */
    public static <T extends Service> T startNextService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return intent == null ? null : Robolectric.buildService(AppHost.<T>classOf(intent), intent).create().startCommand(0, 1).get();
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> classOf(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
