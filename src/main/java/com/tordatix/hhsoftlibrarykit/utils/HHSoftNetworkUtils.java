/*
 * Sends multipart POST requests. Each call gets a Retrofit service for baseUrl from
 * HHSoftRetrofitManager, fills the text parts, file parts and headers, enqueues it, and returns
 * the Call at once so the caller can cancel or record it. The response body or the failure reaches
 * the caller through the two BiConsumer callbacks, and any exception they throw is printed and
 * swallowed. toFileMultipartBodyPart builds the file parts that go in the parts list.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import com.tordatix.hhsoftlibrarykit.retrofit.HHSoftRetrofitManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.BiConsumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 文件上传（multipart）
 */
public class HHSoftNetworkUtils {
    private static final String TAG = "HHSoftNetworkUtils";
    private static final HHSoftNetworkUtils INSTANCE = new HHSoftNetworkUtils();

    interface MultipartService {
        @Multipart
        @POST
        Call<String> postMultipart(@Url String url, @HeaderMap Map<String, String> headerMap,
                                   @PartMap Map<String, String> partMap, @Part List<MultipartBody.Part> parts);
    }

    public static HHSoftNetworkUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 本地文件转为上传用的文件 part（文件名取自路径）
     */
    public static MultipartBody.Part toFileMultipartBodyPart(String name, String filePath) {
        File file = new File(filePath);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    /**
     * multipart post：partMap 作为文字 part，parts 为文件 part；回调在主线程，返回体为空时按
     * {"msg":"","result":{},"success":0} 回调，与 BaseNetworkUtils 一致
     */
    public Call<String> postRequestMultipartURL(String baseUrl, String urlPath, Map<String, String> partMap,
                                                ArrayList<MultipartBody.Part> parts, Map<String, String> headerMap,
                                                final BiConsumer<Call<String>, String> successCallback,
                                                final BiConsumer<Call<String>, Throwable> failureCallback) {
        Call<String> call = HHSoftRetrofitManager.getInstance().create(baseUrl, MultipartService.class)
                .postMultipart(urlPath, headerMap, partMap, parts);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit returns a null body for non-2xx responses as well as for empty ones, so
                // HTTP error codes also reach successCallback, as the fallback JSON with success
                // 0.
                String callBackString = response.body();
                HHSoftLogUtils.i(TAG, "postRequestMultipartURL==response==" + urlPath + "==" + response.code() + "==" + callBackString);
                if (callBackString == null) {
                    callBackString = "{\"msg\":\"\",\"result\":{},\"success\":0}";
                }
                try {
                    // A callback exception is caught here so that it does not escape into
                    // Retrofit's callback dispatch.
                    successCallback.accept(call, callBackString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                HHSoftLogUtils.i(TAG, "postRequestMultipartURL==onFailure==" + t);
                try {
                    // Besides network errors, a cancelled call ends up here, for example one
                    // cancelled by HHSoftUIBaseLoadBarFragment.onDestroy.
                    failureCallback.accept(call, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Returned right after enqueue, before any response has arrived.
        return call;
    }
}
