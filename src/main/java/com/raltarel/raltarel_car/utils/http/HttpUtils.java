/*
 * Builds one shared Retrofit over an OkHttpClient whose interceptor adds the token header when
 * each request is sent, so a token saved after startup is still used. Callers get it through
 * getHttpUtils().getRetrofit(); Uploading_HttpUtils reuses the constructor with a longer timeout.
 */
package com.raltarel.raltarel_car.utils.http;

import android.os.Handler;
import android.os.Looper;

import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Retrofit of HttpApi: every request carries the user's token in the "token" header.
 */
public class HttpUtils {

    private static HttpUtils httpUtils;

    private final Retrofit retrofit;

    /**
     * Package-private, so only this package can build a client with another timeout;
     * timeoutSeconds sets the read and write timeouts, not the connect timeout.
     */
    HttpUtils(long timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()))
                        .build()))
                .build();
        // The scalars converter comes first, so String bodies are read as raw text and every other
        // type is parsed by Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(Api.Base_URL)
                .client(client)
                // Call.enqueue answers on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Being synchronized, the lazy creation happens only once even if several threads call this
     * first; that instance uses a 10-second read and write timeout.
     */
    public static synchronized HttpUtils getHttpUtils() {
        if (httpUtils == null) {
            httpUtils = new HttpUtils(10);
        }
        return httpUtils;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
