/*
 * Holds preference key names as public static strings that are not final, so any code can reassign
 * a key at runtime.
 */
package com.raltarel.raltarel_car.constant;

public class SharedPreferencesConstant {
    public static String USER_TOKEN = "user_token";
    public static String USER_ID = "user_id";
    public static String USER_PHONE = "user_phone";
    public static String REGION_ID = "region_id";
    public static String FIRST = "first";
    public static String LONGITUDE = "longitude";
    public static String WeChatInfo = "wechatinfo";
}
