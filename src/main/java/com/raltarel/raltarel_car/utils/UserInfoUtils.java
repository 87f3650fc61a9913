/*
 * Keeps login data as strings in the same "raltarel_car" preferences file that
 * SharedPreferencesUtils uses. Most reads and writes go through SharedPreferencesUtils with key
 * constants. Login state is taken from whether a token is stored. Because an empty stored value
 * reads back as missing, resetting writes empty strings, and readers seed maps with the defaults
 * that an empty value leaves in place.
 */
package com.raltarel.raltarel_car.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;

import java.util.HashMap;
import java.util.Map;

import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.FIRST;
import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.LONGITUDE;
import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.REGION_ID;
import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.USER_ID;
import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.USER_PHONE;
import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.USER_TOKEN;
import static com.raltarel.raltarel_car.constant.SharedPreferencesConstant.WeChatInfo;

/**
 * 登录信息存储类
 */
public class UserInfoUtils {

    /**
     * @param context 上下文对象
     * @return 获取 SharedPreferences 对象
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        // The file name matches SharedPreferencesUtils, so values written here can be read through
        // either class.
        return context.getSharedPreferences("raltarel_car", Context.MODE_PRIVATE);
    }

    /**
     * @param context 上下文对象
     * @return 获取 SharedPreferences.Editor 对象
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    /**
     * @param context
     * @return 返回是否登录
     */
    public static boolean isLogin(Context context) {
        // A missing token reads back as "", so this returns false before any login and after
        // resetUserInfo.
        return !TextUtils.isEmpty(SharedPreferencesUtils.getInfo(context, USER_TOKEN));
    }

    /**
     * @param context
     * @return 是否已保存微信用户信息
     */
    public static boolean hasWeChatInfo(Context context) {
        // Returns true only when a non-empty value is stored.
        return !TextUtils.isEmpty(SharedPreferencesUtils.getInfo(context, WeChatInfo));
    }

    /**
     * @param context
     * @return 获取微信用户信息
     */
    public static String getWeChatInfo(Context context) {
        // Returns "" when nothing has been saved.
        return SharedPreferencesUtils.getInfo(context, WeChatInfo);
    }

    /**
     * @param context
     * @return 获取用户token
     */
    public static String getUserToken(Context context) {
        return SharedPreferencesUtils.getInfo(context, USER_TOKEN);
    }

    /**
     * @param context
     * @return 获取用户id
     */
    public static String getUserID(Context context) {
        return SharedPreferencesUtils.getInfo(context, USER_ID);
    }

    /**
     * @param context
     * @return 获取用户是否是第一次登录
     */
    public static String getIsFirst(Context context) {
        // The flag is stored as a string; an unsaved or empty value reads back as "".
        return SharedPreferencesUtils.getInfo(context, FIRST);
    }

    /**
     * 清空已保存的用户信息
     *
     * @param context
     */
    public static void resetUserInfo(Context context) {
        // Each key is overwritten with "", which later reads count as absent. FIRST and LONGITUDE
        // are not in this map, so a reset keeps them.
        Map<String, String> map = new HashMap<>();
        map.put(USER_ID, "");
        map.put(USER_TOKEN, "");
        map.put(USER_PHONE, "");
        map.put(WeChatInfo, "");
        map.put(REGION_ID, "");
        SharedPreferencesUtils.saveInfo(context, map);
    }

    /**
     * 登录成功后 各种信息的保存
     *
     * @param context
     * @param bean
     */
    public static void saveLoginInfo(Context context, SharedPreferencesConstantBean bean) {
        // Only the id and token are written; the other stored fields keep their current values.
        Map<String, String> map = new HashMap<>();
        map.put(USER_ID, bean.getUserId());
        map.put(USER_TOKEN, bean.getAccessToken());
        SharedPreferencesUtils.saveInfo(context, map);
    }

    /**
     * 单个 key 和 value 存值
     *
     * @param context 上下文对象
     * @param key     key值
     * @param value   value值
     */
    public static void saveInfo(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        // commit writes to disk before returning.
        editor.commit();
    }

    /**
     * @param context
     * @return 获取用户所有有用信息
     */
    public static SharedPreferencesConstantBean getUserInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        // The user id defaults to "0", not "". After resetUserInfo the stored id is "", so the map
        // keeps "0".
        map.put(USER_ID, "0");
        map.put(USER_TOKEN, "");
        map.put(USER_PHONE, "");
        map.put(REGION_ID, "");
        map.put(LONGITUDE, "");
        // getInfo fills the map in place, so its return value is not needed here.
        SharedPreferencesUtils.getInfo(context, map);
        SharedPreferencesConstantBean bean = new SharedPreferencesConstantBean();
        bean.setUserId(map.get(USER_ID));
        bean.setAccessToken(map.get(USER_TOKEN));
        bean.setPhone(map.get(USER_PHONE));
        bean.setRegion_id(map.get(REGION_ID));
        bean.setLongitude(map.get(LONGITUDE));
        return bean;
    }

    /**
     * @param context
     * @return 获取用户id和token
     */
    public static SharedPreferencesConstantBean getLogInfo(Context context) {
        Map<String, String> map = new HashMap<>();
        // The id defaults to "" here, unlike getUserInfo, so a logged-out user yields "" rather
        // than "0".
        map.put(USER_ID, "");
        map.put(USER_TOKEN, "");
        SharedPreferencesUtils.getInfo(context, map);
        SharedPreferencesConstantBean bean = new SharedPreferencesConstantBean();
        bean.setUserId(map.get(USER_ID));
        bean.setAccessToken(map.get(USER_TOKEN));
        return bean;
    }
}
