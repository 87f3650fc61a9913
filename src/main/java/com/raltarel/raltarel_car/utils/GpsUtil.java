/*
 * Tells whether the device can give a location from either the GPS or the network provider.
 */
package com.raltarel.raltarel_car.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * 定位是否开启：GPS 或网络定位任一开启即可
     */
    public static boolean isOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the provider switches are checked, not whether a fix is actually available.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
