// Stand-in for OkGo: a POST sent through OkHttp as multipart/form-data; the callback gets onStart,
// then the body of a 2xx reply or, for other replies and transport errors, onError, then onFinish,
// all on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public PostRequest(String url) {
        super(url);
    }

    /** The app asks for multipart/form-data (isMultipart(true)), the only body sent here. */
    public PostRequest<T> isMultipart(boolean multipart) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart((Request<String, ? extends Request>) (Request) this));
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).tag(tag).post(body()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("OkGo", "POST " + url + " failed", e);
                fail(e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try (okhttp3.Response r = response) {
                    if (!r.isSuccessful()) {
                        Log.w("OkGo", "POST " + url + " answered " + r.code());
                        fail(new IOException("HTTP " + r.code()));
                        return;
                    }
                    String body = r.body() != null ? r.body().string() : "";
                    main.post(() -> {
                        callback.onSuccess(new Response<>(body));
                        callback.onFinish();
                    });
                }
            }

            private void fail(IOException e) {
                main.post(() -> {
                    callback.onError(new Response<>(null, e));
                    callback.onFinish();
                });
            }
        });
    }

    /**
     * Every parameter becomes a multipart/form-data part, even when none is a file; real OkGo
     * sends a URL-encoded form when there are no files and multipart was not asked for.
     */
    private RequestBody body() {
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                parts.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            } else {
                parts.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return parts.build();
    }
}
