/*
 * Drives the order card on the home screen with Robolectric against the test Backend, and checks
 * what its depart button and phone link start. An instant order is dispatched by the server to a
 * worker who has gone online, or a booked order is handed in through the launching Intent. The
 * card's depart button is then clicked through its set-off and arrive states. Each test starts
 * from Backend.reset and Backend.login and uses the helpers statically imported from
 * Car_WashFragmentTest. The started-activity Intents are read through shadowOf in the order the
 * card starts them, because getNextStartedActivity removes each one it returns.
 */
package com.raltarel.raltarel_car.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.utils.http.HttpUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.car.Immediate_Car_Wash_AgoActivity;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fixes a 360 by 640 dp xhdpi screen, so the layout that reach measures against the view pager is
 * the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Order_Receiving_FragmentTest {

    /** The worker goes online with the receive button, then the platform hands them instant order 303; returns its card. */
    static View receiveInstantOrder() {
        Backend.reset();
        Backend.login();
        Car_WashFragment wash = openHome();
        receiveButton(wash).performClick();
        // Dispatch waits for two things: home_line showing, which means the receive click took
        // effect, and the server holding the 116.4,39.91 position that openHome simulated.
        Backend.await(() -> wash.getView().findViewById(R.id.home_line).getVisibility() == View.VISIBLE
                && worker().get("location").getAsString().equals("116.4,39.91"));
        // An indexOf of 0 means the reply body begins with a code 0 object, so the dispatch was
        // accepted; a reply with the code anywhere else fails.
        assertEquals(0, Backend.request("POST", "/standin/dispatch/303", null).indexOf("{\"code\":0"));
        // page finds the fragment by its exact class among the home activity's fragments, and the
        // card is that fragment's root view.
        View card = page(wash.getActivity().getSupportFragmentManager(), Order_Receiving_Fragment.class).getView();
        // The card is filled after a server reply, so order 303's plate showing marks the order as
        // loaded.
        Backend.await(() -> "京C24680".equals(((TextView) card.findViewById(R.id.text_license_plate_number)).getText().toString()));
        return card;
    }

    @Test
    public void setsOffArrivesAndDialsTheCustomer() {
        View card = receiveInstantOrder();
        Activity home = (Activity) card.getContext();
        // reach scrolls the button into view and asserts that it lies inside the view pager before
        // it is clicked.
        TextView depart = (TextView) reach(card, R.id.button_depart);
        assertEquals("出发洗车", depart.getText().toString());
        // The first click sets off; the label change and the server status below both confirm it.
        depart.performClick();
        Backend.await(() -> "到达目的地".equals(depart.getText().toString()));
        // After setting off, the server's record for order 303 has status id 5.
        assertEquals("5", order("303").get("orderStatusId").getAsString());

        // A second click on the same button is the arrival, which starts
        // Immediate_Car_Wash_AgoActivity with the order id as an extra.
        depart.performClick();
        // peekNextStartedActivity does not consume the Intent, so getNextStartedActivity below
        // still returns it.
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent arrive = shadowOf(home).getNextStartedActivity();
        assertEquals(Immediate_Car_Wash_AgoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals("303", arrive.getStringExtra("orderId"));

        // The phone link starts an Intent whose data is the customer's number as a tel: URI.
        reach(card, R.id.text_phone).performClick();
        assertEquals("tel:13900000103", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void anOrderCancelledWhileOfflineShowsTheDialogOnSettingOff() {
        View card = receiveInstantOrder();
        // The WebSocket is closed before the server cancels order 303, so the cancellation is made
        // while the app is offline. The app meets it only when depart is clicked.
        WebSocketManager.getInstance().close(false);
        Backend.request("POST", "/standin/cancel/303", null);
        card.findViewById(R.id.button_depart).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the cancelled order by its order number.
        assertEquals("XC202506010003", ((TextView) dialog.findViewById(R.id.text_numder)).getText().toString());
        dialog.findViewById(R.id.button_dismiss).performClick();
        // Dismissing the dialog leaves text_prompt showing on the card.
        assertEquals(View.VISIBLE, card.findViewById(R.id.text_prompt).getVisibility());
    }

    @Test
    public void aBookedOrderOpenedFromTheOrderListShowsItsPlateSetsOffAndArrives() {
        Backend.reset();
        Backend.login();
        // Moves order 301 to status 3 as worker 1, the same status id the bean below carries.
        step("301", "3");
        // openHome is not used here, so the location permission is granted directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // as the order list's booked tab opens the home screen for its taken order 301
        Comment_Bean booked = new Comment_Bean();
        booked.setOrderId("301");
        booked.setOrderNumber("XC202506010001");
        booked.setCarNumber("京A12345");
        booked.setUserPhone("13900000101");
        booked.setCustomerId("101");
        booked.setOrderStatusId("3");
        Intent open = new Intent().putExtra("bean_data", booked).putExtra("status", 2).putExtra("order_receiving", 200);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        // Tag "0" is the wash tab, whose text_just_now is clicked later.
        Car_WashFragment wash = (Car_WashFragment) home.getSupportFragmentManager().findFragmentByTag("0");
        Backend.await(() -> page(home.getSupportFragmentManager(), Make_an_appointment_Fragment.class) != null);
        View appointment = page(home.getSupportFragmentManager(), Make_an_appointment_Fragment.class).getView();
        // The OkHttpClient behind the app's Retrofit instance lets the wait below also require
        // that no call is still running.
        OkHttpClient http = (OkHttpClient) HttpUtils.getHttpUtils().getRetrofit().callFactory();
        // the booked tab shows the order; the instant tab's request (no instant order) is answered meanwhile
        Backend.await(() -> appointment.findViewById(R.id.relative_fragment).getVisibility() == View.VISIBLE
                && http.dispatcher().runningCallsCount() == 0);
        // Lets 300 ms of wall-clock time pass after the booked tab shows. The condition reads
        // System.currentTimeMillis, not the Robolectric clock.
        long shown = System.currentTimeMillis();
        Backend.await(() -> System.currentTimeMillis() > shown + 300);
        Order_Receiving_Fragment receiving = page(home.getSupportFragmentManager(), Order_Receiving_Fragment.class);
        // Clicking text_just_now switches to the instant tab, where the receiving fragment then
        // shows the booked order's plate.
        wash.getView().findViewById(R.id.text_just_now).performClick();
        View card = receiving.getView();
        Backend.await(() -> card.findViewById(R.id.relative_fragment).getVisibility() == View.VISIBLE);
        assertEquals("京A12345", ((TextView) card.findViewById(R.id.text_license_plate_number)).getText().toString());

        TextView depart = (TextView) reach(card, R.id.button_depart);
        depart.performClick();
        Backend.await(() -> "到达目的地".equals(depart.getText().toString()));
        // The second click arrives and starts the same activity, this time carrying order 301.
        depart.performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent arrive = shadowOf(home).getNextStartedActivity();
        assertEquals(Immediate_Car_Wash_AgoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals("301", arrive.getStringExtra("orderId"));
    }
}
