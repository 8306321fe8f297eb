/*
 * Drives the complaint screens under Robolectric against a RiderServer that setUp starts with the
 * movable clock from AppHost.monthEnd and then logs in to. Tests reach the complaint form in one
 * of two ways: through the orders list's Complaint button, or directly by intent through
 * complainAbout. Each test then writes text and adds one photo through fillIn. The clock object is
 * shared with the server, so moving it on 61 minutes is what turns a logged complaint from Under
 * review to Accepted in the first test.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.columnTexts;
import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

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

import java.time.Duration;
import java.util.List;

import riderserver.RiderServer;

/** Orders with mistakes of a month, complaining about a mistake with text and photos, the complaint log and its review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ComplaintActivityTest {

    /**
     * One clock instance is handed to the server in setUp, so the test can later move the server's
     * time forward by calling moveOn on this field.
     */
    private final AppHost.MovableClock clock = AppHost.monthEnd();
    private RiderServer server;

    @Before
    public void setUp() {
        // The server must exist before logIn, which takes it as an argument; both run anew for
        // every test.
        server = AppHost.startServer(clock);
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each one is shut down here.
        server.shutdown();
    }

    /**
     * The order-number column is listed in child order, so its index is also the child index of
     * the row. RecyclerView only has children for laid-out rows. If the number is absent, indexOf
     * gives -1, getChildAt returns null and the caller fails on its next findViewById.
     */
    private static View row(RecyclerView list, String orderNo) {
        List<String> numbers = columnTexts(list, R.id.order_ordernumber_simple);
        return list.getChildAt(numbers.indexOf(orderNo));
    }

    /** Opens the complaint form of the order as its row's Complaint button does, once its mistakes are loaded. */
    private static SubmitComplaintActivity complainAbout(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitComplaintActivity.class)
                .putExtra("orderId", orderId).putExtra("uId", "1001");
        // setup() runs create, start and resume. runUntilSettled then lets the order's mistakes
        // load before the form is handed back.
        SubmitComplaintActivity form = Robolectric.buildActivity(SubmitComplaintActivity.class, intent).setup().get();
        AppHost.runUntilSettled();
        return form;
    }

    /** Writes the text and takes one photo. */
    private static void fillIn(SubmitComplaintActivity form, String text) {
        ((EditText) form.findViewById(R.id.tvComplainContent)).setText(text);
        RecyclerView photos = form.findViewById(R.id.snpl_add_photos);
        // The photo grid gets its cells after the form is shown, so this waits for at least one.
        // pickPhoto is then applied to the grid's last child.
        AppHost.runUntil(() -> photos.getChildCount() > 0);
        AppHost.pickPhoto(photos.getChildAt(photos.getChildCount() - 1));
    }

    @Test
    public void aComplaintWithAPhotoIsSubmittedShownInTheOrdersLogAndReviewed() {
        // The range extras are empty strings; the test relies on order TO4006 being among the rows
        // this list shows.
        ComplainOrderListActivity orders = Robolectric.buildActivity(ComplainOrderListActivity.class,
                new Intent().putExtra("KEY_START", "").putExtra("KEY_END", "")).setup().get();
        AppHost.runUntilSettled();
        RecyclerView list = orders.findViewById(R.id.order_recyclerView);
        tap(row(list, "TO4006").findViewById(R.id.btn_complain_simple));
        SubmitComplaintActivity form = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        RecyclerView mistakes = form.findViewById(R.id.recycler);
        // The order has two mistakes, and the first one comes preselected.
        assertEquals(List.of("Food spilled in the bag", "No photo at handover"), columnTexts(mistakes, R.id.tvMistakeReason));
        assertTrue(((CheckBox) mistakes.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());
        // Ticking the second box clears the first, so only one mistake is chosen. The wait covers
        // the first box being cleared some time after the tap rather than during it.
        tap(mistakes.getChildAt(1).findViewById(R.id.cbSelect));
        AppHost.runUntil(() -> !((CheckBox) mistakes.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());

        fillIn(form, "The photo was taken, the app failed to upload it");
        // With both text and a photo the submit button is enabled;
        // textWithoutAPhotoCannotBeSubmitted shows text alone is not enough.
        assertTrue(form.findViewById(R.id.btnSubmitComplain).isEnabled());
        tap(form.findViewById(R.id.btnSubmitComplain));
        // A successful submit finishes the form.
        AppHost.runUntil(form::isFinishing);

        // The row only shows a Complaint log entry after the list reflects the new complaint, so
        // the test polls for it before tapping.
        AppHost.runUntil(() -> AppHost.viewWithText(row(list, "TO4006"), "Complaint log") != null);
        tap(row(list, "TO4006"), "Complaint log");
        ComplainLogActivity log = AppHost.openStartedActivity();
        AppHost.runUntilSettled();
        RecyclerView entries = log.findViewById(R.id.recycler);
        // Only the chosen mistake, the second one, is logged, with the written text, a visible
        // photo area and the status Under review.
        assertEquals(List.of("No photo at handover"), columnTexts(entries, R.id.tvMistakeReason));
        assertEquals(List.of("The photo was taken, the app failed to upload it"), columnTexts(entries, R.id.tvComplainContent));
        assertEquals(View.VISIBLE, entries.getChildAt(0).findViewById(R.id.npl_item_photos).getVisibility());
        assertEquals(List.of("Under review"), columnTexts(entries, R.id.tvMistakeStatusName));

        // Moving the shared clock past an hour lets the server settle the review. The log is
        // opened again because the open one still holds what it loaded earlier.
        clock.moveOn(Duration.ofMinutes(61));
        tap(row(list, "TO4006"), "Complaint log");
        // The started activity is fetched first and only then settled, so the reviewed entries
        // have loaded before they are read.
        RecyclerView reviewed = ((ComplainLogActivity) AppHost.openStartedActivity()).findViewById(R.id.recycler);
        AppHost.runUntilSettled();
        assertEquals(List.of("Accepted"), columnTexts(reviewed, R.id.tvMistakeStatusName));
        assertEquals(List.of("Accepted: the photos support your complaint. The mistake is withdrawn."), columnTexts(reviewed, R.id.tvAuditResult));
    }

    @Test
    public void textWithoutAPhotoCannotBeSubmitted() {
        // Order 4003 is opened directly. Text alone leaves the upload hint shown and the submit
        // button disabled.
        SubmitComplaintActivity form = complainAbout("4003");
        ((EditText) form.findViewById(R.id.tvComplainContent)).setText("Traffic jam");
        assertEquals("*You must upload pictures", textOf(form, R.id.tvUploadTips));
        assertFalse(form.findViewById(R.id.btnSubmitComplain).isEnabled());
    }

    @Test
    public void aComplaintThatCannotBeSentClosesItsProgressAndStays() {
        SubmitComplaintActivity form = complainAbout("4003");
        fillIn(form, "Traffic jam");
        // After the form has loaded from the running server, the rider.server property is pointed
        // at an address the test expects to be unreachable, so the send fails.
        System.setProperty("rider.server", "http://127.0.0.1:1");
        tap(form.findViewById(R.id.btnSubmitComplain));
        // This passes only once a ProgressDialog has been shown and none is showing any more, that
        // is, the progress opened for the send and was closed after the failure.
        AppHost.runUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog)
                && AppHost.showingDialog(d -> d instanceof ProgressDialog) == null);
        // A failed send does not finish the form.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aMistakeComplainedAboutMeanwhileIsRefusedInAPopup() {
        // Both forms for the same order load before either submits, so both start from the same
        // open mistake.
        SubmitComplaintActivity first = complainAbout("4003");
        SubmitComplaintActivity second = complainAbout("4003");
        fillIn(first, "Traffic jam on Ayala Ave");
        tap(first.findViewById(R.id.btnSubmitComplain));
        AppHost.runUntil(first::isFinishing);
        // The first submit finishes its form and shows this exact toast text.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        fillIn(second, "Traffic jam");
        tap(second.findViewById(R.id.btnSubmitComplain));
        // The second form's submit is answered with a dialog carrying this text instead of
        // finishing.
        AppHost.shownDialog("Choose at least one mistake to complain about");
        assertFalse(second.isFinishing());
    }
}
