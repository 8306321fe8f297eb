/*
 * Sends the app's HTTP requests and hands each JSON reply to a Callback. GET, POST and the
 * Retrofit upload first pass the form map through encryption, which adds device fields, a uid and
 * a timestamp/sign pair. Each then subscribes on the io scheduler, delivers on the Android main
 * thread and registers its subscription with Api under a key; the non-repeat overloads check that
 * same key text. Replies whose code is 200, 201 or 202 go to handRequestResult; other codes either
 * become a toast through the one-argument handleOtherStatus or reach the caller through
 * onOtherStatus. DOWNLOAD_FILE streams a body to disk through writeFile, and the nested
 * interceptors rewrite headers and log each exchange.
 */
package com.bs.rider.utils.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.util.IOUtils;
import com.bs.rider.application.App;
import com.bs.rider.constant.Constant;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.HarmonyUtils;
import com.bs.rider.utils.MD5Utils;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member shown is static, including the two nested interceptor classes.
 */
public class HttpUtils {
    /**
     * @param url               完整url
     * @param formData          请求参数
     * @param isHandleError     是否统一处理错误
     * @param tClass            需要转化的实体
     * @param callback          回调
     */
    public static void GET(final String url, Map<String, String> formData, final boolean isHandleError, final Class<?> tClass, final Callback callback) {
        // A null or empty url logs an error and returns before any callback method runs, so not
        // even onStart is called.
        if (TextUtils.isEmpty(url)) {
            Logger.e("请求地址不能为空");
            return;
        }

        // A null map is replaced so that encryption always has a map to write into. A map passed
        // in by the caller is changed in place and keeps the added fields after the call.
        if (formData == null) {
            //如果参数为null,创建一个新的
            formData = new HashMap<>();
        }

        // Built before encryption, so the key text matches the one used to detect repeat requests.
        final String key = url + formData.toString();
        encryption(formData); //参数加密

        // The request runs on the io scheduler and every observer method below runs on the Android
        // main thread.
        Api.INSTANCE.getInstance().create(ApiService.class).getRequest(url, formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onStart fires when the subscription is made, before the reply arrives. The
                // disposable is then stored under key, the same key text that the non-repeat GET
                // overload passes to isExitRequest, until onComplete or onError removes it.
                if (callback != null) {
                    callback.onStart();
                }
                Api.INSTANCE.addDisposable(key, d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Without a callback the body is never read or parsed.
                if (callback != null) {
                    String json = "";
                    try {
                        // Reads the whole body, then builds a JSONObject only to reject text that
                        // is not a JSON object. A read failure reaches onFailed through the
                        // IOException catch, and bad JSON reaches it through the JSONException
                        // catch.
                        json = responseBody.string();
                        //判断json合法
                        new JSONObject(json);
                        String status = JsonUtils.getSinglePara(json, "code");
                        // When status is null or empty, both branches are skipped and control
                        // falls through to handRequestResult below, so GET treats a reply without
                        // a code as a success; POST has no such check.
                        if (!TextUtils.isEmpty(status)) {
                            // Example: with code "404" and isHandleError true, the reply's desc is
                            // shown as a toast and the callback gets neither onSucceed nor
                            // onOtherStatus. With isHandleError false, onOtherStatus receives the
                            // json and "404".
                            if (isHandleError) {
                                if ("200".equals(status) || "201".equals(status) || "202".equals(status)) { //正确处理
                                    handRequestResult(status, json, tClass, callback);

                                } else {  //错误处理---1.全局处理
                                    handleOtherStatus(json);
                                }

                            } else {
                                if ("200".equals(status) || "201".equals(status) || "202".equals(status)) { //正确处理
                                    handRequestResult(status, json, tClass, callback);

                                } else {  //错误处理---2.自定义处理
                                    handleOtherStatus(status, json, callback);
                                }
                            }
                            // Returns so that a reply with a code is not handed to
                            // handRequestResult a second time.
                            return;
                        }
                        // Reached only when code is empty or missing; that empty status is passed
                        // on as the status argument of onSucceed.
                        handRequestResult(status, json, tClass, callback);
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    } catch (JSONException e) {
                        Logger.e("不合法的json：" + json);
                        callback.onFailed(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava delivers either onError or onComplete, never both, so a failed request
                // gets onFailed but no onFinish. Removing the key lets a later identical request
                // pass the dedup check.
                if (callback != null) {
                    callback.onFailed(e);
                }
                Api.INSTANCE.removeDisposable(key);
            }

            @Override
            public void onComplete() {
                // onComplete comes after onNext has returned, so onFinish always follows the
                // result callbacks.
                if (callback != null) {
                    callback.onFinish();
                }
                Api.INSTANCE.removeDisposable(key);
            }
        });
    }

    /**
     * @param url      完整url
     * @param formData 请求参数
     * @param tClass   需要转化的实体
     * @param callback 回调
     */
    public static void GET(String url, Map<String, String> formData, Class<?> tClass, Callback callback) {
        // Uses global error handling: non-success codes become a toast and never reach the
        // callback.
        GET(url, formData, true, tClass, callback);
    }


    /**
     * rxjava去重复请求,相同请求只会发送一次
     *
     * @param url      完整url
     * @param formData 请求参数
     * @param tClass   需要转化的实体
     * @param callback 回调
     * @param isRepeat 是否允许重复请求
     */
    public static void GET(final String url, final Map<String, String> formData, final Class<?> tClass, boolean isRepeat, final Callback callback) {
        // Built from the map before the inner GET adds its fields, so it matches the key that the
        // inner call registers. formData must be non-null here because toString is called before
        // any null check. With isRepeat false, a request whose key Api already holds is dropped
        // without any callback method running.
        String key = url + formData.toString();
        if (isRepeat) {
            GET(url, formData, tClass, callback);
        } else {
            if (!Api.INSTANCE.isExitRequest(key)) {
                GET(url, formData, tClass, callback);
            }
        }
    }


    /**
     * @param url
     * @param tClass
     * @param callback
     */
    public static void GET(String url, Class<?> tClass, Callback callback) {
        GET(url, null, tClass, callback);
    }

    /**
     * @param url
     * @param callback
     */
    public static void GET(String url, final Callback callback) {
        // Passes a null class and a null map, so onSucceed receives the raw json text as its third
        // argument.
        GET(url, null, null, callback);
    }

    /**
     * @param url
     * @param formData 请求参数
     * @param callback
     */
    public static void GET(String url, Map<String, String> formData, final Callback callback) {
        GET(url, formData, null, callback);
    }


    //====================分割线====================================================================================================

    /**
     * 下载文件
     *
     * @param url
     * @param callback
     */
    public static void DOWNLOAD_FILE(final String url, final Callback callback) {
        // The url itself is the disposable key, and getRequest is called with the url alone,
        // without the fields that encryption adds.
        Api.INSTANCE.getInstance().create(ApiService.class).getRequest(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (callback != null) {
                    callback.onStart();
                }
                Api.INSTANCE.addDisposable(url, d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String[] strings = url.split("\\."); //获取文件后缀
                // The name is the url's MD5 plus the text after the last dot. For example, a url
                // ending in "/app.apk" splits with "apk" as the last piece and is saved as the MD5
                // of the url followed by ".apk", under the app root path.
                String fileName = MD5Utils.encrypt(url) + "." + strings[strings.length - 1];
                String filePath = CommentUtil.getAppRootPath(App.instance).getPath() + "/" + fileName;
                Log.i("lyk", filePath);
                // writeFile reports success or failure itself; onFinish still follows from
                // onComplete after it returns.
                writeFile(responseBody, filePath, callback);
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailed(e);
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onFinish();
                }
                Api.INSTANCE.removeDisposable(url);
            }

        });
    }


    //===================分割线=====================================================================================================

    /**获取请求结果。
     * @param instance          实例标签
     * @param url               请求路径
     * @param formData          请求数据
     * @param isHandleError     是否统一处理错误
     * @param tClass            需要转化的实体
     * @param callback          请求回调
     */
    public static void POST(int instance, final String url, Map<String, String> formData, final boolean isHandleError, final Class<?> tClass, final Callback callback) {
        // Same flow as GET but sent as a POST with the encrypted map as the form. instance selects
        // which Api instance builds the service, and the convenience overloads pass 1.
        if (TextUtils.isEmpty(url)) {
            Logger.e("请求地址不能为空");
            return;
        }

        if (formData == null) {
            formData = new HashMap<>();
        }
        final String key = url + formData.toString();
        encryption(formData); //参数加密

        Api.INSTANCE.getInstance(instance).create(ApiService.class).postRequest(url, formData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (callback != null) {
                    callback.onStart();
                }
                Api.INSTANCE.addDisposable(key, d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (callback != null) {
                    String json = "";
                    try {
                        json = responseBody.string();

                        //判断json合法
                        new JSONObject(json);
                        // Unlike GET, there is no empty-code check. A missing code fails all three
                        // comparisons and is handled as an error, for example as a toast of desc
                        // when isHandleError is true.
                        String status = JsonUtils.getSinglePara(json, "code");
                        if (isHandleError) { //统一处理错误
                            if ("200".equals(status) || "201".equals(status) || "202".equals(status)) { //正确处理
                                handRequestResult(status, json, tClass, callback);

                            } else {  //错误处理---1.全局处理
                                handleOtherStatus(json);
                            }

                        } else { //由调用者处理错误
                            if ("200".equals(status) || "201".equals(status) || "202".equals(status)) { //正确处理
                                handRequestResult(status, json, tClass, callback);

                            } else {  //错误处理---2.自定义处理
                                handleOtherStatus(status, json, callback);
                            }
                        }
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    } catch (JSONException e) {
                        Logger.e("不合法的json：" + json);
                        callback.onFailed(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message is logged before it is forwarded; this path gets onFailed and no
                // onFinish.
                Logger.e("onError：" + e.getMessage());
                if (callback != null) {
                    callback.onFailed(e);
                }
                Api.INSTANCE.removeDisposable(key);
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onFinish();
                }
                Api.INSTANCE.removeDisposable(key);
            }
        });
    }

    public static void POST(final String url, Map<String, String> formData, final Class<?> tClass, final Callback callback) {
        // Always uses Api instance 1 with global error handling.
        POST(1, url, formData, true, tClass, callback);
    }

    /**
     * @param url      完整url
     * @param formData post数据
     * @param tClass   需要转化的实体
     * @param callback 回调
     * @param isRepeat 是否允许重复请求
     */
    public static void POST(final String url, final Map<String, String> formData, final Class<?> tClass, boolean isRepeat, final Callback callback) {
        // Same rule as the GET overload: the key is the url plus the map text before encryption,
        // formData must be non-null, and with isRepeat false an in-flight match is dropped without
        // any callback.
        String key = url + formData.toString();
        if (isRepeat) {
            POST(url, formData, tClass, callback);
        } else {
            if (!Api.INSTANCE.isExitRequest(key)) {
                POST(url, formData, tClass, callback);
            }
        }
    }

    /**
     * @param url      请求连接，只需要API后面的部分
     * @param tClass   自定义接收返回json数据的bean
     * @param callback 回调
     */
    public static void POST(final String url, final Class<?> tClass, final Callback callback) {
        POST(url, null, tClass, callback);
    }

    /**
     * @param url      请求连接，只需要API后面的部分
     * @param callback 回调
     */
    public static void POST(final String url, final Callback callback) {
        POST(url, null, null, callback);
    }

    /**
     * @param url
     * @param formData 请求时携带的form data
     * @param callback 回调
     */
    public static void POST(final String url, final Map<String, String> formData, final Callback callback) {
        POST(url, formData, null, callback);
    }


    /**
     * @param url       请求的url
     * @param formData  post数据
     * @param isRepeat  当存在相同url请求时是否需要去重复，（true 两个url一样也会重复请求，false 两个一样url只会请求一次）
     * @param tClass    自定义接收返回json数据的bean
     * @param callback  回调
     */
    public static synchronized void POST_WHITH_UPLOAD(final String url, Map<String, String> formData, Map<String, String> singleFilePath, Map<String, List<String>> filePathMaps, boolean isRepeat, final boolean isHandleError, final Class<?> tClass, final Callback callback) {
        // Here the dedup key is the url alone, so two uploads to the same url with different data
        // count as duplicates when isRepeat is false. Both upload overloads are static
        // synchronized, so they lock on the HttpUtils class.
        if (isRepeat) {
            POST_WHITH_UPLOAD(url, formData, singleFilePath, filePathMaps, isHandleError, tClass, callback);
        } else {
            if (!Api.INSTANCE.isExitRequest(url)) {
                POST_WHITH_UPLOAD(url, formData, singleFilePath, filePathMaps, isHandleError, tClass, callback);
            }
        }
    }

    /**
     * post文件上传
     *
     * @param url      请求的url
     * @param formData post数据
     * @param tClass   自定义接收返回json数据的bean
     * @param callback 回调
     */
    public static synchronized void POST_WHITH_UPLOAD(final String url, Map<String, String> formData, Map<String, String> singleFilePath, Map<String, List<String>> filePathMaps, final boolean isHandleError, final Class<?> tClass, final Callback callback) {
        // The whole multipart body is assembled on the calling thread; OkHttp reads each file's
        // bytes only when the body is written.
        if (TextUtils.isEmpty(url)) {
            Logger.e("请求地址不能为空");
            return;
        }

        if (formData == null) { //如果参数为null,创建一个新的
            formData = new HashMap<>();
        }

        // Logs the map before encryption adds the device fields and the sign.
        Logger.i("加密前数据:" + com.alibaba.fastjson.JSONObject.toJSONString(formData));
        encryption(formData); //参数加密

        // The url alone serves as both the disposable key and the path given to
        // postRequestWithUpload.
        final String key = url;
        ApiService apiService = Api.INSTANCE.getInstance().create(ApiService.class);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //创建post上传对象体

        //添加常规参数
        for (String paramKey : formData.keySet()) {
            // Plain fields, including those that encryption just added, become text parts.
            builder.addFormDataPart(paramKey, formData.get(paramKey));
        }

        //添加单张图片，这种添加就不需要使用如果上传列表的数据结构了
        for (String paramKey : singleFilePath.keySet()) {
            String imagePath = singleFilePath.get(paramKey);
            File file = new File(imagePath);
            Log.i("lyk", file.getPath());
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart(paramKey, file.getName(), body);
        }

        //上传列表数据 ,这种方式需要后台提前商量要上传的数据结构样式,一般使用 key+[]()
        for (String paramKey : filePathMaps.keySet()) {
            // Each list index gets its own part named key[index]. For example, key "photo" with
            // two paths sends photo[0] and photo[1]. filePathMaps and every list in it must be
            // non-null here.
            List<String> mp4Paths = filePathMaps.get(paramKey);
            for (int i = 0; i < mp4Paths.size(); i++) {
                String mp4Path = mp4Paths.get(i);
                if (!TextUtils.isEmpty(mp4Path)) { //有文件的情况
                    File file = new File(mp4Path);
                    Log.i("lyk", file.getPath());
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    builder.addFormDataPart(paramKey + "[" + i + "]", file.getName(), body);
                } else {
                    //路径为空的情况,构建一个空文件的占位
                    File file = new File(App.instance.getFilesDir().getPath() + "emptyfilelyk");
                    // An empty path keeps its index by sending a zero-length placeholder file from
                    // the app files directory, created the first time it is needed, so later
                    // indexes keep their numbers. If creating the file throws, that index is left
                    // out and only a log line records it.
                    if (file.exists()) {
                        Log.i("lyk", file.getPath());
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                        builder.addFormDataPart(paramKey + "[" + i + "]", file.getName(), body);
                    } else {
                        try {
                            file.createNewFile();
                            Log.i("lyk", file.getPath());
                            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                            builder.addFormDataPart(paramKey + "[" + i + "]", file.getName(), body);
                        } catch (IOException e) {
                            Logger.i("上传文件创建空文件失败");
                        }
                    }
                }
            }
        }

        // Callbacks run in the same order as GET: success codes go to handRequestResult, and other
        // codes go to a toast or to onOtherStatus depending on isHandleError.
        apiService.postRequestWithUpload(key, builder.build()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (callback != null) {
                    callback.onStart();
                }
                Api.INSTANCE.addDisposable(key, d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (callback != null) {
                    String json = "";
                    try {
                        json = responseBody.string();
                        //判断json合法
                        new JSONObject(json);
                        String status = JsonUtils.getSinglePara(json, "code");
                        if (isHandleError) {
                            if ("200".equals(status) || "201".equals(status) || "202".equals(status)) { //正确处理
                                handRequestResult(status, json, tClass, callback);

                            } else {  //错误处理---1.全局处理
                                handleOtherStatus(json);
                            }

                        } else {
                            if ("200".equals(status) || "201".equals(status) || "202".equals(status)) { //正确处理
                                handRequestResult(status, json, tClass, callback);

                            } else {  //错误处理---2.自定义处理
                                handleOtherStatus(status, json, callback);
                            }
                        }
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    } catch (JSONException e) {
                        Logger.e("不合法的json：" + json);
                        callback.onFailed(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailed(e);
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onFinish();
                }
                Api.INSTANCE.removeDisposable(key);
            }
        });
    }


    /**
     * Takes the same inputs as POST_WHITH_UPLOAD but sends them as an OkGo multipart POST. The url
     * is appended to the base address that ServerSetting.apply returns, and the request is tagged
     * with context.
     */
    public static synchronized void POST_WHITH_UPLOAD_OKGO(Context context, final String url, Map<String, String> formData, Map<String, String> singleFilePath, Map<String, List<String>> filePathMaps, final boolean isHandleError, final Class<?> tClass, final Callback callback) {
        if (TextUtils.isEmpty(url)) {
            Logger.e("请求地址不能为空");
            return;
        }

        if (formData == null) { //如果参数为null,创建一个新的
            formData = new HashMap<>();
        }

        Logger.i("加密前数据:" + com.alibaba.fastjson.JSONObject.toJSONString(formData));
        encryption(formData); //参数加密

        PostRequest postRequest = OkGo.<String>post(ServerSetting.apply("https://api.rider-service.example/") + url);
        postRequest.tag(context);
        postRequest.isMultipart(true);

        //添加常规参数
        for (String key : formData.keySet()) {
            postRequest.params(key, formData.get(key), new boolean[0]);
        }

        //添加单张图片，这种添加就不需要使用如果上传列表的数据结构了
        for (String key : singleFilePath.keySet()) {
            String imagePath = singleFilePath.get(key);
            File file = new File(imagePath);
            Log.i("lyk", file.getPath());
            // Single files are added as file params under their own key.
            postRequest.params(key, file);
        }

        //上传列表数据，参数名为 key+序号；空列表跳过，其余列表照常添加
        for (String key : filePathMaps.keySet()) {
            // List parts are named key plus index with no brackets, for example "video" gives
            // video0 and video1, unlike the key[index] names of the Retrofit upload.
            List<String> mp4Paths = filePathMaps.get(key);

            // A null or empty list adds nothing and the remaining keys are still added.
            if (mp4Paths == null || mp4Paths.isEmpty()) {
                continue;
            }
            for (int i = 0; i < mp4Paths.size(); i++) {
                String mp4Path = mp4Paths.get(i);
                if (!TextUtils.isEmpty(mp4Path)) { //有文件的情况
                    File file = new File(mp4Path);
                    Log.i("lyk", file.getPath());
                    postRequest.params(key + i, file);
                } else {
                    //路径为空的情况,构建一个空文件的占位
                    File file = new File(App.instance.getFilesDir().getPath() + "emptyfilelyk");
                    // Same placeholder rule as the Retrofit upload: an empty path sends the shared
                    // zero-length file, and a failed create leaves that index out.
                    if (file.exists()) {
                        Log.i("lyk", file.getPath());
                        postRequest.params(key + i, file);
                    } else {
                        try {
                            file.createNewFile();
                            Log.i("lyk", file.getPath());
                            postRequest.params(key + i, file);
                        } catch (IOException e) {
                            Logger.i("上传文件创建空文件失败");
                        }
                    }
                }
            }
        }

        // Logs every param that was added before the request is sent.
        Log.i("lyk-->RequestParams----", postRequest.getParams().toString());
        // onStart, onSuccess, onError and onFinish are forwarded to the callback.
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // code is read with getString, so a reply without code throws JSONException and
                // reaches onFailed instead of counting as a success. Non-success codes always go
                // to onOtherStatus here, never to a toast.
                String json = response.body();
                try {
                    //判断json合法
                    String status = new JSONObject(response.body()).getString("code");
                    if (status.equals("200") || status.equals("201") || "202".equals(status)) { //正确处理
                        if (callback != null) {
                            handRequestResult(status, json, tClass, callback);
                        }

                    } else {  //错误处理---2.自定义处理
                        if (callback != null) {
                            handleOtherStatus(status, json, callback);
                        }
                    }
                } catch (JSONException e) {
                    Logger.e("不合法的json：" + json);
                    if (callback != null) {
                        callback.onFailed(e);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (callback != null) {
                    // OkGo's exception for the failed request is passed to onFailed.
                    callback.onFailed(response.getException());
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }


//===================================分割线=====================================================================================================================

    /**
     * 其他错误处理---1.（全局处理）
     *
     * @param json
     */
    public static void handleOtherStatus(String json) {
        // Global handling: the reply's desc field is shown as a toast with the application
        // context, and the callback hears nothing.
        String desc = JsonUtils.getSinglePara(json, "desc");
        ToastUtil.showToast(App.instance, desc);
    }

    /**
     * 其他错误处理---2.（自定义处理）
     *
     * @param status
     * @param json
     */
    public static void handleOtherStatus(String status, String json, Callback callback) {
        // onOtherStatus takes its arguments as (json, status), the reverse of this method's
        // (status, json).
        String desc = JsonUtils.getSinglePara(json, "desc");
        callback.onOtherStatus(json, status); //把错误异常抛给调用者，调用者自己处理
    }

    /**
     * 处理请求结果
     *
     * @param status
     * @param json
     * @param tClass  需要转化的实体
     * @param iBaseRequest
     */
    private static void handRequestResult(String status, String json, Class<?> tClass, Callback iBaseRequest) {
        // With a class, fastjson parses the whole reply into it and passes the object as the third
        // argument; without one, the raw json is passed again. Any exception from parsing or from
        // the caller's onSucceed is caught and shown as a toast of its message, so the callback
        // gets no onFailed for it.
        try {
            if (tClass != null) {
                iBaseRequest.onSucceed(json, status, com.alibaba.fastjson.JSONObject.parseObject(json, tClass));

            } else {
                iBaseRequest.onSucceed(json, status, json);
            }
        } catch (Exception e) {
            //空json可能会抛异常，只针对onSucceed的操作异常，不影响其他异常的回调
            ToastUtil.showToast(App.getInstance(), e.getMessage());
        }
    }

    /**
     * 写文件
     *
     * @param responseBody
     * @param filePath
     * @param callback
     */
    private static void writeFile(ResponseBody responseBody, String filePath, Callback callback) {
        InputStream is = responseBody.byteStream();
        File file = new File(filePath);
        // Deletes any earlier download at the same path first; the MD5-based name is the same
        // every time the same url is downloaded.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024]; //1kb
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            if (callback != null) {
                // On success, onSucceed gets the saved path as its json argument, status "200" and
                // empty text as its third argument. This happens before the streams are closed.
                callback.onSucceed(file.getPath(), "200", ""); //错误码定为200
            }
            is.close();
            fos.close();
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailed(e);
            }

        } finally {
            // The finally block closes both streams again, which covers the path where copying
            // threw; fos is still null there if the file could not be opened.
            IOUtils.close(is);
            IOUtils.close(fos);
        }
    }



//===================================分割线=====================================================================================================================

    /**
     * 参数加密
     *
     * @param formData
     */
    public static void encryption(Map<String, String> formData) {
        // The fixed device and app fields are put over any caller values that have the same names.
        formData.put("equipment_num", MD5Utils.equipmentMum(App.getInstance())); //加入唯一设备号

        formData.put("lang", App.LANGUAGE);

        //native固定参数
        formData.put("ftype", "android");
        formData.put("device_name", Build.MANUFACTURER + " " + Build.MODEL); //设备名称
        formData.put("device_system_version", getDeviceSystemVersion()); //设备系统版本
        // The app version and build number are fixed strings here, not read from the package.
        formData.put("version", "1.3.30");
        formData.put("build", "55");

        // uid is looked up only when the caller gave none. It comes first from the user model held
        // in memory on App, then from the cached user JSON in SPUtil, which is also stored back
        // into App for later calls. If neither exists, the request goes out without uid.
        if (!formData.containsKey("uid")) {
            if (App.getInstance().getUserDataModelData() == null) {
                String userDataInfo = SPUtil.getString(Constant.USER_DATA);
                if (!TextUtils.isEmpty(userDataInfo)) {
                    UserDataModel cachedModel = com.alibaba.fastjson.JSONObject.parseObject(userDataInfo, UserDataModel.class);
                    if (cachedModel != null) {
                        //如果缓存中查询到,则缓存起来
                        App.getInstance().setUserDataModelData(cachedModel.getData());
                        formData.put("uid", App.getInstance().getUserDataModelData().getUid());
                    }
                }
            } else {
                formData.put("uid", App.getInstance().getUserDataModelData().getUid());
            }
        }

        // Each field becomes "key=value" in the map's iteration order; for example, the ftype
        // entry contributes "ftype=android". MD5Utils.getString returns the timestamp at index 0
        // and the sign at index 1.
        int index = 0;
        String[] keyValues = new String[formData.size()];
        for (String key : formData.keySet()) {
            keyValues[index] = key + "=" + formData.get(key);
            index++;
        }
        String[] formDataEncrypt = MD5Utils.getString(keyValues);
        String timestamp = formDataEncrypt[0];
        String sign = formDataEncrypt[1];
        // timestamp and sign are added after the array is built, so they are not among the signed
        // pairs.
        formData.put("timestamp", timestamp);
        formData.put("sign", sign);
    }

    /**
     * 获取设备系统版本
     *
     * @return 设备系统版本
     */
    public static String getDeviceSystemVersion() {
        String deviceSystemVersion;
        // A non-empty harmonyVersion wins without calling isHarmonyOs. Otherwise isHarmonyOs
        // decides, and the field is read after that call. If neither applies, the result is
        // "Android " plus the release; for example, release "10" gives "Android 10".
        if (!TextUtils.isEmpty(HarmonyUtils.harmonyVersion)) { //保持版本名称设置和显示一致
            deviceSystemVersion = "Harmony " + HarmonyUtils.harmonyVersion;
        } else if (HarmonyUtils.isHarmonyOs()) {
            deviceSystemVersion = "Harmony " + HarmonyUtils.harmonyVersion;
        } else {
            deviceSystemVersion = "Android " + Build.VERSION.RELEASE;
        }
        return deviceSystemVersion;
    }

    /**
     * 拦截器---修改请求头
     */
    public static class UserAgentInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Request originalRequest = chain.request();
            // The header is removed before it is added, because addHeader appends. The request
            // therefore leaves with exactly one User-Agent, the fixed value here, whatever was set
            // before.
            okhttp3.Request requestWithUserAgent = originalRequest.newBuilder().removeHeader("User-Agent").addHeader("User-Agent", "kkcast")
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }

    /**
     * 拦截器---日志拦截---拦截日志
     */
    public static class MyLogInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {

            // addHeader appends, so a request that already carries a Content-Type header is sent
            // with both values.
            okhttp3.Request request = chain.request().newBuilder().addHeader("Content-Type", "application/json;charset=UTF-8").build();

            //发送请求前输出请求相关内容
            HttpUrl httpUrl = request.url();
            String host = httpUrl.url().getHost();
            String path = httpUrl.url().getPath();
            String method = request.method();
            Headers headers = request.headers();
            Map<String, List<String>> headersT = headers.toMultimap();
            // Logging the request means getRequestBody writes out the whole body, file parts
            // included, before the request is sent.
            String body = getRequestBody(request.body());

            //发送请求
            okhttp3.Response response = chain.proceed(request);
            //发送完请求响应的内容
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // The copy is decoded as UTF-8 for the log even when the response declares another
            // charset.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset UTF8 = IOUtils.UTF8;
            Buffer bufferCopy = buffer.clone(); //读取副本，避免消耗响应体
            String json = bufferCopy.readString(UTF8);
            Logger.i("请求host:" + host + "\n" + "请求地址:" + path + "\n" + "请求方法:" + method + "\n" + "请求头:" + headersT + "\n请求体:" + body + "\n请求结果:" + json);

            return response;
        }
    }

    /**
     * 输出请求体
     *
     * @param request 请求体
     */
    public static String getRequestBody(RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            // A null body returns fixed placeholder text instead of throwing. The charset comes
            // from the body's content type and falls back to UTF-8 when the type or its charset is
            // absent; for example, "application/json" without a charset decodes as UTF-8. Any
            // write or decode failure is logged and yields empty text.
            if (request != null) {
                request.writeTo(buffer);
                Charset UTF8 = Charset.forName("UTF-8");
                MediaType contentType = request.contentType();
                if (contentType != null) {
                    return buffer.readString(contentType.charset(UTF8));
                } else {
                    return buffer.readString(UTF8);
                }
            } else {
                return "请求体为空";
            }
        } catch (Exception e) {
            Logger.e(e.toString());
            return "";
        }
    }

    /*
     * 读取文件
     * */
    public static byte[] readStream(String imagepath) throws Exception {
        // The stream is opened outside try, so a missing file throws to the caller with nothing to
        // close. Once the stream is open, finally closes it even if reading fails. The whole file
        // is held in memory and returned as one array.
        FileInputStream fs = new FileInputStream(imagepath);
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fs.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            outStream.close();
            return outStream.toByteArray();
        } finally {
            fs.close();
        }
    }


}
