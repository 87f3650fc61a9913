/*
 * Walks the refund-only flow for order 804 from the order detail screen, through the return-type
 * chooser, to the refund form, and checks how the form validates reason and voucher photo.
 * Robolectric builds each activity on its own, so every screen's intent is taken from the one
 * before. Results are relayed back by hand with receiveResult. Photos arrive through
 * OrderCommentActivityTest.pick. camera(true) comes first because tapping the photo cell needs the
 * camera permission. The second test gives the form an empty MallOrderInfoBean, since it never
 * submits.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.MallOrderInfoBean;
import com.raltarel.raltarel_car.view.view.GalleryUploadImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlyRefundActivityTest {

    /** Taps a reason in the popup the reason row opens. */
    private static void chooseReason(Activity form, int position) {
        form.findViewById(R.id.only_select).performClick();
        // The popup is found through the application's shadow, not the activity's.
        RecyclerView reasons = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's list is never laid out on its own here, and findViewHolderForAdapterPosition
        // returns null for rows that are not laid out. Measuring at exactly 480 wide and at most
        // 2000 high, then laying out, gives the tapped row a holder.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 480, reasons.getMeasuredHeight());
        reasons.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void asksARefundWithReasonDescriptionAndPhoto() throws Exception {
        Backend.reset();
        Backend.login();
        OrderCommentActivityTest.camera(true);
        Activity info = MallOrderInfoActivityTest.open("804");
        info.findViewById(R.id.tv_order_info_completed_apply_refund).performClick();
        Intent choice = shadowOf(info).getNextStartedActivity();
        Activity chooser = Robolectric.buildActivity(Apply_for_returnActivity.class, choice).setup().get();
        chooser.findViewById(R.id.only_refund).performClick();
        Intent opened = shadowOf(chooser).getNextStartedActivity();
        // "2" is the applyType the form later saves, as the backend check at the end shows.
        assertEquals("2", opened.getStringExtra("applyType"));
        Activity form = Robolectric.buildActivity(OnlyRefundActivity.class, opened).setup().get();

        chooseReason(form, 1);
        assertEquals("商品损坏", MallOrderInfoActivityTest.text(form, R.id.only_select));
        ((EditText) form.findViewById(R.id.edit_specific_reason)).setText("外壳裂了");
        // Reason and description are set but there is no photo yet, so submit must stop at the
        // voucher toast.
        form.findViewById(R.id.but_submit).performClick();
        assertEquals(form.getString(R.string.please_upload_the_voucher), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.refund_photograph).performClick();
        OrderCommentActivityTest.pick(form, 1);
        GalleryUploadImageView gallery = form.findViewById(R.id.only_refund_comment_gallery);
        // The gallery fills after the pick returns, so the test waits for the one image before
        // submitting.
        Backend.await(() -> gallery.getChooseImageList().size() == 1);
        form.findViewById(R.id.but_submit).performClick();
        Backend.await(form::isFinishing);

        // Robolectric does not hand a finished activity's result to its caller. The form's result
        // code goes to the chooser by hand, then the chooser's code goes to the detail screen, and
        // both must close.
        shadowOf(chooser).receiveResult(opened, shadowOf(form).getResultCode(), null);
        assertTrue(chooser.isFinishing());
        shadowOf(info).receiveResult(choice, shadowOf(chooser).getResultCode(), null);
        assertTrue(info.isFinishing());
        // The detail screen starts itself again with an "orderId" extra. The reopened screen must
        // show that the request awaits the merchant's acceptance.
        Activity again = MallOrderInfoActivityTest.open(shadowOf(info).getNextStartedActivity().getStringExtra("orderId"));
        assertEquals("等待商家受理！", MallOrderInfoActivityTest.text(again, R.id.tv_order_info_time));
        String order = Backend.request("POST", "/mall/orderMall/findOrderInfoByOrderId", "{\"id\":\"804\"}");
        assertTrue(order, order.contains("\"applyType\":\"2\",\"reason\":\"商品损坏\",\"description\":\"外壳裂了\",\"proofPics\":\"http://"));
    }

    @Test
    public void aReasonTappedAgainIsNoReasonAndThePickerOffersOnlyTheFreeSlots() throws Exception {
        Backend.reset();
        Backend.login();
        OrderCommentActivityTest.camera(true);
        Intent intent = new Intent().putExtra("applyType", "2").putExtra("infoBean", new MallOrderInfoBean());
        Activity form = Robolectric.buildActivity(OnlyRefundActivity.class, intent).setup().get();
        chooseReason(form, 1);
        // Tapping the same reason a second time clears it, and the row falls back to its
        // placeholder text.
        chooseReason(form, 1);
        assertEquals("请选择", MallOrderInfoActivityTest.text(form, R.id.only_select));
        ((EditText) form.findViewById(R.id.edit_specific_reason)).setText("外壳裂了");
        form.findViewById(R.id.but_submit).performClick();
        assertEquals(form.getString(R.string.please_choose_refund_reason), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.refund_photograph).performClick();
        OrderCommentActivityTest.pick(form, 3);
        GalleryUploadImageView gallery = form.findViewById(R.id.only_refund_comment_gallery);
        Backend.await(() -> gallery.getChooseImageList().size() == 3);
        // With three images shown, cell 3 is the add cell. The extra is read with a default of
        // true, so only an explicit false in the picker intent passes.
        gallery.getAdapter().getView(3, null, gallery).performClick();
        assertFalse(shadowOf(form).getNextStartedActivity().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }
}
