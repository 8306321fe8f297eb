package com.bs.rider.service;

import static org.junit.Assert.assertTrue;

import com.bs.rider.activity.EventBusModel;
import com.bs.rider.constant.Constant;
import com.bs.rider.utils.AesUtil;
import com.bs.rider.utils.SPUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The notice socket: signed connection to the configured server, encrypted pushes become events. */
@RunWith(RobolectricTestRunner.class)
public class DemoBackServiceTest {

    private MockWebServer server;
    private final CountDownLatch refreshed = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("rider.server", server.url("/").toString());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        System.clearProperty("rider.server");
        server.shutdown();
    }

    @Subscribe
    public void onEvent(EventBusModel model) {
        if ("refresh_order_list".equals(model.getCode())) {
            refreshed.countDown();
        }
    }

    @Test
    public void anEncryptedOrderPushRefreshesTheOrderList() throws Exception {
        SPUtil.put(Constant.USER_DATA, "{\"code\":\"200\",\"data\":{\"uid\":\"7\"}}");
        String push = "{\"data\":\"" + AesUtil.encrypt("YOUR_AES_KEY_16B", "0000000000000000", "{\"main\":1,\"sub\":21}") + "\"}";
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send(push);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }
        }));

        ServiceController<DemoBackService> service = Robolectric.buildService(DemoBackService.class).create();
        try {
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertTrue(request.getPath(), request.getPath().matches("/\\?group=2&token=[0-9a-f]{32}&uid=7&timestamp=\\d{10}&serial=[0-9a-f]{32}"));
            assertTrue(refreshed.await(10, TimeUnit.SECONDS));
        } finally {
            service.destroy();
        }
    }
}
