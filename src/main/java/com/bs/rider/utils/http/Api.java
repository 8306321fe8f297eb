package com.bs.rider.utils.http;

import com.bs.rider.enums.InstanceType;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Retrofit factory (used from Java as Api.INSTANCE) and the registry of running requests.
 * Instance 1 talks to HttpConsts.HOST, instance 2 to HttpConsts.BASE_IM_URL, both through
 * ServerSetting. HttpUtils' interceptors run as application interceptors, so the body's own
 * Content-Type (form or multipart) is the one sent.
 */
public final class Api {

    public static final Api INSTANCE = new Api();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HttpUtils.UserAgentInterceptor())
            .addInterceptor(new HttpUtils.MyLogInterceptor())
            .build();
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final Map<String, Disposable> disposables = new HashMap<>();

    private Api() {
    }

    public Retrofit getInstance() {
        return getInstance(InstanceType.BASE_URL);
    }

    public synchronized Retrofit getInstance(@InstanceType int instance) {
        String baseUrl = ServerSetting.apply(instance == InstanceType.IM_URL ? HttpConsts.BASE_IM_URL : HttpConsts.HOST);
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public synchronized void addDisposable(String key, Disposable disposable) {
        disposables.put(key, disposable);
    }

    /**
     * Called when a request under the key has finished: it leaves the registry. A request with the
     * same key that is still running (registered later) stays registered and runs on.
     */
    public synchronized void removeDisposable(String key) {
        Disposable disposable = disposables.get(key);
        if (disposable != null && disposable.isDisposed()) {
            disposables.remove(key);
        }
    }

    /**
     * True while a request is registered under the key.
     */
    public synchronized boolean isExitRequest(String key) {
        return disposables.containsKey(key);
    }
}
