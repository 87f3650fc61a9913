/*
 * Defines the Retrofit endpoints. Each call takes its relative path through @Url, so one interface
 * serves every endpoint. Responses come back as raw strings, or as a streamed body for file
 * downloads.
 */
package com.raltarel.raltarel_car.datamessage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {


    @FormUrlEncoded
    @POST
    Call<String> callPostRequestFormUrlWithHeaderTest(@Url String url, @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> paramMap);


    /**
     * The parameters go into the query string even though the method is POST, and no body is sent.
     */
    @POST
    Call<String> callPostRequestUrl(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> paramMap);

    @GET
    Call<String> sendGetRequest(@Url String url, @QueryMap Map<String, String> paramMap, @HeaderMap Map<String, String> headerMap);

    @POST
    Call<String> callPostBodyUrl(@Url String url, @HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);



    /**
     * Streaming stops Retrofit from reading the whole download into memory before returning it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
