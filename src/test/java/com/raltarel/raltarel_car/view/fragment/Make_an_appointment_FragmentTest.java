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
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Make_an_appointment_FragmentTest {

    /** The worker is online with appointment 301 taken; returns its card's page. */
    static View openTakenAppointment() {
        Backend.reset();
        Backend.login();
        Backend.request("POST", "/order/order/update", "{\"id\":\"301\",\"personnelId\":\"1\",\"orderStatusId\":\"3\"}");
        Backend.request("POST", "/customer/personnel/updatePersonnel", "{\"id\":\"1\",\"workStatus\":\"1\"}");
        Car_WashFragment wash = Car_WashFragmentTest.openHome();
        Backend.await(() -> GrabASingleActivityTest.appointmentPage(wash) != null);
        wash.getView().findViewById(R.id.text_immediate).performClick();
        View page = GrabASingleActivityTest.appointmentPage(wash).getView();
        Backend.await(() -> page.findViewById(R.id.relative_fragment).getVisibility() == View.VISIBLE);
        return page;
    }

    static String status(String orderId) {
        String detail = Backend.request("GET", "/customer/car/getOrderDetailInfo?id=" + orderId, null);
        return detail.replaceAll(".*?\"orderStatusId\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void setsOffArrivesAndDialsTheCustomer() {
        List<String> customer = GrabASingleActivityTest.listen("101");
        View page = openTakenAppointment();
        TextView depart = page.findViewById(R.id.button_depart);
        assertEquals("出发洗车", depart.getText().toString());
        depart.performClick();
        Backend.await(() -> "到达目的地".equals(depart.getText().toString()));
        assertEquals("5", status("301"));
        Backend.await(() -> customer.toString().contains("已出发"));

        Activity home = (Activity) page.getContext();
        depart.performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent arrive = shadowOf(home).getNextStartedActivity();
        assertEquals(Car_Wash_AgoActivity.class.getName(), arrive.getComponent().getClassName());
        assertEquals("301", arrive.getStringExtra("orderId"));
        assertEquals("101", arrive.getStringExtra("CustomerId"));

        page.findViewById(R.id.text_phone).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getDataString());
    }

    @Test
    public void aCustomersCancellationShowsTheCancelledOrder() {
        View page = openTakenAppointment();
        Backend.request("POST", "/standin/cancel/301", null);
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("XC202506010001", ((TextView) dialog.findViewById(R.id.text_numder)).getText().toString());
        assertEquals("京A12345", ((TextView) dialog.findViewById(R.id.text_car_num)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_prompt).getVisibility());
        dialog.findViewById(R.id.button_dismiss).performClick();
        assertTrue(!dialog.isShowing());
    }
}
