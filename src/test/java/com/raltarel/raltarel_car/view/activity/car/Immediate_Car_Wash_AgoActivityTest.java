/*
 * Drives an instant order from its before-wash photos, back to the home screen and through its
 * after-wash photos, against the shared `Backend` fake. The test passes a running-order bean from
 * the backend to `Immediate_Car_Wash_AgoActivity`. The result `Intent` from `submit` is then used
 * to build `HomeActivity`, so the extras checked on it are what route home to the receiving page.
 * The last check reads the order back from the backend to confirm the whole flow reached it.
 */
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

import static com.raltarel.raltarel_car.view.activity.car.Car_Wash_AgoActivityTest.pickFromAlbum;
import static com.raltarel.raltarel_car.view.activity.car.Car_Wash_AgoActivityTest.submit;
import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Immediate_Car_Wash_AgoActivityTest {

    @Test
    public void instantOrderPhotosGoBackToTheInstantTab() {
        // The backend is reset and signed in before `step` so the order changes start from known
        // data.
        Backend.reset();
        Backend.login();
        step("303", "3", "5");
        // The same running-order bean the activity expects is fetched straight from the backend
        // and parsed with `Gson`, rather than opening the screen through the list that would
        // normally hand it over.
        ImmediatelyOrderIngBean running = new Gson().fromJson(Backend.request("GET", "/order/order/orderIng/1/0/0", null), ImmediatelyOrderIngBean.class);
        Intent arrive = new Intent().putExtra("orderId", "303").putExtra("CustomerId", "103").putExtra("bean_data", running);
        Immediate_Car_Wash_AgoActivity before = Robolectric.buildActivity(Immediate_Car_Wash_AgoActivity.class, arrive).setup().get();
        pickFromAlbum(before, R.id.image1);
        Intent back = submit(before);
        // `submit` returns the result `Intent`, and the same `Intent` builds `HomeActivity` below,
        // so status 1 and `order_receiving` 200 are what the home screen acts on.
        assertEquals(1, back.getIntExtra("status", 0));
        assertEquals(200, back.getIntExtra("order_receiving", 0));
        assertEquals("303", ((Comment_Bean) back.getSerializableExtra("bean_data")).getOrderId());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        // `page` finds the `Order_Receiving_Fragment` that home opened from those extras; its
        // depart button must now offer to finish the wash.
        TextView finish = page(home.getSupportFragmentManager(), Order_Receiving_Fragment.class).getView().findViewById(R.id.button_depart);
        assertEquals("洗车完成", finish.getText().toString());
        finish.performClick();
        Intent complete = shadowOf(home).getNextStartedActivity();
        assertEquals(Immediate_Complete_SubmissionActivity.class.getName(), complete.getComponent().getClassName());

        Immediate_Complete_SubmissionActivity after = Robolectric.buildActivity(Immediate_Complete_SubmissionActivity.class, complete).setup().get();
        pickFromAlbum(after, R.id.image1);
        assertEquals(1, submit(after).getIntExtra("status", 0));
        // The order is read back from the backend: after the after-photo submission, order 303
        // carries status id 9, the same status `finished301` gives order 301.
        assertEquals("9", order("303").get("orderStatusId").getAsString());
    }
}
