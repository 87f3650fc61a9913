/*
 * Tests the wash tab's location upload and map placement, going online, and the busy/idle switch
 * on the personal page. It also holds static helpers that the other fragment tests import. fix
 * builds a GPS fix; worker, order and step read and change worker 1's and an order's records on
 * the Backend; page finds a fragment by exact class. openHome, receiveButton and reach drive the
 * home screen. openHome saves the locate icon's layout params before the activity resumes, and
 * receiveButton compares against that saved object, so receiveButton is meaningful only after
 * openHome in the same test.
 */
package com.raltarel.raltarel_car.view.fragment.home;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's own jobs: position and map, going online, busy / idle (J5-J7). */
@RunWith(RobolectricTestRunner.class)
public class Car_WashFragmentTest {

    /**
     * Longitude is set first, matching the "lon,lat" order of the server's location string:
     * fix(116.4, 39.91) is expected back as "116.4,39.91".
     */
    static Location fix(double lon, double lat) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lon);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public static JsonObject worker() {
        // Reads worker 1 from the server as a JSON object; 1 is also the personnelId that step
        // sends.
        return JsonParser.parseString(Backend.request("GET", "/customer/statistics/getPersonnel/1", null)).getAsJsonObject();
    }

    /** Order id as it is now on the server. */
    public static JsonObject order(String id) {
        // Takes the first row of orderList.rows; the chain throws if the reply has no such object
        // or row.
        return JsonParser.parseString(Backend.request("GET", "/customer/car/getOrderDetailInfo?id=" + id, null))
                .getAsJsonObject().getAsJsonObject("orderList").getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    /** The signed-in worker moves order id through these statuses. */
    public static void step(String id, String... statuses) {
        // Statuses are posted one at a time in the order given, so step("301", "3") sends a single
        // update and an empty list sends none.
        for (String status : statuses) {
            Backend.request("POST", "/order/order/update", "{\"id\":\"" + id + "\",\"personnelId\":\"1\",\"orderStatusId\":\"" + status + "\"}");
        }
    }

    /** The shown page of that exact type. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        // The comparison is on the exact class, so a subclass is not matched. It returns null when
        // no such fragment is attached, which the booked-order test waits on.
        return (T) manager.getFragments().stream().filter(f -> f.getClass() == type).findFirst().orElse(null);
    }

    /**
     * Set by openHome and read by receiveButton; being static, it holds the params from the latest
     * openHome call.
     */
    private static ViewGroup.LayoutParams locateAsOpened;

    /** Opens the home screen as the signed-in worker standing at 116.4,39.91; returns the wash tab. */
    public static Car_WashFragment openHome() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission and the simulated fix are in place before the activity is created, so the
        // first position the home screen can read is 116.4,39.91.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(116.4, 39.91));
        // Only create and start run here, so the wash tab's view exists before the activity
        // resumes.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create().start();
        Car_WashFragment wash = (Car_WashFragment) home.get().getSupportFragmentManager().findFragmentByTag("0");
        // Keeps the icon's LayoutParams object as it was before resume, so receiveButton can
        // notice a later relayout.
        locateAsOpened = wash.getView().findViewById(R.id.icon_location).getLayoutParams();
        // Completes the lifecycle, after which the page's requests and location handling run.
        home.postCreate(null).resume().visible();
        return wash;
    }

    /** Scrolls the order card as a finger would until the control is in sight, and checks that it is: within the order pages. */
    public static View reach(View card, int id) {
        View control = card.findViewById(id);
        // Idles the main looper for 100 ms of Robolectric time, so the card gets a layout pass and
        // nonzero sizes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the card is laid out
        // With immediate set to true, scrolling parents bring the control's whole rectangle into
        // view without animating.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        View pages = card.getRootView().findViewById(R.id.view_pager);
        int[] at = new int[2];
        int[] from = new int[2];
        control.getLocationOnScreen(at);
        pages.getLocationOnScreen(from);
        // For a pager at y 100 that is 500 high, a control passes only if it spans within 100 to
        // 600 on screen and has a height above zero.
        assertTrue(control.getHeight() > 0 && at[1] >= from[1] && at[1] + control.getHeight() <= from[1] + pages.getHeight());
        return control;
    }

    /** The receive button, once the page has learnt that no order is running (it lays out the locate icon anew). */
    public static View receiveButton(Car_WashFragment wash) {
        // != compares object identity, so any new LayoutParams object counts as the relayout, even
        // with equal values.
        Backend.await(() -> wash.getView().findViewById(R.id.icon_location).getLayoutParams() != locateAsOpened);
        return wash.getView().findViewById(R.id.button_order_receiving);
    }

    @Test
    public void showsUploadsAndFollowsOwnPositionWhileBusy() {
        Backend.reset();
        Backend.login();
        // Marks worker 1 as busy and working before the screen opens, so the page starts in the
        // busy state this test needs.
        Backend.request("POST", "/customer/personnel/updatePersonnel", "{\"id\":\"1\",\"orderStatus\":\"1\",\"workStatus\":\"1\"}");
        Car_WashFragment wash = openHome();
        Backend.await(() -> "116.4,39.91".equals(worker().get("location").getAsString()));
        // The same "lon,lat" string is also saved in the app's raltarel_car preferences.
        assertEquals("116.4,39.91", wash.getActivity().getSharedPreferences("raltarel_car", Context.MODE_PRIVATE).getString(SharedPreferencesConstant.LONGITUDE, null));
        TencentMap map = ((MapView) wash.getView().findViewById(R.id.mapView)).getMap();
        // A delta of 0 requires the camera and the marker to sit exactly on the fix.
        assertEquals(39.91, map.getCameraPosition().target.latitude, 0);
        assertEquals(116.4, map.getMarkers().get(0).getPosition().longitude, 0);

        LocationManager lm = (LocationManager) wash.getActivity().getSystemService(Context.LOCATION_SERVICE);
        Backend.await(() -> !shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // The page's GPS request asks for updates every 30000 ms.
        assertEquals(30000, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        // A new fix must reach the server with no click, showing that the upload follows the
        // position.
        shadowOf(lm).simulateLocation(fix(116.41, 39.92));
        Backend.await(() -> "116.41,39.92".equals(worker().get("location").getAsString()));
    }

    @Test
    public void goesOnline() {
        Backend.reset();
        Backend.login();
        Car_WashFragment wash = openHome();
        View receive = receiveButton(wash);
        assertEquals(View.VISIBLE, receive.getVisibility());
        receive.performClick();
        Backend.await(() -> receive.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, wash.getView().findViewById(R.id.home_line).getVisibility());
        // Going online sets the worker's workStatus to 1 on the server.
        assertEquals(1, worker().get("workStatus").getAsInt());
    }

    @Test
    public void switchesBetweenBusyAndIdleOnThePersonalPage() {
        Backend.reset();
        Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Item 2 is the personal page, found by its fragment tag "2".
        home.checkItem(2);
        View page = home.getSupportFragmentManager().findFragmentByTag("2").getView();
        View idle = page.findViewById(R.id.image_off);
        View busy = page.findViewById(R.id.image_on);
        Backend.await(() -> idle.getVisibility() == View.VISIBLE && busy.getVisibility() == View.GONE);
        idle.performClick();
        // Going busy sets orderStatus to 1, and workStatus is 1 as well.
        Backend.await(() -> worker().get("orderStatus").getAsInt() == 1 && busy.getVisibility() == View.VISIBLE);
        assertEquals(1, worker().get("workStatus").getAsInt());
        busy.performClick();
        // Going idle sets orderStatus back to 0.
        Backend.await(() -> worker().get("orderStatus").getAsInt() == 0 && idle.getVisibility() == View.VISIBLE);
    }
}
