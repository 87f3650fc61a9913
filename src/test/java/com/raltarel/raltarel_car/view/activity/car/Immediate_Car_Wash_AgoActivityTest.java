package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.ImmediatelyOrderIngBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.fragment.Order_Receiving_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Immediate_Car_Wash_AgoActivityTest {

    static Intent photographed(android.app.Activity activity) {
        Car_Wash_AgoActivityTest.pickFromAlbum(activity, R.id.image1);
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void instantOrderPhotosGoBackToTheInstantTab() {
        Backend.reset();
        Backend.login();
        for (String step : new String[]{"3", "5"}) {
            Backend.request("POST", "/order/order/update", "{\"id\":\"303\",\"personnelId\":\"1\",\"orderStatusId\":\"" + step + "\"}");
        }
        ImmediatelyOrderIngBean running = new Gson().fromJson(Backend.request("GET", "/order/order/orderIng/1/0/0", null), ImmediatelyOrderIngBean.class);
        Intent arrive = new Intent().putExtra("orderId", "303").putExtra("CustomerId", "103").putExtra("bean_data", running);
        Intent back = photographed(Robolectric.buildActivity(Immediate_Car_Wash_AgoActivity.class, arrive).setup().get());
        assertEquals(1, back.getIntExtra("status", 0));
        assertEquals(200, back.getIntExtra("order_receiving", 0));
        assertEquals("6", ((Comment_Bean) back.getSerializableExtra("bean_data")).getOrderStatusId());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        Order_Receiving_Fragment instant = (Order_Receiving_Fragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Order_Receiving_Fragment).findFirst().get();
        TextView finish = instant.getView().findViewById(R.id.button_depart);
        assertEquals("洗车完成", finish.getText().toString());
        finish.performClick();
        Intent complete = shadowOf(home).getNextStartedActivity();
        assertEquals(Immediate_Complete_SubmissionActivity.class.getName(), complete.getComponent().getClassName());

        Intent done = photographed(Robolectric.buildActivity(Immediate_Complete_SubmissionActivity.class, complete).setup().get());
        assertEquals(1, done.getIntExtra("status", 0));
        assertEquals("9", Car_Wash_AgoActivityTest.order("303").get("orderStatusId").getAsString());
    }
}
