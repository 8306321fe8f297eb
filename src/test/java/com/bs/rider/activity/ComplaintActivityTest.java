package com.bs.rider.activity;

import static com.bs.rider.activity.IncomeActivityTest.column;
import static com.bs.rider.activity.IncomeActivityTest.text;
import static com.bs.rider.activity.RemittanceActivityTest.find;
import static com.bs.rider.activity.RemittanceActivityTest.monthEnd;
import static com.bs.rider.activity.RemittanceActivityTest.pickPhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.util.List;

import riderserver.RiderServer;

/** Orders with mistakes of a month, complaining about a mistake with text and photos, the complaint log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ComplaintActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer(monthEnd());
        AppHost.logIn(server, "09171234567", "rider123");
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    private static View row(RecyclerView list, String orderNo) {
        List<String> numbers = column(list, R.id.order_ordernumber_simple);
        return list.getChildAt(numbers.indexOf(orderNo));
    }

    /** Opens the complaint form of the order as its row's Complaint button does. */
    private static SubmitComplaintActivity complainAbout(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitComplaintActivity.class)
                .putExtra("orderId", orderId).putExtra("uId", "1001");
        return Robolectric.buildActivity(SubmitComplaintActivity.class, intent).setup().get();
    }

    /** Writes the text and takes one photo. */
    private static void fillIn(SubmitComplaintActivity form, String text) {
        ((EditText) form.findViewById(R.id.tvComplainContent)).setText(text);
        RecyclerView photos = form.findViewById(R.id.snpl_add_photos);
        AppHost.runUntil(() -> photos.getChildCount() > 0);
        pickPhoto(form, photos.getChildAt(photos.getChildCount() - 1));
    }

    @Test
    public void aComplaintWithAPhotoIsSubmittedAndShownInTheOrdersLog() {
        ComplainOrderListActivity orders = Robolectric.buildActivity(ComplainOrderListActivity.class,
                new Intent().putExtra("KEY_START", "").putExtra("KEY_END", "")).setup().get();
        RecyclerView list = orders.findViewById(R.id.order_recyclerView);
        row(list, "TO4006").findViewById(R.id.btn_complain_simple).performClick();
        SubmitComplaintActivity form = AppHost.next(orders);
        RecyclerView mistakes = form.findViewById(R.id.recycler);
        assertEquals(List.of("Food spilled in the bag", "No photo at handover"), column(mistakes, R.id.tvMistakeReason));
        assertTrue(((CheckBox) mistakes.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());
        mistakes.getChildAt(1).findViewById(R.id.cbSelect).performClick();
        AppHost.runUntil(() -> !((CheckBox) mistakes.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());

        fillIn(form, "The photo was taken, the app failed to upload it");
        assertTrue(form.findViewById(R.id.btnSubmitComplain).isEnabled());
        form.findViewById(R.id.btnSubmitComplain).performClick();
        AppHost.runUntil(form::isFinishing);

        AppHost.runUntil(() -> find(row(list, "TO4006"), "Complaint log") != null);
        find(row(list, "TO4006"), "Complaint log").performClick();
        ComplainLogActivity log = AppHost.next(orders);
        RecyclerView entries = log.findViewById(R.id.recycler);
        assertEquals(List.of("No photo at handover"), column(entries, R.id.tvMistakeReason));
        assertEquals(List.of("The photo was taken, the app failed to upload it"), column(entries, R.id.tvComplainContent));
        assertEquals(View.VISIBLE, entries.getChildAt(0).findViewById(R.id.npl_item_photos).getVisibility());
    }

    @Test
    public void textWithoutAPhotoCannotBeSubmitted() {
        SubmitComplaintActivity form = complainAbout("4003");
        ((EditText) form.findViewById(R.id.tvComplainContent)).setText("Traffic jam");
        assertEquals("*You must upload pictures", text(form, R.id.tvUploadTips));
        assertFalse(form.findViewById(R.id.btnSubmitComplain).isEnabled());
    }

    @Test
    public void aMistakeComplainedAboutMeanwhileIsRefusedInAPopup() {
        SubmitComplaintActivity first = complainAbout("4003");
        column(first.findViewById(R.id.recycler), R.id.tvMistakeReason);
        SubmitComplaintActivity second = complainAbout("4003");
        column(second.findViewById(R.id.recycler), R.id.tvMistakeReason);
        fillIn(first, "Traffic jam on Ayala Ave");
        first.findViewById(R.id.btnSubmitComplain).performClick();
        AppHost.runUntil(first::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        fillIn(second, "Traffic jam");
        second.findViewById(R.id.btnSubmitComplain).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Choose at least one mistake to complain about") != null);
        assertFalse(second.isFinishing());
    }
}
