/*
 * Follows one mall order from creation to cancellation. An unpaid order is created directly
 * through the Backend helper, MallOrderActivity lists orders in status tabs, and the tapped row
 * opens MallOrderInfoActivity, which hands a payment request to WeChatApp and then cancels the
 * order. The detail screen's result is fed back with receiveResult so the list reloads. Views are
 * located by type through find.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.WeChatApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallOrderActivityTest {

    /**
     * Depth-first, checking a view before its children, and returns the first match, or null when
     * none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Builds row i fresh from the adapter to read its status text.
     */
    private static String state(ListView rows, int i) {
        return ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tv_user_order_state)).getText().toString();
    }

    @Test
    public void listsOrdersByStatusAndCancelsTheUnpaidOne() throws Exception {
        Backend.reset();
        String token = Backend.login().getAccessToken();
        WeChatApp.install();
        // The greedy ".*" before "id" makes the pattern keep the digits of the last "id" in the
        // reply; for {"data":{"id":"88"}} it gives 88.
        String unpaid = Backend.request("POST", "/mall/orderMall/addOrder", "{\"memberId\":\"1\",\"productId\":\"405\",\"productSkuId\":\"507\","
                + "\"productQuantity\":\"1\",\"receiverAddressId\":\"601\",\"isUseScore\":\"0\"}").replaceAll(".*\"id\":\"(\\d+)\".*", "$1");
        Activity list = Robolectric.buildActivity(MallOrderActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        Backend.await(() -> find(root, ListView.class).getAdapter() != null);
        ListView rows = find(root, ListView.class);
        // The first tab lists five orders, the new one included.
        assertEquals(5, rows.getAdapter().getCount());
        // The request log names the token header but never shows its value.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));

        // Tab 1 holds two orders, with the new unpaid 玻璃水 order as the first row.
        find(root, TabLayout.class).getTabAt(1).select();
        Backend.await(() -> rows.getAdapter().getCount() == 2);
        assertEquals("待付款", state(rows, 0));
        assertEquals("玻璃水", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_user_order_goods_name)).getText().toString());

        rows.performItemClick(null, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(unpaid, opened.getStringExtra("orderId"));
        Activity info = Robolectric.buildActivity(MallOrderInfoActivity.class, opened).setup().get();
        Backend.await(() -> info.findViewById(R.id.tv_order_info_wait_pay_go_to_pay) != null);
        assertEquals("未使用优惠卷", MallOrderInfoActivityTest.text(info, R.id.tv_order_info_coupon));
        info.findViewById(R.id.tv_order_info_wait_pay_go_to_pay).performClick();
        // takePayReq turns non-null once the pay button has handed a payment request to WeChatApp.
        Backend.await(() -> WeChatApp.takePayReq() != null);

        info.findViewById(R.id.tv_order_info_wait_pay_cancel_order).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(info::isFinishing);
        // Only the result code is passed back; it makes the list reload its current tab, which
        // drops to one row.
        shadowOf(list).receiveResult(opened, shadowOf(info).getResultCode(), null);
        Backend.await(() -> rows.getAdapter().getCount() == 1);
        find(root, TabLayout.class).getTabAt(0).select();
        // The cancelled order shows as 已关闭 in the first tab and is listed under order status 4.
        Backend.await(() -> "已关闭".equals(state(rows, 0)));
        assertTrue(Backend.request("GET", "/mall/orderMall/findOrderInfoByStatus?memberId=1&orderStatus=4", null).contains("\"id\":\"" + unpaid + "\""));
    }
}
