// Stands in for the Tencent location SDK's TencentLocationRequest: how often to deliver fixes
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    private long interval = 10000;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** Kept for the caller: every level gets the same device fix. */
    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }

    /** Kept for the caller: the device's fix is the same either way. */
    public TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        return this;
    }
}
