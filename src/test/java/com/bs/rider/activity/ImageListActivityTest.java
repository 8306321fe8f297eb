package com.bs.rider.activity;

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
        AppHost.logIn(server, MainActivityTest.PHONE, "rider123");
        MainActivityTest.signIn(server);
        MainActivityTest.grab(server, "5001");
        main = MainActivityTest.openMain();
    }

    @After
    public void tearDown() {
        main.destroy();
        server.shutdown();
    }

    @Test
    public void theStorePhotosOpenInAGridAndEachInThePreview() {
        MainActivityTest.tap(main.get().findViewById(R.id.shop_address_image));
        ImageListActivity photos = AppHost.next(main.get());
        assertTrue(MainActivityTest.texts(photos.getWindow().getDecorView()).contains("Shop photos"));
        RecyclerView grid = photos.findViewById(R.id.recycler);
        AppHost.runUntil(() -> grid.getChildCount() == 2);
        MainActivityTest.tap(grid.getChildAt(1));
        ImagePreviewActivity preview = AppHost.next(photos);
        assertTrue(MainActivityTest.texts(preview.getWindow().getDecorView()).contains("2/2"));
        assertTrue(preview.getIntent().getStringArrayListExtra("images").get(1).endsWith("/h5/photo-201-counter.png"));
    }

    @Test
    public void theCustomersAddressPhotoOpensAloneAndATapClosesIt() {
        MainActivityTest.tap(main.get().findViewById(R.id.order_user_address_image));
        PhotoBrowseActivity photo = AppHost.next(main.get());
        assertTrue(photo.getIntent().getStringExtra("pic").endsWith("/h5/photo-301-door.png"));
        MainActivityTest.tap(photo.findViewById(R.id.iv_photo));
        assertTrue(photo.isFinishing());
    }
}
