package com.bs.rider.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bs.rider.AppHost;
import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.BaseVO;
import com.bs.rider.utils.MD5Utils;
import com.bs.rider.utils.SPUtil;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** HttpUtils through Api against a local server that the server setting points at. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AppHost.resetProcessState();
        server = new MockWebServer();
        server.start();
        System.setProperty("rider.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("rider.server");
        server.shutdown();
    }

    @Test
    public void otherStatusReachesTheCallerOnlyWhenItHandlesErrorsItself() throws Exception {
        String body = "{\"code\":\"400\",\"desc\":\"wrong code\"}";
        server.enqueue(new MockResponse().setBody(body));
        server.enqueue(new MockResponse().setBody(body));

        Recorder<BaseVO> own = new Recorder<>();
        HttpUtils.POST(1, "api/rider/checkCode", new HashMap<>(), false, BaseVO.class, own);
        own.await();
        assertEquals(body, own.otherJson);
        assertEquals("400", own.otherCode);
        assertNull(own.code);

        Recorder<BaseVO> global = new Recorder<>();
        HttpUtils.POST(1, "api/rider/checkCode", new HashMap<>(), true, BaseVO.class, global);
        global.await();
        assertNull(global.otherCode);
        assertNull(global.code);
        assertEquals("wrong code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void encryptionAddsTheStoredUidLanguageTimestampAndSign() throws Exception {
        SPUtil.put(Constant.USER_DATA, "{\"code\":\"200\",\"data\":{\"uid\":\"42\"}}");
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":\"ok\"}"));
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        Recorder<Object> recorder = new Recorder<>();

        HttpUtils.POST("/index.php/api/rider/orderLists", map, recorder);
        recorder.await();

        Map<String, String> fields = form(server.takeRequest());
        assertEquals("42", fields.get("uid"));
        assertEquals(App.LANGUAGE, fields.get("lang"));
        assertEquals("1", fields.get("page"));
        String timestamp = fields.remove("timestamp");
        String sign = fields.remove("sign");
        assertTrue(timestamp.matches("\\d{10}"));
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            pairs.add(e.getKey() + "=" + e.getValue());
        }
        Collections.sort(pairs);
        assertEquals(MD5Utils.encrypt(String.join("&", pairs) + "&timestamp=" + timestamp + HttpConsts.SIGN), sign);
        assertFalse(fields.get("equipment_num").isEmpty());
    }

    @Test
    public void anEmptyFileListDoesNotKeepTheListsAfterItOutOfTheUpload() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":\"ok\"}"));
        File photo = new File(App.instance.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Map<String, List<String>> lists = new LinkedHashMap<>();
        lists.put("videos", new ArrayList<>());
        lists.put("file", Collections.singletonList(photo.getPath()));
        Recorder<BaseVO> recorder = new Recorder<>();

        HttpUtils.POST_WHITH_UPLOAD_OKGO(App.instance, "index.php/api/rider/saveComplain", new HashMap<>(),
                new HashMap<>(), lists, false, BaseVO.class, recorder);
        recorder.await();

        assertTrue(server.takeRequest().getBody().readUtf8().contains("name=\"file0\"; filename=\"photo.jpg\""));
    }

    private static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return fields;
    }

    /** Records the callback; onFinish ends every request that got an answer. */
    private static class Recorder<T> implements Callback<T> {
        String code;
        String otherJson;
        String otherCode;
        boolean finished;
        Throwable failure;

        @Override
        public void onStart() {
        }

        @Override
        public void onSucceed(String json, String code, T data) {
            this.code = code;
        }

        @Override
        public void onFailed(Throwable e) {
            failure = e;
            finished = true;
        }

        @Override
        public void onFinish() {
            finished = true;
        }

        @Override
        public void onOtherStatus(String json, String code) {
            otherJson = json;
            otherCode = code;
        }

        /** The answer comes on the io thread and is delivered through the paused main looper. */
        void await() {
            AppHost.runUntil(() -> finished);
            assertNull(failure);
        }
    }
}
