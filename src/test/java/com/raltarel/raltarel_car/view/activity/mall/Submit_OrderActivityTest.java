/*
 * Tests the checkout screen as the goods page opens it for product 402: coupon, points, WeChat
 * payment, quantity change and address choice. checkout resets the backend and logs in.
 * checkoutAfterReset skips that, so a test can change backend data first. Payment goes to
 * WeChatApp, from which the test takes the PayReq and to which it answers with a result code.
 * Totals are checked on screen and then against the orders the backend lists under status 0.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.WeChatApp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Submit_OrderActivityTest {

    /** The checkout the goods page opens for 2 of product 402 (39.9 each, freight 6), with the first address. */
    private static Activity checkout() {
        Backend.reset();
        Backend.login();
        return checkoutAfterReset();
    }

    private static Activity checkoutAfterReset() {
        // Waits until the goods page shows the first spec, freight 6.0 and an address before
        // making a choice.
        GoodsInfo_Activity goods = Robolectric.buildActivity(GoodsInfo_Activity.class, new Intent().putExtra("GoodsId", "402")).setup().get();
        Backend.await(() -> text(goods, R.id.tv_goods_info_choose_specification).startsWith("香型:海洋")
                && text(goods, R.id.tv_goods_info_choose_freight).equals("6.0元") && !text(goods, R.id.tv_goods_info_choose_address).isEmpty());
        goods.onChooseOk(2, 0);
        // The checkout is built from the intent the goods page started on that choice.
        Activity checkout = Robolectric.buildActivity(Submit_OrderActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        // The points line starts with "可用" only once the member's points have arrived.
        Backend.await(() -> text(checkout, R.id.tv_order_confirm_point).startsWith("可用"));
        return checkout;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void chooseCoupon(Activity checkout) {
        checkout.findViewById(R.id.ll_order_confirm_coupon).performClick();
        // the popup opens once the coupon list has arrived
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The popup is the application's latest. Exactly one coupon must be offered at this
        // amount, and tapping row 0 applies it.
        ListView coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_coupon_list);
        assertEquals(1, coupons.getAdapter().getCount());
        coupons.performItemClick(null, 0, 0);
    }

    @Test
    public void ordersWithCouponAndPointsAndHandsThePaymentToWeChat() throws Exception {
        Activity checkout = checkout();
        WeChatApp.install();
        // 2 × 39.9 = 79.80, and with freight 6 the total is 85.80.
        assertEquals("¥79.80", text(checkout, R.id.tv_order_confirm_goods_amount));
        assertEquals("可用1200积分，抵扣12元", text(checkout, R.id.tv_order_confirm_point));
        assertEquals("85.80", text(checkout, R.id.tv_order_confirm_total));

        chooseCoupon(checkout);
        assertEquals("优惠10.0元", text(checkout, R.id.tv_order_confirm_coupon_count));
        checkout.findViewById(R.id.tv_order_confirm_point).performClick();
        // Coupon 10, then points 12: 85.80 − 10 − 12 = 63.80.
        assertEquals("63.80", text(checkout, R.id.tv_order_confirm_total));

        checkout.findViewById(R.id.tv_order_confirm_submit).performClick();
        // A one-slot array lets the lambda keep the request it takes.
        PayReq[] req = new PayReq[1];
        Backend.await(() -> (req[0] = WeChatApp.takePayReq()) != null);
        assertEquals("wx0000000000000000", req[0].appId);
        assertEquals("Sign=WXPay", req[0].packageValue);
        String order = Backend.request("GET", "/mall/orderMall/findOrderInfoByStatus?memberId=1&orderStatus=0", null);
        // The backend order must carry the same amounts the screen showed: 63.8 paid, a coupon of
        // 10.0 and 1200 points.
        assertTrue(order, order.contains("\"payAmount\":63.8") && order.contains("\"couponAmount\":10.0") && order.contains("\"useIntegration\":1200"));

        // A result of -2 leaves the checkout open. Only 0 finishes it and opens the order detail.
        WeChatApp.answer(-2);
        assertFalse(checkout.isFinishing());
        WeChatApp.answer(0);
        assertTrue(checkout.isFinishing());
        Intent info = shadowOf(checkout).getNextStartedActivity();
        assertEquals(MallOrderInfoActivity.class.getName(), info.getComponent().getClassName());
        // The detail screen opens the order just created, which appears in the status 0 list.
        assertTrue(order.contains("\"id\":\"" + info.getStringExtra("orderId") + "\""));
    }

    @Test
    public void aSmallerOrderDropsTheCouponItNoLongerReaches() {
        Activity checkout = checkout();
        chooseCoupon(checkout);
        checkout.findViewById(R.id.tv_order_confirm_point).performClick();
        checkout.findViewById(R.id.tv_isc_num_reduce).performClick();
        // With one item left: 39.9 + 6 − 12 = 33.90. Points stay applied and the coupon no longer
        // counts.
        assertEquals("33.90", text(checkout, R.id.tv_order_confirm_total));
        // The coupon label changes after the total, so the test waits for it.
        Backend.await(() -> "无可使用优惠券".equals(text(checkout, R.id.tv_order_confirm_coupon_count)));
    }

    @Test
    public void withoutAnAddressRefusesUntilOneIsChosenFromTheList() {
        Backend.reset();
        Backend.login();
        // Address 601 is removed before the checkout opens, so the next submit finds no address.
        Backend.request("POST", "/mall/address/remove", "{\"id\":\"601\"}");
        Activity checkout = checkoutAfterReset();
        checkout.findViewById(R.id.tv_order_confirm_submit).performClick();
        assertEquals("选择收货地址!!!", ShadowToast.getTextOfLatestToast());

        // The new address exists only in the backend, and the list screen shows it as row 0.
        Backend.request("POST", "/mall/address/save", "{\"name\":\"李师傅\",\"phoneNumber\":\"13900000002\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"region\":\"西湖区\",\"detailAddress\":\"文三路1号\",\"memberId\":\"1\"}");
        checkout.findViewById(R.id.createAddress).performClick();
        Intent choose = shadowOf(checkout).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(AddressListActivity.class, choose).setup().get();
        ListView rows = list.findViewById(R.id.lv_tv_address_list);
        Backend.await(() -> rows.getAdapter() != null);
        rows.performItemClick(null, 0, 0);
        // Relays the list's result code and intent by hand, which fills the checkout's address
        // line.
        shadowOf(checkout).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("浙江省杭州市西湖区文三路1号", text(checkout, R.id.tv_order_confirm_address));

        // Advances the main looper two seconds, so delayed main-thread work posted since the first
        // tap runs before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        checkout.findViewById(R.id.tv_order_confirm_submit).performClick();
        // The saved order must carry the address chosen from the list.
        Backend.await(() -> Backend.request("GET", "/mall/orderMall/findOrderInfoByStatus?memberId=1&orderStatus=0", null).contains("文三路1号"));
    }
}
