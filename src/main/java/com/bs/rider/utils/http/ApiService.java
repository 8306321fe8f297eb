/*
 * Declares Retrofit endpoints that each take a full request URL through @Url and return an RxJava
 * Observable of the raw ResponseBody, leaving status checks and parsing to callers.
 */
package com.bs.rider.utils.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    @Streaming
    Observable<ResponseBody> getRequest(@Url String url);

    @GET
    Observable<ResponseBody> getRequest(@Url String url, @QueryMap Map<String, String> param);

    /**
     * Each map entry is sent as one form-encoded field.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postRequest(@Url String url, @FieldMap Map<String, String> param);

    @POST
    Observable<ResponseBody> postRequestBody(@Url String url, @Body Object param);

    @POST
    Observable<ResponseBody> postRequestWithUpload(@Url String url, @Body RequestBody param);
}
