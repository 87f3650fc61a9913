/*
 * Parses strings into numbers, falling back to a default value on any exception. It also formats
 * doubles to a fixed number of decimal places.
 */
package com.raltarel.raltarel_car.utils;

import java.text.DecimalFormat;

public class TurnsUtils {

    public static int getInt(String val, int defaultValue) {
        try {
            // A null, non-numeric or out-of-range string such as "12a" or "2147483648" throws, and
            // the default is returned.
            return Integer.valueOf(val);
        } catch (Exception e) {

        }
        return defaultValue;
    }

    public static long getLong(String val, long defaultValue) {
        try {
            return Long.valueOf(val);
        } catch (Exception e) {

        }
        return defaultValue;
    }

    public static float getFloat(String val, float defaultValue) {
        try {
            return Float.valueOf(val);
        } catch (Exception e) {

        }
        return defaultValue;
    }

    public static double getDouble(String val, double defaultValue) {
        try {
            return Double.parseDouble(val);
        } catch (Exception e) {

        }
        return defaultValue;
    }

    public static String setDecimalCount(double val, int count){
        // The pattern starts with one decimal digit and adds count-1 more. For count 3 the pattern
        // is "0.000", so 3.14159 becomes "3.142". A count of 0 or 1 still gives one decimal place.
        StringBuilder builder = new StringBuilder("0.0");
        for (int i = 1; i < count; i++) {
            builder.append("0");
        }
        // DecimalFormat rounds half-even by default and uses the default locale's decimal
        // separator.
        DecimalFormat decimalFormat = new DecimalFormat(builder.toString());//构造方法的字符格式这里如果小数位数不足,会以0补足.
        return decimalFormat.format(val);//format 返回的是字符串
    }
}
