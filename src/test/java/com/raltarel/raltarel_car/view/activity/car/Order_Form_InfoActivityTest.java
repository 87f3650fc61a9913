/*
 * Checks the order detail screen on a finished appointment set up by `finished301`, a helper
 * `Order_FormActivityTest` also uses. The detail screen loads order 301 from the `Backend` fake.
 * Its copy control fills the clipboard and its phone control starts a dial `Intent`. Its before
 * and after entries open photo screens, built from the `Intent` the detail screen started;
 * `photos` counts each one's images.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.step;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Order_Form_InfoActivityTest {

    /** Signs in with appointment 301 washed and finished: two photos and a remark before, one photo after. */
    static void finished301() {
        Backend.reset();
        Backend.login();
        // `step` passes 301 through statuses 3 and 5; the two updates then set status 6 with the
        // before data and status 9 with the after photo.
        step("301", "3", "5");
        // `cleanAgenImage` holds two paths joined by `^`, which the before-photo screen shows as
        // two images.
        Backend.request("POST", "/order/order/update", "{\"id\":\"301\",\"personnelId\":\"1\",\"orderStatusId\":\"6\","
                + "\"cleanAgenImage\":\"/files/a.jpg^/files/b.jpg\",\"cleanAgenContent\":\"车身有泥点\"}");
        Backend.request("POST", "/order/order/update", "{\"id\":\"301\",\"personnelId\":\"1\",\"orderStatusId\":\"9\",\"cleanAfterImage\":\"/files/c.jpg\"}");
    }

    static int photos(Activity screen) {
        // The count comes from the adapter, so it is the number of photos bound, not the number
        // laid out.
        return ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void showsAFinishedOrderCopiesItsNumberDialsAndOpensItsPhotos() {
        finished301();
        Order_Form_InfoActivity info = Robolectric.buildActivity(Order_Form_InfoActivity.class, new Intent().putExtra("orderId", "301")).setup().get();
        TextView number = info.findViewById(R.id.text_numder);
        // The detail arrives after the backend reply, so the test waits for the order number
        // before reading the other fields.
        Backend.await(() -> "XC202506010001".equals(number.getText().toString()));
        assertEquals("京A12345", ((TextView) info.findViewById(R.id.item_license_plate_number)).getText().toString());
        // The phone is shown masked, but the dial `Intent` below uses the full number.
        assertEquals("139****0101", ((TextView) info.findViewById(R.id.text_phone)).getText().toString());
        // The price is shown with a `￥` sign and one decimal place.
        assertEquals("￥35.0", ((TextView) info.findViewById(R.id.text_money)).getText().toString());

        info.findViewById(R.id.text_copy).performClick();
        assertEquals("XC202506010001", ((ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        info.findViewById(R.id.text_phone).performClick();
        assertEquals("tel:13900000101", shadowOf(info).getNextStartedActivity().getDataString());

        info.findViewById(R.id.car_wash_ago).performClick();
        // The photo screen is built from the `Intent` the detail screen started, so it gets the
        // same extras.
        Activity before = Robolectric.buildActivity(Wash_Car_Before_Image_Activity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals(2, photos(before));
        assertEquals("车身有泥点", ((EditText) before.findViewById(R.id.edit_text)).getText().toString());
        info.findViewById(R.id.car_wash_queen).performClick();
        assertEquals(1, photos(Robolectric.buildActivity(Wash_car_After_Image_Activity.class, shadowOf(info).getNextStartedActivity()).setup().get()));
    }
}
