// Stands in for the Tencent location SDK's TencentLocationManager: fixes from the device's GPS and network providers
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TencentLocationManager {

    /** Error codes besides TencentLocation.ERROR_OK. */
    private static final int ERROR_NO_PROVIDER = 1;
    /**
     * Codes 1 and 2 mean no enabled provider and no permission only in this stub. The Tencent SDK
     * gives its nonzero results of requestLocationUpdates other meanings.
     */
    private static final int ERROR_NO_PERMISSION = 2;

    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, List<LocationListener>> requests = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /**
     * Delivers the last known fix, then a fix every request interval, on the calling thread's
     * looper until removeUpdates. Returns ERROR_OK when registered, else an error code.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        return request(request.getInterval(), listener, looper, false);
    }

    /**
     * Delivers one fix on looper: the last known one, else the next one. A failure is delivered
     * too, with a null fix. request may be null.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        final int error = request(0, listener, looper, true);
        if (error != TencentLocation.ERROR_OK) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(null, error, error == ERROR_NO_PERMISSION
                            ? "no location permission" : "no location provider enabled");
                }
            });
        }
        return error;
    }

    public void removeUpdates(TencentLocationListener listener) {
        List<LocationListener> relays = requests.remove(listener);
        if (relays != null) {
            for (LocationListener relay : relays) {
                locationManager.removeUpdates(relay);
            }
        }
    }

    private int request(long interval, final TencentLocationListener listener, Looper looper, boolean single) {
        removeUpdates(listener);
        List<String> providers = new ArrayList<>();
        // Fixes come only from the device's GPS and network providers and are passed on unchanged.
        // The Tencent SDK locates through its own service and by default reports GCJ-02
        // coordinates.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            return ERROR_NO_PROVIDER;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last == null || !single) {
                List<LocationListener> relays = new ArrayList<>();
                for (String provider : providers) {
                    LocationListener relay = new Relay(listener, single);
                    locationManager.requestLocationUpdates(provider, interval, 0, relay, looper);
                    relays.add(relay);
                }
                requests.put(listener, relays);
            }
            if (last != null) {
                final TencentLocation fix = new TencentLocation(last);
                new Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
                    }
                });
            }
        } catch (SecurityException e) {
            removeUpdates(listener);
            return ERROR_NO_PERMISSION;
        }
        return TencentLocation.ERROR_OK;
    }

    private final class Relay implements LocationListener {

        private final TencentLocationListener listener;
        private final boolean single;

        Relay(TencentLocationListener listener, boolean single) {
            this.listener = listener;
            this.single = single;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (single) {
                removeUpdates(listener);
            }
            listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
        }

        @Override
        public void onProviderEnabled(String provider) {
            listener.onStatusUpdate(provider, 1, "enabled");
        }

        @Override
        public void onProviderDisabled(String provider) {
            listener.onStatusUpdate(provider, 0, "disabled");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
