package com.raltarel.raltarel_car.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.activity.car.Immediate_Car_Wash_AgoActivity;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Order_Receiving_FragmentTest {

    /** The worker is online and free when the platform hands them instant order 303; returns its card's page. */
    static View receiveInstantOrder() {
        Backend.reset();
        Backend.login();
        Backend.request("POST", "/customer/personnel/updatePersonnel", "{\"id\":\"1\",\"workStatus\":\"1\",\"orderStatus\":\"0\"}");
        Car_WashFragment wash = Car_WashFragmentTest.openHome();
        Backend.await(() -> wash.getView().findViewById(R.id.home_line).getVisibility() == View.VISIBLE
                && Car_WashFragmentTest.worker().get("location").getAsString().equals("116.4,39.91"));
        Backend.await(() -> Backend.request("POST", "/standin/dispatch/303", null).contains("\"code\":0"));
        Order_Receiving_Fragment instant = (Order_Receiving_Fragment) wash.getActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Order_Receiving_Fragment).findFirst().get();
        View page = instant.getView();
        Backend.await(() -> "京C24680".equals(((TextView) page.findViewById(R.id.text_license_plate_number)).getText().toString()));
        return page;
    }

    @Test
    public void setsOffArrivesAndDialsTheCustomer() {
        View page = receiveInstantOrder();
        Activity home = (Activity) page.getContext();
        TextView depart = page.findViewById(R.id.button_depart);
        assertEquals("出发洗车", depart.getText().toString());
        depart.performClick();
        Backend.await(() -> "到达目的地".equals(depart.getText().toString()));
        assertEquals("5", Make_an_appointment_FragmentTest.status("303"));

        depart.performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent arrive = shadowOf(home).getNextStartedActivity();
        assertEquals(Immediate_Car_Wash_AgoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals("303", arrive.getStringExtra("orderId"));

        page.findViewById(R.id.text_phone).performClick();
        assertEquals("tel:13900000103", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void anOrderCancelledWhileOfflineShowsTheDialogOnSettingOff() {
        View page = receiveInstantOrder();
        WebSocketManager.getInstance().close(false);
        Backend.request("POST", "/standin/cancel/303", null);
        page.findViewById(R.id.button_depart).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("XC202506010003", ((TextView) dialog.findViewById(R.id.text_numder)).getText().toString());
        dialog.findViewById(R.id.button_dismiss).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_prompt).getVisibility());
        assertEquals("8", Make_an_appointment_FragmentTest.status("303"));
    }
}
