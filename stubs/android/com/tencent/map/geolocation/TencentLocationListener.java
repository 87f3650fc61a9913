// Stands in for the Tencent location SDK's TencentLocationListener: receives fixes and provider changes
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error is TencentLocation.ERROR_OK with a fix, otherwise the fix is null and reason says why. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** name is a provider; status 1 when it was turned on, 0 when off. */
    void onStatusUpdate(String name, int status, String desc);
}
