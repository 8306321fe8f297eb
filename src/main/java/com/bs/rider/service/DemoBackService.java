/*
 * Keeps a WebSocket open in the background for a signed-in user and turns the server's encrypted
 * pushes into sounds, a notification and EventBus events. onCreate reads the stored user data,
 * builds the signed connection URL once and starts InitSocketThread, which calls initSocket;
 * initSocket opens the socket asynchronously and starts the heartbeat. The heartbeat runnable on
 * mHandler periodically sends an empty frame, and when that send fails it cancels the socket and
 * starts a new InitSocketThread with the same URL. mWebSocket is shared by the listener callbacks,
 * the heartbeat and onDestroy. With no stored user data, nothing connects.
 */
package com.bs.rider.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.activity.EventBusModel;
import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.AesUtil;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.MD5Utils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.http.JsonUtils;
import com.bs.rider.utils.http.ServerSetting;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class DemoBackService extends Service {

    /**
     * Set only in the listener's onOpen and onFailure, so it stays null until the first attempt
     * opens or fails; after a failure it holds the failed socket, whose send returns false, and
     * that makes the next heartbeat reconnect.
     */
    private WebSocket mWebSocket;
    /**
     * Ends in "token=" so that onCreate can append the signature as the token value; onCreate
     * rewrites this field once, and every reconnect reuses the rewritten URL.
     */
    private String WEBSOCKET_HOST_AND_PORT = "https://notice.example?group=2&token=";
    private UserDataModel.DataBean userDataModelData;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns PlayBinder, so an in-process client can call getService and use this instance
        // directly.
        return new PlayBinder();
    }

    public class PlayBinder extends Binder {
        public DemoBackService getService() {
            return DemoBackService.this;
        }
    }

    private class MyBinder extends IMyAidlInterface.Stub {
        @Override
        public String getServiceName() throws RemoteException {
            return DemoBackService.class.getName();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A missing or empty stored value skips the whole setup, so neither the socket nor the
        // heartbeat starts.
        String userDataStr = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(userDataStr)) {
            UserDataModel userDataModel = JSONObject.parseObject(userDataStr, UserDataModel.class);
            userDataModelData = userDataModel.getData();
            Map<String, String> map = new HashMap<>();
            map.put("uid", userDataModelData.getUid());
            map.put("group", "2");
            long timeStr = System.currentTimeMillis();
            // Keeps the first 10 digits of the millisecond clock, which are the whole seconds for
            // a 13-digit value: 1234567890123 becomes "1234567890".
            String timestamp = (timeStr + "").substring(0, 10);
            String serial = MD5Utils.encrypt(CommentUtil.getDeviceId());
            map.put("serial",serial);
            int count = 0;
            int size = map.size();
            String[] arrKey = new String[size];
            // Each entry becomes "key=value"; with three keys the array holds three strings, in
            // whatever order the HashMap iterates.
            for (String key : map.keySet()) {
                arrKey[count] = key + "=" + map.get(key);
                count++;
            }
            // Sorting the whole "key=value" strings orders them by key, for example uid 42 gives
            // ["group=2", "serial=<md5>", "uid=42"].
            Arrays.sort(arrKey);
            // sign: sorted "key=value&" pairs joined in reverse order, plus the push key
            String paras = "";
            // Walking from the last index down turns that example into
            // "uid=42&serial=<md5>&group=2&", trailing "&" included, before the push key is
            // appended and hashed.
            for (int i = size - 1; i > -1; i--) {
                paras = paras + arrKey[i] + "&";
            }
            String sign = MD5Utils.encrypt(paras + Constant.PUSH_KEY);
            // The final URL is base + sign + uid + timestamp + serial; the timestamp goes into the
            // URL but is not part of the signed string.
            WEBSOCKET_HOST_AND_PORT =WEBSOCKET_HOST_AND_PORT + sign + "&uid=" +
                    userDataModelData.getUid() + "&timestamp=" + timestamp + "&serial=" + MD5Utils.encrypt(CommentUtil.getDeviceId());
            // initSocket runs on its own thread, which ends once initSocket returns, since OkHttp
            // then handles the connection on its own threads.
            InitSocketThread initSocketThread = new InitSocketThread();
            initSocketThread.start();
        }
    }

    /**
     * Time of the last heartbeat send; it starts at 0, so the first heartbeat that finds a socket
     * always sends.
     */
    private long sendTime = 0L;
    /**
     * A no-arg Handler binds to the looper of the thread that creates the service, which is the
     * main thread, so the heartbeat runs there.
     */
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 8 * 1000;

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the send when less than 8000 ms have passed since sendTime, for example a run
            // 5000 ms after the last send only reschedules.
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                // Before onOpen or onFailure sets the socket, nothing is sent, but the runnable
                // still reschedules itself below.
                if (mWebSocket != null) {
                    boolean isSuccess = mWebSocket.send("");//发送一个空消息给服务器，通过发送消息的成功失败来判断长连接的连接状态
                    // Posted on every send with a socket, whether or not the send succeeded, so
                    // the location report follows the heartbeat's rhythm.
                    EventBus.getDefault().post(new EventBusModel("send_location_to_websocket",mWebSocket));
                    if (!isSuccess) {//长连接已断开
                        Log.i("ywl", "长连接已断开");
                        // Pending heartbeats are removed first because the new InitSocketThread's
                        // initSocket posts its own heartbeat.
                        mHandler.removeCallbacks(heartBeatRunnable);
                        // cancel discards the old socket at once, without a close handshake.
                        mWebSocket.cancel();
                        Thread mThread = new InitSocketThread();
                        mThread.start();
                    } else {//长连接处于连接状态
                        Log.i("ywl", "心跳检测，已连接");
                    }
                    // Updated on both branches, so the next send comes at least 8000 ms later
                    // either way.
                    sendTime = System.currentTimeMillis();
                }
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);//每隔一定的时间，对长连接进行一次心跳检测
        }
    };


    /**
     * Each call builds a new OkHttpClient, so every reconnect starts from a fresh client.
     */
    private void initSocket() throws UnknownHostException, IOException {
        // A read timeout of 0 disables it, so an idle long-lived socket is not dropped by the
        // client for silence.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(ServerSetting.apply(WEBSOCKET_HOST_AND_PORT)).build();//这是服务器地址
        // newWebSocket returns at once; the listener callbacks below run on OkHttp threads, not on
        // mHandler's thread.
        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                mWebSocket = webSocket;
                Log.i("ywl", "连接成功");
            }

            @Override
            public void onMessage(final WebSocket webSocket, final String text) {
                super.onMessage(webSocket, text);
                // Only the "data" field of a text frame is used; a frame without it is ignored.
                String data = JsonUtils.getSinglePara(text, "data");
                if(!TextUtils.isEmpty(data)){
                    // The field is decrypted by AesUtil.decrypt with the values given here, and an
                    // empty result is dropped by the next check.
                    String decryptData = AesUtil.decrypt("YOUR_AES_KEY_16B", "0000000000000000", data);
                    Log.i("ywl", "服务器传来了消息:" + decryptData);
                    if(!TextUtils.isEmpty(decryptData)){
                        // Routing uses the integer "main" and then "sub"; values not listed fall
                        // through with no effect.
                        int type = JsonUtils.getIntPara(decryptData, "main");
                        switch (type) {
                            case 1:
                                int subType = JsonUtils.getIntPara(decryptData, "sub");
                                switch (subType) {
                                    case 3:
                                        Log.i("ywl", "分配到骑手---商家列表刷新，骑手列表刷新");
                                        CommentUtil.playMp3(getApplicationContext(), R.raw.new_order_for_you);
                                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                                        break;
                                    case 5:
                                        Log.i("ywl", "骑手配送完成----商家列表，骑手列表，客户端列表");
                                        CommentUtil.playMp3(getApplicationContext(), R.raw.gold);
                                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                                        break;
                                    case 8:
                                        Log.i("ywl", "后台操作订单----商家列表，骑手列表，客户端列表");
                                        CommentUtil.playDefaultMedia(getApplicationContext());
                                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                                        break;
                                    case 9:
                                        // Sub 9 treats the whole content string as the order id
                                        // and posts it without playing a sound.
                                        String order_id = JsonUtils.getSinglePara(decryptData, "content");
                                        EventBus.getDefault().post(new EventBusModel("pickup_remind_info",order_id));
                                        break;
                                    case 10:
                                        Log.i("ywl", "Web在线客服发送语音提醒");
                                        CommentUtil.playMp3(getApplicationContext(), R.raw.message_receive);
                                        break;
                                    case 12://强制派单
                                        Log.i("ywl", "骑手有强制派单");
                                        CommentUtil.playMp3(getApplicationContext(), R.raw.new_order_for_you);
                                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                                        break;
                                    // Subs 13 through 19 share one handling: the same sound and
                                    // the same event.
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                        CommentUtil.playMp3(getApplicationContext(), R.raw.order_receive);
                                        EventBus.getDefault().post(new EventBusModel("riderCancelOrderPop"));
                                        break;
                                    case 20://客户支付通知
                                        // The content is itself JSON and is parsed a second time
                                        // for order_id and the tip texts.
                                        String content_text = JsonUtils.getSinglePara(decryptData, "content");
                                        String orderId = JsonUtils.getSinglePara(content_text, "order_id");
                                        String tips_en = JsonUtils.getSinglePara(content_text, "tips_en");
                                        // When the app language equals the first entry of
                                        // App.languages, the tips_cn text replaces tips_en; the
                                        // variable keeps its name either way.
                                        if(App.languages[0].equals(App.LANGUAGE)){
                                            tips_en = JsonUtils.getSinglePara(content_text, "tips_cn");
                                        }
                                        EventBus.getDefault().post(new EventBusModel("customerPayEvent",orderId,tips_en));
                                        CommentUtil.playMp3(getApplicationContext(), R.raw.order_receive);
                                        // The same tip text goes to the event, and to the
                                        // notification shown through App.
                                        buildNotification(tips_en);
                                        break;
                                    case 21:
                                        EventBus.getDefault().post(new EventBusModel("refresh_order_list"));
                                        break;
                                    case 22://越界通知
                                        // Picks the tip text by the same language rule as sub 20
                                        // and posts it with no sound.
                                        String content = JsonUtils.getSinglePara(decryptData, "content");
                                        String enText = JsonUtils.getSinglePara(content, "tips_en");
                                        if(App.languages[0].equals(App.LANGUAGE)){
                                            enText = JsonUtils.getSinglePara(content, "tips_cn");
                                        }
                                        EventBus.getDefault().post(new EventBusModel("out_of_area_warning",enText));
                                        break;
                                    case 3000:
                                        String content3000 = JsonUtils.getSinglePara(decryptData, "content");
                                        String robOrderCount = JsonUtils.getSinglePara(content3000, "count");
                                        // The event is posted only when the count parses to more
                                        // than 0; "0" or an empty count posts nothing.
                                        if(!TextUtils.isEmpty(robOrderCount) && Integer.valueOf(robOrderCount)>0){
                                            EventBus.getDefault().post(new EventBusModel("rob_order_count"));
                                        }
                                        break;
                                }
                                break;
                            case 2:
                                int subType2 = JsonUtils.getIntPara(decryptData, "sub");
                                if (subType2 == 3) {//服务器通知骑手上报位置---骑手端
                                    Log.i("ywl", "服务器通知骑手上报位置---骑手端");
                                    // Posts the shared mWebSocket field, not the webSocket
                                    // parameter of this callback.
                                    EventBus.getDefault().post(new EventBusModel("send_location_to_websocket",mWebSocket));
                                }
                                break;
                            case 3:
                                int subType3 = JsonUtils.getIntPara(decryptData, "sub");
                                if (subType3 == 1) {
                                    // Stopping the heartbeat ends both the pings and the automatic
                                    // reconnects; the socket itself is not closed here.
                                    mHandler.removeCallbacks(heartBeatRunnable);
                                    Log.i("ywl", "账号异地登录");
                                    CommentUtil.playDefaultMedia(getApplicationContext());
                                    EventBus.getDefault().post(new EventBusModel("account_logout"));
                                }
                                break;
                            case 4:
                                int subType4 = JsonUtils.getIntPara(decryptData, "sub");
                                if (subType4 == 1) {
                                    CommentUtil.playDefaultMedia(getApplicationContext());
                                }
                                break;
                        }

                    }
                }



            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);

            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // Storing the failed socket lets the heartbeat detect the failure through a false
                // send result.
                mWebSocket = webSocket;
            }
        });
        // The client's dispatcher executor is shut down once the connect call has been enqueued;
        // the client is never reused, since each reconnect builds a new one.
        okHttpClient.dispatcher().executorService().shutdown();
        // The first heartbeat runs 8000 ms after this call, whether or not the socket has opened
        // by then.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测

    }

    /**
     * Exceptions from initSocket are only printed here; reconnection comes from the heartbeat
     * alone.
     */
    class InitSocketThread extends Thread{

        @Override
        public void run() {
            super.run();
            try {
                initSocket();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void buildNotification(String info) {
        App.getInstance().notification(info);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ywl", "onDestroy");
        if (mWebSocket != null) {
            // 1000 is the WebSocket normal-closure code, sent with no reason text.
            mWebSocket.close(1000, null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(heartBeatRunnable);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY tells the system not to recreate this service after killing it;
        // GuardService's disconnect handler starts it again.
        return Service.START_NOT_STICKY;
    }
}
