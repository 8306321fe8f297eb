package com.bs.rider.activity;

import static com.bs.rider.activity.CodOrderActivityTest.choose;
import static com.bs.rider.activity.IncomeActivityTest.column;
import static com.bs.rider.activity.IncomeActivityTest.later;
import static com.bs.rider.activity.IncomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.view.spinner.MaterialSpinner;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import riderserver.RiderServer;

/** Remitting COD cash, the daily COD totals, the remittance log and its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RemittanceActivityTest {

    private RiderServer server;
    private Clock clock;

    /** A server clock late on the last day of this month: the seeded days fall in the month the screens open on. */
    static Clock monthEnd() {
        LocalDate today = LocalDate.now();
        return Clock.offset(Clock.systemDefaultZone(), Duration.between(LocalDateTime.now(),
                today.withDayOfMonth(today.lengthOfMonth()).atTime(21, 0)));
    }

    @Before
    public void setUp() {
        clock = monthEnd();
        server = AppHost.startServer(clock);
        AppHost.logIn(server, "09171234567", "rider123");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** Taps the view showing exactly this text in the dialog. */
    private static void tap(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    /** The view under this one that shows exactly this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list whose view shows this text. */
    private static View row(RecyclerView list, int id, String text) {
        return list.getChildAt(column(list, id).indexOf(text));
    }

    /**
     * Taps the photo view with camera and photo permissions granted, then hands the opened picker's
     * listener a small JPEG as the picker does.
     */
    static void pickPhoto(Activity screen, View picker) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        SelectorConfig before = SelectorProviders.getInstance().getSelectorConfig();
        AppHost.runUntil(() -> {
            later(); // the picker ignores a tap within 600 ms of its last one
            picker.performClick();
            SelectorConfig opened = SelectorProviders.getInstance().getSelectorConfig();
            return opened != before && opened.onResultCallListener != null;
        });
        File file = new File(screen.getFilesDir(), "photo" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** Opens the remit screen from the COD orders and waits for the remittance methods. */
    private static ToCodRemittanceActivity openRemit(String method) {
        CodOrderActivity cod = Robolectric.buildActivity(CodOrderActivity.class).setup().get();
        later();
        cod.findViewById(R.id.tv_to_remit).performClick();
        ToCodRemittanceActivity remit = AppHost.next(cod);
        AppHost.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        remit.findViewById(R.id.clRemittanceMethod).performClick();
        tap(ShadowDialog.getLatestDialog(), method);
        assertEquals(method, text(remit, R.id.tvRemittanceMethod));
        return remit;
    }

    @Test
    public void aTransferWithItsVoucherIsRemittedAndLogged() {
        ToCodRemittanceActivity remit = openRemit("GCash");
        assertEquals("09175550100", text(remit, R.id.tvAccount));
        remit.findViewById(R.id.tvAccount).performClick();
        ClipboardManager clipboard = (ClipboardManager) remit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("09175550100", clipboard.getText().toString());
        ((EditText) remit.findViewById(R.id.etAmount)).setText("100");
        ((EditText) remit.findViewById(R.id.etRemittanceAccount)).setText("09171234567");
        pickPhoto(remit, remit.findViewById(R.id.ivRemittancePic));

        remit.findViewById(R.id.tv_to_remit).performClick();
        AppHost.runUntil(remit::isFinishing);
        assertEquals("Remittance of ₱100.00 submitted, waiting for confirmation", ShadowToast.getTextOfLatestToast());

        String today = LocalDate.now(clock).toString();
        Intent day = new Intent(RuntimeEnvironment.getApplication(), RemittanceLogListActivity.class)
                .putExtra(RemittanceLogListActivity.KEY_START_DATE, today).putExtra(RemittanceLogListActivity.KEY_END_DATE, today);
        RemittanceLogListActivity log = Robolectric.buildActivity(RemittanceLogListActivity.class, day).setup().get();
        RecyclerView rows = log.findViewById(R.id.recycler);
        assertEquals("-₱100.00", column(rows, R.id.tvRemittedAmount).get(0));
        assertEquals("Waiting for confirmation", column(rows, R.id.tvRemittedResult).get(0));
        rows.getChildAt(0).performClick();
        RemittanceLogDetailActivity detail = AppHost.next(log);
        assertEquals("COD_Remitted", text(detail, R.id.tvRemittanceTips));
        assertEquals("Remittance Method: GCash", text(detail, R.id.tvRemittanceMethod));
        later();
        detail.findViewById(R.id.ivVoucherPic).performClick();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashNeedsAPhotoAndCannotExceedTheCashHeld() {
        ToCodRemittanceActivity remit = openRemit("Cash at the hub");
        assertEquals(View.GONE, remit.findViewById(R.id.clTransferAccount).getVisibility());
        ((EditText) remit.findViewById(R.id.etRemittanceAmount)).setText("99999");
        remit.findViewById(R.id.tv_to_remit).performClick();
        assertEquals("Add a photo of the receipt", ShadowToast.getTextOfLatestToast());

        pickPhoto(remit, remit.findViewById(R.id.ivRemittancePic));
        remit.findViewById(R.id.tv_to_remit).performClick();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("You only have ₱"));
        assertFalse(remit.isFinishing());
    }

    @Test
    public void aDayOfTheCodTotalsOpensItsLogAndACodOrderDetail() {
        CodOrderActivity cod = Robolectric.buildActivity(CodOrderActivity.class).setup().get();
        later();
        cod.findViewById(R.id.llRemittanceInfo).performClick();
        MyCodRemittanceListActivity totals = AppHost.next(cod);
        AppHost.runUntil(() -> text(totals, R.id.tvUnremittanceAmount).matches("\\d+\\.\\d\\d"));
        String yesterday = LocalDate.now(clock).minusDays(1).toString();
        RecyclerView days = totals.findViewById(R.id.recycler);
        row(days, R.id.tvCodRemittanceDate, yesterday).performClick();

        RemittanceLogListActivity log = AppHost.next(totals);
        assertEquals(yesterday + "~" + yesterday, text(log, R.id.tvSelectedDate));
        RecyclerView rows = log.findViewById(R.id.recycler);
        later();
        row(rows, R.id.tvRemittedCodOrderNo, "TO4002").performClick();
        RemittanceLogDetailActivity detail = AppHost.next(log);
        assertEquals("COD Order", text(detail, R.id.tvRemittanceTips));
        detail.findViewById(R.id.tvRemittanceOrderId).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TO4002", clipboard.getText().toString());
    }

    @Test
    public void aRangePickedOnTheCalendarNarrowsTheDailyTotals() {
        MyCodRemittanceListActivity totals = Robolectric.buildActivity(MyCodRemittanceListActivity.class).setup().get();
        RecyclerView days = totals.findViewById(R.id.recycler);
        column(days, R.id.tvCodRemittanceDate);
        totals.findViewById(R.id.tvDateTips).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        CalendarView calendar = popup.findViewById(R.id.calendarView);
        View month = calendar.getChildAt(0);
        AppHost.runUntil(() -> month.getWidth() > 0);
        for (float[] cell : new float[][]{{0.5f, 2.5f}, {6.5f, 3.5f}}) { // the days in row 3, column 1 and row 4, column 7
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell[0] * month.getWidth() / 7, cell[1] * month.getHeight() / 6, 0));
        }
        tap(popup, "Confirm");

        String[] range = text(totals, R.id.tvDateTips).split("~");
        assertEquals(13, LocalDate.parse(range[0]).until(LocalDate.parse(range[1])).getDays());
        AppHost.runUntil(() -> column(days, R.id.tvCodRemittanceDate).stream()
                .allMatch(day -> day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0));
    }

    @Test
    public void theLogFilteredToDeductionsShowsTheReason() {
        RemittanceLogListActivity log = Robolectric.buildActivity(RemittanceLogListActivity.class).setup().get();
        MaterialSpinner types = log.findViewById(R.id.typeSpinner);
        AppHost.runUntil(() -> "All".contentEquals(types.getText()));
        RecyclerView rows = log.findViewById(R.id.recycler);
        column(rows, R.id.tvCodRemittanceLogName);
        choose(types, 4);
        AppHost.runUntil(() -> column(rows, R.id.tvCodRemittanceLogName).equals(List.of("Cash shortage correction")));
        assertEquals(log.getColor(R.color.color_00C695), ((TextView) rows.getChildAt(0).findViewById(R.id.tvRemittedAmount)).getCurrentTextColor());

        rows.getChildAt(0).performClick();
        RemittanceLogDetailActivity detail = AppHost.next(log);
        assertEquals("System Deducted", text(detail, R.id.tvRemittanceTips));
        assertEquals("Deduceted Reason：Cash shortage correction", text(detail, R.id.tvRemittanceSystemReason));
    }
}
