/*
 * Follows appointment 301 from the home screen's order card into the after-wash screen and through
 * its submission. It reuses the before-wash test's arrival intent, photo pick and submit helpers,
 * together with step, order and page from the wash fragment test. The test checks the
 * missing-photo toast first, then submits one photo with a remark and checks the stored order and
 * the screen started next.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.view.fragment.Make_an_appointment_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Complete_SubmissionActivityTest {

    @Test
    public void finishesTheWashWithAfterPhotos() {
        Intent arrived = Car_Wash_AgoActivityTest.arrivedAt301();
        // Moves order 301 to status 6 on the backend and sets the same status on the bean, so the
        // stored order and the card built from the intent agree.
        step("301", "6");
        Comment_Bean washing = (Comment_Bean) arrived.getSerializableExtra("bean_data");
        washing.setOrderStatusId("6");
        // These are the extras the before-wash screen sends home after its upload, so the home
        // screen opens on the appointment card.
        Intent back = new Intent().putExtra("status", 2).putExtra("make_an_appointment", 200).putExtra("bean_data", washing);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, back).setup().get();
        // In this state the card's depart button reads 洗车完成 and starts the after-wash screen.
        TextView finish = page(home.getSupportFragmentManager(), Make_an_appointment_Fragment.class).getView().findViewById(R.id.button_depart);
        assertEquals("洗车完成", finish.getText().toString());
        finish.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Complete_SubmissionActivity.class.getName(), started.getComponent().getClassName());

        // The after-wash screen is built from the exact intent the card started.
        Complete_SubmissionActivity activity = Robolectric.buildActivity(Complete_SubmissionActivity.class, started).setup().get();
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> "请添加洗车后照片!!!".equals(ShadowToast.getTextOfLatestToast()));
        // One album photo goes in slot 3, then a remark. After submit the order has status 9, the
        // remark, and one after-wash image.
        Car_Wash_AgoActivityTest.pickFromAlbum(activity, R.id.image3);
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("已清洗干净");
        Intent next = Car_Wash_AgoActivityTest.submit(activity);
        JsonObject order = order("301");
        assertEquals("9", order.get("orderStatusId").getAsString());
        assertEquals("已清洗干净", order.get("cleanAfterContent").getAsString());
        assertEquals(1, order.get("cleanAfterImage").getAsString().split("\\^").length);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("status", 0));
    }
}
