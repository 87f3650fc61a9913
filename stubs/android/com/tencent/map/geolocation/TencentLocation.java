// Stands in for the Tencent location SDK's TencentLocation: one position fix
package com.tencent.map.geolocation;

import android.location.Location;

public final class TencentLocation {

    public static final int ERROR_OK = 0;

    private final Location location;

    TencentLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
