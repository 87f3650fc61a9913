/*
 * Tests the appointment card on the worker's home screen: setting off, arriving, calling the
 * customer, and reacting when the backend cancels an order. Orders go through step with "3" before
 * the home screen opens. appointmentCard, which other tests can reuse, then reaches the card. A
 * POST to /standin/cancel plays the cancellation, and the screen must react with no tap.
 */
package com.raltarel.raltarel_car.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.activity.car.Car_Wash_AgoActivity;
import com.raltarel.raltarel_car.view.activity.car.GrabASingleActivityTest;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed screen size and density, so the home screen lays out the same way on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Make_an_appointment_FragmentTest {

    /** The appointment card of the home screen, once it shows one of the worker's orders in hand. */
    public static View appointmentCard() {
        Car_WashFragment wash = openHome();
        // The appointment page is added after the home screen starts, so the test waits for it
        // before tapping text_immediate.
        Backend.await(() -> page(wash.getActivity().getSupportFragmentManager(), Make_an_appointment_Fragment.class) != null);
        wash.getView().findViewById(R.id.text_immediate).performClick();
        View card = page(wash.getActivity().getSupportFragmentManager(), Make_an_appointment_Fragment.class).getView();
        // The card body turns visible only once an order in hand has loaded.
        Backend.await(() -> card.findViewById(R.id.relative_fragment).getVisibility() == View.VISIBLE);
        return card;
    }

    @Test
    public void setsOffArrivesAndDialsTheCustomer() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        // Collects what reaches 101, so the departure notice can be checked below.
        List<String> customer = GrabASingleActivityTest.listen("101");
        View card = appointmentCard();
        Activity home = (Activity) card.getContext();
        TextView depart = (TextView) reach(card, R.id.button_depart);
        assertEquals("出发洗车", depart.getText().toString());
        // The first tap sets off: the button text changes and the backend order moves to status 5.
        depart.performClick();
        Backend.await(() -> "到达目的地".equals(depart.getText().toString()));
        assertEquals("5", order("301").get("orderStatusId").getAsString());
        Backend.await(() -> customer.toString().contains("已出发"));

        // The second tap, now on the arrival text, starts Car_Wash_AgoActivity for order 301.
        depart.performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent arrive = shadowOf(home).getNextStartedActivity();
        assertEquals(Car_Wash_AgoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals("301", arrive.getStringExtra("orderId"));

        card.findViewById(R.id.text_phone).performClick();
        // The phone tap dials the customer through a tel: URI.
        assertEquals("tel:13900000101", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCustomersCancellationShowsTheCancelledOrder() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        View card = appointmentCard();
        // The cancellation comes from the backend, not from the screen. A dialog with the
        // cancelled order's number and plate must appear.
        Backend.request("POST", "/standin/cancel/301", null);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("XC202506010001", ((TextView) dialog.findViewById(R.id.text_numder)).getText().toString());
        assertEquals("京A12345", ((TextView) dialog.findViewById(R.id.text_car_num)).getText().toString());
        // The card's prompt must show as well.
        assertEquals(View.VISIBLE, card.findViewById(R.id.text_prompt).getVisibility());
        dialog.findViewById(R.id.button_dismiss).performClick();
        // The dismiss button closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void afterACancellationTheCardShowsWhereTheNextOrderIs() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        step("302", "3");
        // With two orders in hand, the card first shows the place that changes once 302 is
        // cancelled.
        TextView place = appointmentCard().findViewById(R.id.text_location);
        assertEquals("北京市东城区东单北大街8号", place.getText().toString());
        Backend.request("POST", "/standin/cancel/302", null);
        // After 302 is cancelled, the card moves on to the place of the order that remains.
        Backend.await(() -> "北京市东城区王府井大街1号".equals(place.getText().toString()));
    }
}
