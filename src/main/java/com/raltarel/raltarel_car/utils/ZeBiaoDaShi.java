/*
 * Checks mainland mobile numbers against a pattern compiled once.
 */
package com.raltarel.raltarel_car.utils;

import java.util.regex.Pattern;

/**
 * 正则表达式
 */
public class ZeBiaoDaShi {

    // 大陆手机号：1开头，第二位3-9，共11位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        // A null phone throws here, and spaces around the number make it fail to match.
        return MOBILE.matcher(phone).matches();
    }
}
