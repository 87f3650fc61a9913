package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.view.fragment.Make_an_appointment_Fragment;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrabASingleActivityTest {

    /** Goes online and opens the waiting orders from the appointment tab of the wash page, as the worker does. */
    public static ShadowActivity.IntentForResult openWaitingOrders(Car_WashFragment wash) {
        View receive = wash.getView().findViewById(R.id.button_order_receiving);
        Backend.await(() -> receive.getVisibility() == View.VISIBLE
                && Car_WashFragmentTest.worker().get("location").getAsString().equals("116.4,39.91"));
        receive.performClick();
        Backend.await(() -> receive.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wash.getView().findViewById(R.id.text_immediate).performClick();
        wash.getView().findViewById(R.id.relative).performClick();
        return shadowOf(wash.getActivity()).getNextStartedActivityForResult();
    }

    public static Make_an_appointment_Fragment appointmentPage(Car_WashFragment wash) {
        for (Fragment fragment : wash.getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Make_an_appointment_Fragment) {
                return (Make_an_appointment_Fragment) fragment;
            }
        }
        return null;
    }

    /** What the customer's app gets over the websocket from now on. */
    public static List<String> listen(String customerId) {
        List<String> inbox = new CopyOnWriteArrayList<>();
        new OkHttpClient().newWebSocket(new Request.Builder().url(Api.Base_URL_WebSocket + "?userId=" + customerId + "&userName=c&userType=1").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        inbox.add(text);
                    }
                });
        return inbox;
    }

    static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View takeButton(GrabASingleActivity grab, int row) {
        ListView list = list(grab.getWindow().getDecorView());
        return list.getAdapter().getView(row, null, list).findViewById(R.id.button_status);
    }

    @Test
    public void takesAWaitingOrderNearbyAndTellsTheCustomer() {
        Backend.reset();
        Backend.login();
        List<String> customerInbox = listen("101");
        Car_WashFragment wash = Car_WashFragmentTest.openHome();
        ShadowActivity.IntentForResult started = openWaitingOrders(wash);
        assertEquals("116.4,39.91", started.intent.getStringExtra("longitude"));

        GrabASingleActivity grab = Robolectric.buildActivity(GrabASingleActivity.class, started.intent).setup().get();
        Backend.await(() -> list(grab.getWindow().getDecorView()).getAdapter() != null);
        assertEquals(2, list(grab.getWindow().getDecorView()).getAdapter().getCount());
        takeButton(grab, 0).performClick();
        Backend.await(grab::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(grab).getResultCode());
        assertTrue(Backend.request("GET", "/customer/car/getOrderDetailInfo?id=301", null).contains("\"orderStatusId\":\"3\""));
        Backend.await(() -> customerInbox.toString().contains("已接单"));

        shadowOf(wash.getActivity()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(grab).getResultIntent());
        View card = appointmentPage(wash).getView();
        assertEquals("京A12345", ((TextView) card.findViewById(R.id.text_license_plate_number)).getText().toString());
        assertEquals("出发洗车", ((TextView) card.findViewById(R.id.button_depart)).getText().toString());
    }

    @Test
    public void anOrderTakenMeanwhileIsRefused() {
        Backend.reset();
        Backend.login();
        UserInfoUtils.saveInfo(RuntimeEnvironment.getApplication(), SharedPreferencesConstant.REGION_ID, "1");
        Intent intent = new Intent().putExtra("longitude", "116.4,39.91");
        GrabASingleActivity grab = Robolectric.buildActivity(GrabASingleActivity.class, intent).setup().get();
        Backend.await(() -> list(grab.getWindow().getDecorView()).getAdapter() != null);
        Backend.request("POST", "/order/order/update", "{\"id\":\"301\",\"personnelId\":\"1\",\"orderStatusId\":\"3\"}");
        takeButton(grab, 0).performClick();
        Backend.await(() -> "订单已被抢走".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!grab.isFinishing());
    }

    @Test
    public void noWaitingOrderNearbyShowsTheEmptyPage() {
        Backend.reset();
        Backend.login();
        UserInfoUtils.saveInfo(RuntimeEnvironment.getApplication(), SharedPreferencesConstant.REGION_ID, "1");
        GrabASingleActivity grab = Robolectric.buildActivity(GrabASingleActivity.class, new Intent().putExtra("longitude", "121.47,31.23")).setup().get();
        Backend.await(() -> grab.no_dataVisibility != null);
        assertEquals(View.GONE, list(grab.getWindow().getDecorView()).getVisibility());
    }
}
