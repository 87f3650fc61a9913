/*
 * Drives the SKU popup on the goods page through GoodsInfo_ActivityTest.open. The test picks a SKU
 * by its child index in the spec container, changes the count with the add and cut buttons, and
 * presses buy. It then checks the Intent sent to Submit_OrderActivity and the order screen built
 * from it. The second test checks that the count stays between 1 and the chosen SKU's stock, and
 * that a sold-out SKU is refused with a toast.
 */
package com.raltarel.raltarel_car.utils.pop;

import static com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_ActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_Activity;
import com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_ActivityTest;
import com.raltarel.raltarel_car.view.activity.mall.Submit_OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowChooseGoodsPopupWindowTest {

    /** The goods page's SKU popup, opened with the buy button. */
    private static View popup(GoodsInfo_Activity activity) {
        activity.findViewById(R.id.tv_order_info_wait_pay_go_to_buy).performClick();
        // The latest popup window is the one the buy button just opened.
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void tap(View popup, int id, int times) {
        for (int i = 0; i < times; i++) {
            popup.findViewById(id).performClick();
        }
    }

    private static String count(View popup) {
        return ((TextView) popup.findViewById(R.id.tv_goods_detail_w_count)).getText().toString();
    }

    @Test
    public void chosenSkuAndCountReachTheOrderScreen() {
        GoodsInfo_Activity activity = GoodsInfo_ActivityTest.open("402");
        View popup = popup(activity);
        ((ViewGroup) popup.findViewById(R.id.fl_popup_goods_goods_sp)).getChildAt(1).performClick();
        // The count starts at 1, so two adds give the 3 expected in the order Intent.
        tap(popup, R.id.tv_goods_detail_w_add, 2);
        tap(popup, R.id.tv_popup_goods_buy, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Submit_OrderActivity.class.getName(), next.getComponent().getClassName());
        // The second SKU of goods 402 is 504, 香型:柠檬, with stock 50 at 39.9. Address 601 is the
        // default address the page loaded.
        assertEquals("504", next.getStringExtra("spId"));
        assertEquals("香型:柠檬", next.getStringExtra("spData"));
        assertEquals(3, next.getIntExtra("count", 0));
        assertEquals(50, next.getIntExtra("stock", 0));
        assertEquals(39.9, next.getDoubleExtra("spPrice", 0), 0);
        assertEquals("601", ((AddressListBean.RowsBean) next.getSerializableExtra("addressInfo")).getId());
        // The order screen is built from the very Intent the popup sent, so the extras checked
        // above are what it shows.
        Submit_OrderActivity order = Robolectric.buildActivity(Submit_OrderActivity.class, next).setup().get();
        assertEquals("香型:柠檬", text(order, R.id.tv_isc_specification));
        assertEquals("3", text(order, R.id.tv_isc_buy_num));
    }

    @Test
    public void countStaysWithinTheChosenSkusStockAndSoldOutSkusAreRefused() {
        GoodsInfo_Activity activity = GoodsInfo_ActivityTest.open("402");
        View popup = popup(activity);
        ((ViewGroup) popup.findViewById(R.id.fl_popup_goods_goods_sp)).getChildAt(1).performClick();
        tap(popup, R.id.tv_goods_detail_w_add, 60);
        // 60 adds from 1 stop at the SKU's stock of 50.
        assertEquals("50", count(popup));
        tap(popup, R.id.tv_goods_detail_w_cut, 60);
        // 60 cuts stop at the minimum of 1.
        assertEquals("1", count(popup));
        tap(popup, R.id.tv_goods_detail_w_add, 60);
        tap(popup, R.id.tv_popup_goods_buy, 1);
        // The capped count is what reaches the order Intent.
        assertEquals(50, shadowOf(activity).getNextStartedActivity().getIntExtra("count", 0));

        activity = GoodsInfo_ActivityTest.open("401");
        popup = popup(activity);
        ((ViewGroup) popup.findViewById(R.id.fl_popup_goods_goods_sp)).getChildAt(1).performClick();
        // On goods 401 the second SKU is sold out, so tapping it shows 库存不足 and the selection
        // stays on SKU 501.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        tap(popup, R.id.tv_goods_detail_w_add, 30);
        tap(popup, R.id.tv_popup_goods_buy, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("501", next.getStringExtra("spId"));
        // 30 adds from 1 stop at 20, which the test takes as SKU 501's stock.
        assertEquals(20, next.getIntExtra("count", 0));
    }
}
