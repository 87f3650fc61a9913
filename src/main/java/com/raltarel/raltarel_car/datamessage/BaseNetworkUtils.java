/*
 * Sends POST, GET and JSON-body requests through Retrofit against Api.Base_URL, and hands the raw
 * response string to callbacks supplied by the caller. Each request method appends the pathList
 * segments to the endpoint and logs only the keys of parameters and headers. It then enqueues the
 * call and returns the Call at once, so the caller can cancel it. A null response body is replaced
 * by a fixed JSON string with success 0, so the success callback always receives a non-null
 * string. Exceptions thrown inside either callback are caught and printed, not propagated.
 */
package com.raltarel.raltarel_car.datamessage;

import com.tordatix.hhsoftlibrarykit.retrofit.HHSoftRetrofitManager;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import io.reactivex.functions.BiConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseNetworkUtils {

    private static final String TAG = "BaseNetworkUtils";

    /**
     * post请求
     *
     * @param apiMethodName
     * @param pathList                  拼接在url后的路径列表
     * @param paramMap                  参数
     * @param headerMap                 请求头参数
     * @param successCallback(response) 回调函数
     * @param failureCallback(t)
     */
    public static Call<String> sendPostRequest(String apiMethodName, List<String> pathList, Map<String, String> paramMap,
                                               Map<String, String> headerMap,
                                               final BiConsumer<Call<String>, String> successCallback, final BiConsumer<Call<String>, Throwable> failureCallback) {

        // The trim below measures length from apiMethodName, which still equals this copy at that
        // point.
        String tempApinMethodName = apiMethodName;
        // Only the keys are logged, never the values.
        if (paramMap != null && paramMap.size() > 0) {

            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                HHSoftLogUtils.i(TAG, "sendPostRequest==paramMap==" + entry.getKey());
            }
        }
        if (headerMap != null && headerMap.size() > 0) {

            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                HHSoftLogUtils.i(TAG, "sendPostRequest==headerMap==" + entry.getKey());
            }
        }
        // Joins the segments with slashes after dropping one trailing slash, so "order/" with
        // ["12","3"] becomes "order/12/3". With a null or empty list, the name is used as given,
        // including any trailing slash.
        if (pathList != null && pathList.size() > 0) {
            if (tempApinMethodName.endsWith("/")) {
                tempApinMethodName = tempApinMethodName.substring(0, apiMethodName.length() - 1);
            }
            for (int i = 0; i < pathList.size(); i++) {
                tempApinMethodName += "/" + pathList.get(i);
            }
        }

        // The path is relative to Api.Base_URL, and callPostRequestUrl puts paramMap into the
        // query string.
        Call<String> call = HHSoftRetrofitManager.getInstance().create(Api.Base_URL, ApiService.class)
                .callPostRequestUrl(tempApinMethodName, headerMap,paramMap);
        // The anonymous callback can only capture an effectively final variable, so the built path
        // is copied here for logging.
        final String finalTempApinMethodName = tempApinMethodName;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                showLog("sendPostRequest==response==" + finalTempApinMethodName + "==" + response.code());
                try {
                    // Retrofit leaves body() null for a non-2xx response, so an error status
                    // reaches the success callback as the default string below.
                    String callBackString = response.body();
                    showLog("sendPostRequest==response==" + callBackString );
                    if (callBackString == null) {
                        // This default has success 0 and an empty result object, so the callback
                        // parses JSON instead of receiving null.
                        callBackString = "{\"msg\":\"\",\"result\":{},\"success\":0}";
                    }
                    // If the callback throws, the exception is caught just below and only printed.
                    successCallback.accept(call,callBackString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showLog("sendPostRequest==onFailure==" + t);
                try {
                    // Network errors and cancelled calls arrive here, and an exception from the
                    // callback is also only printed.
                    failureCallback.accept(call, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Returned before any response arrives; calling cancel on it sends the call to onFailure.
        return call;
    }

    /**
     * get请求
     *
     * @param apiMethodName
     * @param pathList                  拼接在url后的路径列表
     * @param paramMap                  参数
     * @param headerMap                 请求头参数
     * @param successCallback(response) 回调函数
     * @param failureCallback(t)
     */
    public static Call<String> getRequestWith(String apiMethodName, List<String> pathList, Map<String, String> paramMap,
                                              Map<String, String> headerMap,
                                              final BiConsumer<Call<String>, String> successCallback, final BiConsumer<Call<String>, Throwable> failureCallback) {
        if (paramMap != null && paramMap.size() > 0) {

            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                HHSoftLogUtils.i(TAG, "sendGetRequest==paramMap==" + entry.getKey());
            }
        }
        Map<String, String> map = new HashMap<>();
        String token = UserInfoUtils.getUserToken(MyApplication.getAppContext());
        map.put("token", token);

        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                showLog("sendGetRequest==headerMap==" + entry.getKey());
            }
        }
        // Unlike sendPostRequest, an empty but non-null list still triggers the trailing-slash
        // trim, so "order/" becomes "order".
        if (pathList != null) {
            String tempApinMethodName = apiMethodName;
            if (tempApinMethodName.endsWith("/")) {
                tempApinMethodName = tempApinMethodName.substring(0, apiMethodName.length() - 1);
            }
            for (int i = 0; i < pathList.size(); i++) {
                tempApinMethodName += "/" + pathList.get(i);
            }
            apiMethodName = tempApinMethodName;
        }
        // paramMap becomes the query string and headerMap the headers; sendGetRequest takes them
        // in the opposite order to the POST helpers.
        Call<String> call = HHSoftRetrofitManager.getInstance().create(Api.Base_URL, ApiService.class)
                .sendGetRequest(apiMethodName, paramMap, headerMap);
        final String finalApiMethodName = apiMethodName;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                showLog("sendPostRequest==response==" + finalApiMethodName + "==" + response.code());

                try {
                    String callBackString = response.body();
                    showLog("sendPostRequest==response==" + callBackString);
                    if (callBackString == null) {
                        callBackString = "{\"msg\":\"\",\"result\":{},\"success\":0}";
                    }
                    successCallback.accept(call, callBackString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showLog("sendPostRequest==onFailure==" + t);
                try {
                    failureCallback.accept(call, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return call;
    }

    /**
     * json请求
     *
     * @param apiMethodName
     * @param pathList                  拼接在url后的路径列表
     * @param paramMap                  参数
     * @param headerMap                 请求头参数
     * @param successCallback(response) 回调函数
     * @param failureCallback(t)
     */
    public static Call<String> getBodyWithPath(String apiMethodName, List<String> pathList, Map<String, String> paramMap,
                                               Map<String, String> headerMap,
                                               final BiConsumer<Call<String>, String> successCallback, final BiConsumer<Call<String>, Throwable> failureCallback) {
        // Builds a flat JSON object by hand, and every value is sent as a JSON string, so {a=1}
        // becomes {"a":"1"}.
        StringBuilder stringBuilder = new StringBuilder();
        if (paramMap != null) {
            stringBuilder.append("{");
            // Entries follow the map's iteration order, and a null value becomes the quoted text
            // "null".
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                showLog("sendGetRequest==headerMap==" + entry.getKey());
                // 键和值按JSON规则转义后加引号
                stringBuilder.append(JSONObject.quote(String.valueOf(entry.getKey())))
                        .append(":")
                        .append(JSONObject.quote(String.valueOf(entry.getValue())))
                        .append(",");
            }

            // 去掉末尾多余的逗号
            if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                // Drops the comma after the last pair. With an empty map the last character is
                // "{", so nothing is removed and the result is "{}".
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            stringBuilder.append("}");
        }

        if (headerMap != null) {

            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                showLog("sendGetRequest==headerMap==" + entry.getKey());
            }
        }

        // A null paramMap leaves the builder empty, so the body is an empty string with a JSON
        // content type.
        RequestBody requestBody = toRequestBody(stringBuilder.toString());

        // Joins the path the same way as sendPostRequest, so only a non-empty list changes the
        // name.
        if (pathList != null && pathList.size() > 0) {
            String tempApinMethodName = apiMethodName;
            if (tempApinMethodName.endsWith("/")) {
                tempApinMethodName = tempApinMethodName.substring(0, apiMethodName.length() - 1);
            }
            for (int i = 0; i < pathList.size(); i++) {
                tempApinMethodName += "/" + pathList.get(i);
            }
            apiMethodName = tempApinMethodName;
        }
        // The JSON travels in the body, and headerMap is sent as request headers.
        Call<String> call = HHSoftRetrofitManager.getInstance().create(Api.Base_URL, ApiService.class)
                .callPostBodyUrl(apiMethodName, headerMap, requestBody);
        final String finalApiMethodName = apiMethodName;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                showLog("sendPostRequest==response==" + finalApiMethodName + "==" + response.code());
                try {
                    String callBackString = response.body();
                    showLog("sendPostRequest==response==" + callBackString);
                    if (callBackString == null) {
                        callBackString = "{\"msg\":\"\",\"result\":{},\"success\":0}";
                    }
                    successCallback.accept(call,callBackString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showLog("sendPostRequest==onFailure==" + t);
                try {
                    failureCallback.accept(call, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return call;
    }

    /**
     * Wraps text as a UTF-8 JSON request body; getBodyWithPath uses it for the hand-built object.
     */
    public static RequestBody toRequestBody(String value) {

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), value);

    }

    /**
     * Sets the chunk size for log output; the field is not final, so it can change at runtime.
     */
    private static int MAX_LOG_LENGTH =1985;

    public static void showLog(String content) {
        // Splits long text into consecutive chunks, so 4000 characters are logged as 1985, 1985
        // and 30. A null content throws a NullPointerException here.
        while (content.length() > MAX_LOG_LENGTH) {
            HHSoftLogUtils.i(TAG, content.substring(0, MAX_LOG_LENGTH));
            content = content.substring(MAX_LOG_LENGTH);
        }
        HHSoftLogUtils.i(TAG, content);
    }
}
