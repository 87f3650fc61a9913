package com.raltarel.raltarel_car.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

/**
 * sharedPreferences 存取操作工具类
 */
public class SharedPreferencesUtils {
    /**
     * @param context 上下文对象
     * @return 获取 SharedPreferences 对象
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        // Same file name as in UserInfoUtils, so both classes read and write the same store.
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
     * 单个 key 和 value 存值
     *
     * @param context 上下文对象
     * @param key     key值
     * @param value   value值
     */
    public static void saveInfo(Context context, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(key, value);
        // commit writes synchronously and blocks this thread until the write finishes; its result
        // is ignored.
        editor.commit();
    }

    /**
     * 多个 key 和 value 存值
     *
     * @param context 上下文对象
     * @param values  MaP 集合
     */
    public static void saveInfo(Context context, Map<String, String> values) {
        // All entries go into one editor, so a single commit writes them together.
        SharedPreferences.Editor editor = getEditor(context);
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    /**
     * @param context       上下文对象
     * @param key           key值
     * @return 取值, 如果为空 默认值为 “”
     */
    public static String getInfo(Context context, String key) {
        return getInfo(context, key, "");
    }

    /**
     * @param context       上下文对象
     * @param key           key值
     * @param defaultValue  默认值
     * @return 取值, 如果为空 默认值为 defaultValue
     */
    public static String getInfo(Context context, String key, String defaultValue) {
        // A stored empty string is treated like a missing key: both return defaultValue.
        String value = getSharedPreferences(context).getString(key, "");
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    /**
     * @param context       上下文对象
     * @param map           要获取的 key 的集合 如: Map<String, String> map = new HashMap<>();  map.put(key, "");
     * @return 取值, 如果为空 保留 map 中原有的值
     */
    public static Map<String, String> getInfo(Context context, Map<String, String> map) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // Updates the given map in place and returns the same map. Keys with a missing or empty
        // stored value keep the value already in the map. Putting an existing key is not a
        // structural change, so the iteration stays valid.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = sharedPreferences.getString(entry.getKey(), "");
            if (!TextUtils.isEmpty(value)){
                map.put(entry.getKey(), value);
            }
        }
        return map;
    }

}
