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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Order_Receiving_FragmentTest {

    /** The worker goes online with the receive button, then the platform hands them instant order 303; returns its card. */
    static View receiveInstantOrder() {
        Backend.reset();
        Backend.login();
        Car_WashFragment wash = openHome();
        receiveButton(wash).performClick();
        Backend.await(() -> wash.getView().findViewById(R.id.home_line).getVisibility() == View.VISIBLE
                && worker().get("location").getAsString().equals("116.4,39.91"));
        assertEquals(0, Backend.request("POST", "/standin/dispatch/303", null).indexOf("{\"code\":0"));
        View card = page(wash.getActivity().getSupportFragmentManager(), Order_Receiving_Fragment.class).getView();
        Backend.await(() -> "京C24680".equals(((TextView) card.findViewById(R.id.text_license_plate_number)).getText().toString()));
        return card;
    }

    @Test
    public void setsOffArrivesAndDialsTheCustomer() {
        View card = receiveInstantOrder();
        Activity home = (Activity) card.getContext();
        TextView depart = (TextView) reach(card, R.id.button_depart);
        assertEquals("出发洗车", depart.getText().toString());
        depart.performClick();
        Backend.await(() -> "到达目的地".equals(depart.getText().toString()));
        assertEquals("5", order("303").get("orderStatusId").getAsString());

        depart.performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent arrive = shadowOf(home).getNextStartedActivity();
        assertEquals(Immediate_Car_Wash_AgoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals("303", arrive.getStringExtra("orderId"));

        reach(card, R.id.text_phone).performClick();
        assertEquals("tel:13900000103", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void anOrderCancelledWhileOfflineShowsTheDialogOnSettingOff() {
        View card = receiveInstantOrder();
        WebSocketManager.getInstance().close(false);
        Backend.request("POST", "/standin/cancel/303", null);
        card.findViewById(R.id.button_depart).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("XC202506010003", ((TextView) dialog.findViewById(R.id.text_numder)).getText().toString());
        dialog.findViewById(R.id.button_dismiss).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.text_prompt).getVisibility());
    }
}
