/*
 * Checks the photo links on the main screen's current order. The store address photos open a
 * titled grid whose cells open a paged preview; the customer address photo opens a single-photo
 * browser. setUp logs in, signs in and grabs order 5001 on a fresh server before the main activity
 * opens, so that order is on screen. tearDown destroys the main activity before stopping the
 * server.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.rider.AppHost;
import com.bs.rider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import riderserver.RiderServer;

/** The address photos of an order's store (a grid, then a preview) and of its customer (one photo). */
@RunWith(RobolectricTestRunner.class)
public class ImageListActivityTest {
    private RiderServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
        AppHost.signIn(server);
        AppHost.grabOrder(server, "5001");
        main = MainActivityTest.openMain();
    }

    @After
    public void tearDown() {
        main.destroy();
        server.shutdown();
    }

    @Test
    public void theStorePhotosOpenInAGridAndEachInThePreview() {
        tap(main.get().findViewById(R.id.shop_address_image));
        ImageListActivity photos = AppHost.openStartedActivity();
        assertTrue(AppHost.visibleTexts(photos).contains("Shop photos"));
        RecyclerView grid = photos.findViewById(R.id.recycler);
        // The grid fills after the screen opens, so the test waits for both store photos.
        AppHost.runUntil(() -> grid.getChildCount() == 2);
        tap(grid.getChildAt(1));
        ImagePreviewActivity preview = AppHost.openStartedActivity();
        // Tapping the second cell opens the preview at 2/2. The full list of photo URLs travels in
        // the images extra, with the tapped one second.
        assertTrue(AppHost.visibleTexts(preview).contains("2/2"));
        assertTrue(preview.getIntent().getStringArrayListExtra("images").get(1).endsWith("/h5/photo-201-counter.png"));
    }

    @Test
    public void theCustomersAddressPhotoOpensAloneAndATapClosesIt() {
        tap(main.get().findViewById(R.id.order_user_address_image));
        PhotoBrowseActivity photo = AppHost.openStartedActivity();
        assertTrue(photo.getIntent().getStringExtra("pic").endsWith("/h5/photo-301-door.png"));
        // A tap on the photo finishes the browser.
        tap(photo.findViewById(R.id.iv_photo));
        assertTrue(photo.isFinishing());
    }
}
