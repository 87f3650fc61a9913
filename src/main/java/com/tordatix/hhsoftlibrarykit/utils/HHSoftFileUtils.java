/*
 * Small static helpers for external storage state, directory creation and URL scheme checks.
 */
package com.tordatix.hhsoftlibrarykit.utils;

import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;

public class HHSoftFileUtils {
    /**
     * SD卡是否可用
     */
    public static boolean isSDExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 创建目录（含上级目录）
     */
    public static void createDirectory(String dir) {
        // The boolean result of mkdirs is dropped, so an existing directory and a failed creation
        // both return silently.
        new File(dir).mkdirs();
    }

    /**
     * 是否以 http:// 或 https:// 开头
     */
    public static boolean isHttpUrl(String url) {
        // Checks only the scheme prefix, not whether the rest is a well-formed URL.
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }
}
