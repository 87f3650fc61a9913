/*
 * Tests the screen that lists the worker's other running appointments and switches between them.
 * Both tests first advance orders 301 and 302 to step 3 with step. The first test reaches the
 * screen from the appointment card on the home tab, then follows the chosen row back into
 * HomeActivity. The second test opens the screen directly, with the extra naming the current
 * order, and checks the text of each row.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.fragment.Make_an_appointment_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.raltarel.raltarel_car.view.fragment.Make_an_appointment_FragmentTest.appointmentCard;
import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SwitchoverActivityTest {

    @Test
    public void switchesToAnotherRunningAppointment() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        step("302", "3");
        View card = appointmentCard();
        TextView number = card.findViewById(R.id.text_orderNum);
        // Waiting until the card shows this order number means the card holds the second order
        // before switching.
        Backend.await(() -> "XC202506010002".equals(number.getText().toString()));
        reach(card, R.id.button_switchover).performClick();
        Intent open = shadowOf((HomeActivity) card.getContext()).getNextStartedActivity();
        // The current order number travels under the extra named Sp_Phone, and the second test
        // opens the screen with the same extra.
        assertEquals("XC202506010002", open.getStringExtra("Sp_Phone"));

        SwitchoverActivity switchover = Robolectric.buildActivity(SwitchoverActivity.class, open).setup().get();
        RecyclerView list = switchover.findViewById(R.id.recycler_view);
        // Two rows load, with view type 0 for the first and 1 for the second. The second row is
        // the one tapped.
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent back = shadowOf(switchover).getNextStartedActivity();
        // The row's intent carries status 2 and the bean of order 301, which is the order not
        // shown on the card.
        assertEquals(2, back.getIntExtra("status", 0));
        assertEquals("301", ((Comment_Bean) back.getSerializableExtra("bean_data")).getOrderId());

        // Building HomeActivity from that intent must show the switched order's plate on the
        // appointment page.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        View switched = page(home.getSupportFragmentManager(), Make_an_appointment_Fragment.class).getView();
        assertEquals("京A12345", ((TextView) switched.findViewById(R.id.text_license_plate_number)).getText().toString());
    }

    @Test
    public void eachRowShowsItsCarAndItsKindOfWash() {
        Backend.reset();
        Backend.login();
        step("301", "3");
        step("302", "3");
        SwitchoverActivity switchover = Robolectric.buildActivity(SwitchoverActivity.class, new Intent().putExtra("Sp_Phone", "XC202506010002")).setup().get();
        RecyclerView list = switchover.findViewById(R.id.recycler_view);
        Backend.await(() -> list.getChildCount() == 2);
        // The expected car and wash kind for each row, in adapter order.
        String[][] shown = {{"丰田凯美瑞/黑色", "车外清洁"}, {"大众朗逸/白色", "内外清洁"}};
        for (int i = 0; i < shown.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.item_car_type)).getText().toString());
            assertEquals(shown[i][1], ((TextView) row.findViewById(R.id.text_type)).getText().toString());
        }
    }
}
