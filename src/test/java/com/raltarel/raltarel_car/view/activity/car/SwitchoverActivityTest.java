package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwitchoverActivityTest {

    @Test
    public void switchesToAnotherRunningAppointment() {
        Backend.reset();
        Backend.login();
        for (String id : new String[]{"301", "302"}) {
            Backend.request("POST", "/order/order/update", "{\"id\":\"" + id + "\",\"personnelId\":\"1\",\"orderStatusId\":\"3\"}");
        }
        Car_WashFragment wash = Car_WashFragmentTest.openHome();
        Backend.await(() -> GrabASingleActivityTest.appointmentPage(wash) != null);
        wash.getView().findViewById(R.id.text_immediate).performClick();
        View card = GrabASingleActivityTest.appointmentPage(wash).getView();
        TextView number = card.findViewById(R.id.text_orderNum);
        Backend.await(() -> "XC202506010002".equals(number.getText().toString()));
        card.findViewById(R.id.button_switchover).performClick();
        Intent open = shadowOf(wash.getActivity()).getNextStartedActivity();
        assertEquals("XC202506010002", open.getStringExtra("Sp_Phone"));

        SwitchoverActivity switchover = Robolectric.buildActivity(SwitchoverActivity.class, open).setup().get();
        RecyclerView list = switchover.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent back = shadowOf(switchover).getNextStartedActivity();
        assertEquals(2, back.getIntExtra("status", 0));
        assertEquals("301", ((Comment_Bean) back.getSerializableExtra("bean_data")).getOrderId());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        View switched = GrabASingleActivityTest.appointmentPage((Car_WashFragment) home.getSupportFragmentManager().findFragmentByTag("0")).getView();
        assertEquals("京A12345", ((TextView) switched.findViewById(R.id.text_license_plate_number)).getText().toString());
    }
}
