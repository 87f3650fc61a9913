package com.raltarel.raltarel_car.utils.http;

/**
 * The Retrofit of HttpApi for picture uploads, which may take longer than other requests.
 */
public class Uploading_HttpUtils extends HttpUtils {

    private static Uploading_HttpUtils uploading_httpUtils;

    private Uploading_HttpUtils() {
        super(60);
    }

    public static synchronized Uploading_HttpUtils getHttpUtils() {
        if (uploading_httpUtils == null) {
            uploading_httpUtils = new Uploading_HttpUtils();
        }
        return uploading_httpUtils;
    }
}
