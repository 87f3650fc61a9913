/*
 * Drives the order detail screen through three orders: a shipped one, an unpaid one paid entirely
 * with points, and a paid one not yet shipped. Each test resets the backend and logs in, opens the
 * screen and taps its buttons. It then waits for the state text to change, because the screen
 * answers from the backend asynchronously. The refund and comment tests in this package reuse open
 * and text, since they start from the same detail screen.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MallOrderInfoActivityTest {

    /**
     * Builds the screen with the id as the "orderId" extra. It returns only once the order number
     * text is non-empty, the sign that the order detail has been shown, so callers can read any
     * field right away.
     */
    static Activity open(String orderId) {
        Activity info = Robolectric.buildActivity(MallOrderInfoActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        Backend.await(() -> !text(info, R.id.tv_order_info_order_sn).isEmpty());
        return info;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the current clipboard text. Each copy tap overwrites it, so each check has to follow
     * its own tap.
     */
    private static String clip(Activity activity) {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void showsAShippedOrderCopiesItsNumbersAndConfirmsReceipt() {
        Backend.reset();
        Backend.login();
        Activity info = open("801");
        assertEquals("订单已发货！", text(info, R.id.tv_order_info_state_name));
        assertEquals("85.8", text(info, R.id.tv_order_info_already_send_goods_total_amount));
        assertEquals("未使用优惠卷", text(info, R.id.tv_order_info_coupon));

        info.findViewById(R.id.tv_order_info_order_sn_copy).performClick();
        assertEquals("20250520120000801", clip(info));
        info.findViewById(R.id.tv_order_info_order_numder_copy).performClick();
        assertEquals("SF1234567890", clip(info));
        // The toast is checked once after both taps, so it proves only that the latest copy
        // reported success.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Confirming receipt must move the order to completed and reveal the comment button.
        info.findViewById(R.id.tv_order_info_already_send_goods_sure_receive).performClick();
        Backend.await(() -> "订单已完成！".equals(text(info, R.id.tv_order_info_state_name)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_order_info_completed_comment).getVisibility());
    }

    @Test
    public void settlesAZeroAmountOrderWithoutWeChat() {
        Backend.reset();
        Backend.login();
        Activity info = open("803");
        assertEquals("订单等待买家支付！", text(info, R.id.tv_order_info_state_name));
        assertEquals("6900积分,抵扣69.0元", text(info, R.id.tv_order_info_point));
        info.findViewById(R.id.tv_order_info_wait_pay_go_to_pay).performClick();
        Backend.await(() -> "订单等待商家发货！".equals(text(info, R.id.tv_order_info_state_name)));
    }

    @Test
    public void cancelsAPaidOrderNotYetShipped() {
        Backend.reset();
        Backend.login();
        Activity info = open("802");
        info.findViewById(R.id.tv_order_info_wait_send_goods_cancel_order).performClick();
        // The cancel tap asks first, and the dialog's positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "订单已关闭！".equals(text(info, R.id.tv_order_info_time)));
        // Besides the on-screen state, the backend itself must now list order 802 under status 4.
        assertTrue(Backend.request("GET", "/mall/orderMall/findOrderInfoByStatus?memberId=1&orderStatus=4", null).contains("\"id\":\"802\""));
    }
}
