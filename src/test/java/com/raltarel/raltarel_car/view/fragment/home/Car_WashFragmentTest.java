package com.raltarel.raltarel_car.view.fragment.home;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Car_WashFragmentTest {

    public static Location fix(double lon, double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lon);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public static JsonObject worker() {
        return JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null)).getAsJsonObject();
    }

    /** Opens the home screen as the signed-in worker standing at 116.4,39.91; returns the wash tab. */
    public static Car_WashFragment openHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(116.4, 39.91));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (Car_WashFragment) home.getSupportFragmentManager().findFragmentByTag("0");
    }

    @Test
    public void showsUploadsAndFollowsOwnPositionWhileBusy() {
        Backend.reset();
        Backend.login();
        Backend.request("POST", "/customer/personnel/updatePersonnel", "{\"id\":\"1\",\"orderStatus\":\"1\",\"workStatus\":\"1\"}");
        Car_WashFragment wash = openHome();
        Backend.await(() -> "116.4,39.91".equals(worker().get("location").getAsString()));
        assertEquals("116.4,39.91", wash.getActivity().getSharedPreferences("raltarel_car", Context.MODE_PRIVATE).getString(SharedPreferencesConstant.LONGITUDE, null));
        TencentMap map = ((MapView) wash.getView().findViewById(R.id.mapView)).getMap();
        assertEquals(39.91, map.getCameraPosition().target.latitude, 0);
        assertEquals(116.4, map.getMarkers().get(0).getPosition().longitude, 0);

        LocationManager lm = (LocationManager) wash.getActivity().getSystemService(Context.LOCATION_SERVICE);
        assertEquals(30000, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        shadowOf(lm).simulateLocation(fix(116.41, 39.92));
        Backend.await(() -> "116.41,39.92".equals(worker().get("location").getAsString()));
    }

    @Test
    public void goesOnline() {
        Backend.reset();
        Backend.login();
        Car_WashFragment wash = openHome();
        View receive = wash.getView().findViewById(R.id.button_order_receiving);
        Backend.await(() -> receive.getVisibility() == View.VISIBLE);
        receive.performClick();
        Backend.await(() -> receive.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, wash.getView().findViewById(R.id.home_line).getVisibility());
        assertEquals(1, worker().get("workStatus").getAsInt());
    }
}
