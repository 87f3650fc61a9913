/*
 * Every service made by create shares one OkHttpClient, but each call builds a fresh Retrofit for
 * the given base URL with a string converter and main-thread callbacks.
 */
package com.tordatix.hhsoftlibrarykit.retrofit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 创建 Retrofit 接口，请求与返回都按字符串处理（Call&lt;String&gt;），回调在主线程
 */
public class HHSoftRetrofitManager {
    private static final HHSoftRetrofitManager INSTANCE = new HHSoftRetrofitManager();
    private final OkHttpClient client = new OkHttpClient();

    public static HHSoftRetrofitManager getInstance() {
        return INSTANCE;
    }

    public <S> S create(String baseUrl, Class<S> service) {
        // Posting callbacks through a main-looper Handler lets them update views and finish
        // activities directly.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(service);
    }
}
