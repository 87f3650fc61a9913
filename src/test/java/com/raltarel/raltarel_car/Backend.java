package com.raltarel.raltarel_car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.http.HttpUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.tordatix.hhsoftlibrarykit.retrofit.HHSoftRetrofitManager;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The tests' side of the backend replacement (stubs/server, started by .ci/run or by hand): resets its data,
 * reads the SMS it sent, signs a worker in, and waits for replies while running the main looper.
 */
public final class Backend {
    public static final String WORKER_PHONE = "13800000000";

    /** The app's two HTTP clients as they were: BaseNetworkUtils' OkHttpClient and HttpUtils' Retrofit. */
    private static OkHttpClient client;
    private static Retrofit retrofit;

    private Backend() {
    }

    /** The app's requests to paths starting with this prefix fail as with no network; null: all reach the backend again. */
    public static void failing(String prefix) {
        if (client == null) {
            client = ReflectionHelpers.getField(HHSoftRetrofitManager.getInstance(), "client");
            retrofit = HttpUtils.getHttpUtils().getRetrofit();
        }
        Interceptor fail = chain -> {
            if (chain.request().url().encodedPath().startsWith(prefix)) {
                throw new IOException("no network");
            }
            return chain.proceed(chain.request());
        };
        ReflectionHelpers.setField(HHSoftRetrofitManager.getInstance(), "client",
                prefix == null ? client : client.newBuilder().addInterceptor(fail).build());
        ReflectionHelpers.setField(HttpUtils.getHttpUtils(), "retrofit", prefix == null ? retrofit
                : retrofit.newBuilder().client(((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(fail).build()).build());
    }

    /** Back to the seed data; also forgets the ClickUtil tap and the websocket of an earlier test, and lets every request through. */
    public static void reset() {
        failing(null);
        WebSocketManager socket = ReflectionHelpers.getStaticField(WebSocketManager.class, "instance");
        if (socket != null) {
            socket.close(false);
            ReflectionHelpers.setStaticField(WebSocketManager.class, "instance", null);
        }
        request("POST", "/standin/reset", null);
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000L);
    }

    /** The last code the SMS gateway sent to this phone. */
    public static String smsCode(String phone) {
        return JsonParser.parseString(request("GET", "/standin/sms/" + phone, null)).getAsJsonObject().get("code").getAsString();
    }

    /** Signs the seed worker in as LoginActivity does, and stores the user as it does. */
    public static SharedPreferencesConstantBean login() {
        request("GET", "/message/SentTextMessage/getPhone/" + WORKER_PHONE + "/1", null);
        JsonObject reply = JsonParser.parseString(request("GET", "/message/api/login/" + smsCode(WORKER_PHONE) + "/" + WORKER_PHONE + "/1", null)).getAsJsonObject();
        SharedPreferencesConstantBean bean = new SharedPreferencesConstantBean();
        bean.setUserId(reply.get("userId").getAsString());
        bean.setAccessToken(reply.get("accessToken").getAsString());
        UserInfoUtils.saveLoginInfo(MyApplication.getAppContext(), bean);
        return bean;
    }

    /** Runs the main looper until the condition holds (replies arrive on it), or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A plain request to the backend, with the stored token; returns the body. */
    public static String request(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Api.Base_URL + path).openConnection();
            c.setRequestMethod(method);
            String token = MyApplication.getAppContext() == null ? null : UserInfoUtils.getUserToken(MyApplication.getAppContext());
            if (token != null && !token.isEmpty()) {
                c.setRequestProperty("token", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return s.hasNext() ? s.next() : "";
            }
        } catch (Exception e) {
            throw new AssertionError("backend replacement not reachable at " + Api.Base_URL + " (start it: see README)", e);
        }
    }
}
