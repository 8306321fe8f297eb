/*
 * Exercises the COD remittance screens in Robolectric against a rider server started for each test
 * on the clock from AppHost.monthEnd(). It covers remitting by transfer and by cash from the COD
 * orders, the daily COD totals with their calendar range, and the remittance log with its details
 * for remittances, COD orders, refusals and deductions. openCodOrders builds the COD order screen,
 * and openRemit goes from it to the remit screen and picks a method in its dialog. The tests then
 * fill fields, tap, and wait on toasts, finishing or list contents. row finds a laid-out row by
 * the text one of its views shows.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.columnTexts;
import static com.bs.rider.AppHost.shownDialog;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import riderserver.RiderServer;

/** Remitting COD cash, the daily COD totals, the remittance log and its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RemittanceActivityTest {

    /**
     * Shared by the server and the tests, so "today" and "yesterday" here match the dates the
     * server gives its records.
     */
    private final AppHost.MovableClock clock = AppHost.monthEnd();
    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer(clock);
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    /** The row of the list whose view with this id shows this text. */
    private static View row(RecyclerView list, int id, String text) {
        // indexOf gives -1 when no laid-out row shows the text, and ViewGroup.getChildAt(-1)
        // returns null, so the caller then gets null rather than an exception here.
        return list.getChildAt(columnTexts(list, id).indexOf(text));
    }

    /** Opens the COD orders as the profile does, once loaded. */
    private static CodOrderActivity openCodOrders() {
        CodOrderActivity cod = Robolectric.buildActivity(CodOrderActivity.class).setup().get();
        AppHost.runUntilSettled();
        return cod;
    }

    /** Opens the remit screen from the COD orders and picks the remittance method once they are loaded. */
    private static ToCodRemittanceActivity openRemit(String method) {
        // The remit screen is only reached from the COD orders screen's button, so that screen is
        // opened and left underneath.
        tap(openCodOrders().findViewById(R.id.tv_to_remit));
        ToCodRemittanceActivity remit = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        tap(remit.findViewById(R.id.clRemittanceMethod));
        // The method is chosen by tapping its text in the dialog, and the label is checked so a
        // mistyped method fails here rather than later.
        tap(shownDialog("Remittance Method"), method);
        assertEquals(method, textOf(remit, R.id.tvRemittanceMethod));
        return remit;
    }

    @Test
    public void aTransferWithItsVoucherIsRemittedAndLogged() {
        ToCodRemittanceActivity remit = openRemit("GCash");
        assertEquals("09175550100", textOf(remit, R.id.tvAccount));
        // Tapping the account copies it to the clipboard, which the next lines read back.
        tap(remit.findViewById(R.id.tvAccount));
        ClipboardManager clipboard = (ClipboardManager) remit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("09175550100", clipboard.getText().toString());
        ((EditText) remit.findViewById(R.id.etAmount)).setText("100");
        ((EditText) remit.findViewById(R.id.etRemittanceAccount)).setText(AppHost.PHONE);
        // A voucher photo is attached before submitting.
        AppHost.pickPhoto(remit.findViewById(R.id.ivRemittancePic));

        tap(remit.findViewById(R.id.tv_to_remit));
        // The screen finishes once the submission is accepted, so finishing is the signal to read
        // the toast.
        AppHost.runUntil(remit::isFinishing);
        assertEquals("Remittance of ₱100.00 submitted, waiting for confirmation", ShadowToast.getTextOfLatestToast());

        String today = LocalDate.now(clock).toString();
        // Start and end extras set to the same day limit the log to today's entries.
        Intent day = new Intent(RuntimeEnvironment.getApplication(), RemittanceLogListActivity.class)
                .putExtra(RemittanceLogListActivity.KEY_START_DATE, today).putExtra(RemittanceLogListActivity.KEY_END_DATE, today);
        RemittanceLogListActivity log = Robolectric.buildActivity(RemittanceLogListActivity.class, day).setup().get();
        AppHost.runUntilSettled();
        RecyclerView rows = log.findViewById(R.id.recycler);
        // A remittance is shown as a negative amount with two decimals, and as waiting until it is
        // confirmed.
        assertEquals("-₱100.00", columnTexts(rows, R.id.tvRemittedAmount).get(0));
        assertEquals("Waiting for confirmation", columnTexts(rows, R.id.tvRemittedResult).get(0));
        tap(rows.getChildAt(0));
        RemittanceLogDetailActivity detail = AppHost.openStartedActivity();
        assertEquals("COD_Remitted", textOf(detail, R.id.tvRemittanceTips));
        assertEquals("Remittance Method: GCash", textOf(detail, R.id.tvRemittanceMethod));
        tap(detail.findViewById(R.id.ivVoucherPic));
        // Tapping the voucher starts the picture library's viewer activity.
        AppHost.startedActivity(PictureSelectorTransparentActivity.class);
    }

    @Test
    public void cashNeedsAPhotoAndCannotExceedTheCashHeld() {
        ToCodRemittanceActivity remit = openRemit("Cash at the hub");
        // Cash hides the transfer account block, and its amount goes into etRemittanceAmount, not
        // the etAmount used for a transfer.
        assertEquals(View.GONE, remit.findViewById(R.id.clTransferAccount).getVisibility());
        ((EditText) remit.findViewById(R.id.etRemittanceAmount)).setText("99999");
        // The photo is checked first: with none attached, the amount is not yet compared with the
        // cash held.
        tap(remit.findViewById(R.id.tv_to_remit));
        assertEquals("Add a photo of the receipt", ShadowToast.getTextOfLatestToast());

        AppHost.pickPhoto(remit.findViewById(R.id.ivRemittancePic));
        tap(remit.findViewById(R.id.tv_to_remit));
        // With a photo attached, the over-limit amount is refused by a toast that is polled for,
        // and the screen stays open.
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("You only have ₱"));
        assertFalse(remit.isFinishing());
    }

    @Test
    public void aDayOfTheCodTotalsOpensItsLogAndACodOrderDetail() {
        tap(openCodOrders().findViewById(R.id.llRemittanceInfo));
        MyCodRemittanceListActivity totals = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        // The unremitted total is shown as digits with exactly two decimals.
        assertTrue(textOf(totals, R.id.tvUnremittanceAmount).matches("\\d+\\.\\d\\d"));
        String yesterday = LocalDate.now(clock).minusDays(1).toString();
        tap(row(totals.findViewById(R.id.recycler), R.id.tvCodRemittanceDate, yesterday));

        RemittanceLogListActivity log = AppHost.openStartedActivity();
        // The log opens limited to the tapped day, shown as start~end with both ends equal.
        assertEquals(yesterday + "~" + yesterday, textOf(log, R.id.tvSelectedDate));
        AppHost.runUntilSettled();
        tap(row(log.findViewById(R.id.recycler), R.id.tvRemittedCodOrderNo, "TO4002"));
        RemittanceLogDetailActivity detail = AppHost.openStartedActivity();
        assertEquals("COD Order", textOf(detail, R.id.tvRemittanceTips));
        // Tapping the order id copies it to the clipboard.
        tap(detail.findViewById(R.id.tvRemittanceOrderId));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TO4002", clipboard.getText().toString());
    }

    @Test
    public void aRangePickedOnTheCalendarNarrowsTheDailyTotals() {
        MyCodRemittanceListActivity totals = Robolectric.buildActivity(MyCodRemittanceListActivity.class).setup().get();
        AppHost.runUntilSettled();
        RecyclerView days = totals.findViewById(R.id.recycler);
        tap(totals.findViewById(R.id.tvDateTips));
        // The popup is found by the calendar view it contains.
        Dialog popup = AppHost.shownDialogWith(R.id.calendarView);
        CalendarView calendar = popup.findViewById(R.id.calendarView);
        View month = calendar.getChildAt(0);
        // Touches are mapped from the month view's size, so this waits until it has been laid out.
        AppHost.runUntil(() -> month.getWidth() > 0);
        for (float[] cell : new float[][]{{0.5f, 2.5f}, {6.5f, 3.5f}}) { // the days in row 3, column 1 and row 4, column 7
            // Cell centres on a 7×6 grid: x = column index · width / 7 and y = row index · height
            // / 6, so 0.5 is the middle of the first column and 2.5 the middle of the third row.
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cell[0] * month.getWidth() / 7, cell[1] * month.getHeight() / 6, 0));
        }
        tap(popup, "Confirm");

        String[] range = textOf(totals, R.id.tvDateTips).split("~");
        // Row 3, column 1 to row 4, column 7 is one week and six days, 13 days apart.
        assertEquals(13, LocalDate.parse(range[0]).until(LocalDate.parse(range[1])).getDays());
        // The dates are ISO strings, which sort as the dates do, so string comparison checks that
        // every listed day lies within the range.
        AppHost.runUntil(() -> columnTexts(days, R.id.tvCodRemittanceDate).stream()
                .allMatch(day -> day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0));
    }

    @Test
    public void aRefusedRemittanceShowsWhyItWasRefused() {
        RemittanceLogListActivity log = Robolectric.buildActivity(RemittanceLogListActivity.class).setup().get();
        AppHost.runUntilSettled();
        // The row is found by its Refused result, wherever it sits in the list.
        tap(row(log.findViewById(R.id.recycler), R.id.tvRemittedResult, "Refused"));
        RemittanceLogDetailActivity detail = AppHost.openStartedActivity();
        assertEquals("Remark：Receipt photo unreadable", textOf(detail, R.id.tvRemittanceRemark));
    }

    @Test
    public void theLogFilteredToDeductionsShowsTheReason() {
        RemittanceLogListActivity log = Robolectric.buildActivity(RemittanceLogListActivity.class).setup().get();
        AppHost.runUntilSettled();
        RecyclerView rows = log.findViewById(R.id.recycler);
        // Position 4 of the type dropdown is the filter this test expects to leave only the
        // deduction.
        AppHost.chooseFromDropDown(log.findViewById(R.id.typeSpinner), 4);
        AppHost.runUntil(() -> columnTexts(rows, R.id.tvCodRemittanceLogName).equals(List.of("Cash shortage correction")));
        // The deduction's amount is drawn in color_00C695.
        assertEquals(log.getColor(R.color.color_00C695), ((TextView) rows.getChildAt(0).findViewById(R.id.tvRemittedAmount)).getCurrentTextColor());

        tap(rows.getChildAt(0));
        RemittanceLogDetailActivity detail = AppHost.openStartedActivity();
        assertEquals("System Deducted", textOf(detail, R.id.tvRemittanceTips));
        assertEquals("Deduceted Reason：Cash shortage correction", textOf(detail, R.id.tvRemittanceSystemReason));
    }
}
