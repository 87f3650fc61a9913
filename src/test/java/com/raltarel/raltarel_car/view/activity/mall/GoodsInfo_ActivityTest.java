/*
 * Tests the goods page, which fills in from separate replies for the goods, its SKU stock, its
 * comments and the member's addresses. open waits until each of them has put text on screen,
 * because they arrive independently. Buying opens a SKU popup whose buy button starts the order
 * screen, and an address picked in the address popup travels to it as "addressInfo". A failed
 * stock or address request must still leave the page usable. text and open are public so other
 * tests can reuse them.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.view.view.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsInfo_ActivityTest {

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the goods page and waits for the goods, its SKUs, comments and the address. */
    public static GoodsInfo_Activity open(String goodsId) {
        Backend.reset();
        Backend.login();
        GoodsInfo_Activity activity = Robolectric.buildActivity(GoodsInfo_Activity.class, new Intent().putExtra("GoodsId", goodsId)).setup().get();
        // One condition per reply: the title comes from the goods, the specification from the
        // SKUs, the "(" in the comment count from the comments, and the ">" from the address,
        // whose parts are joined with ">".
        Backend.await(() -> text(activity, R.id.tv_shop_titleName).length() > 0 && text(activity, R.id.tv_goods_info_choose_specification).length() > 0
                && text(activity, R.id.tv_goods_info_comment_count).contains("(") && text(activity, R.id.tv_goods_info_choose_address).contains(">"));
        return activity;
    }

    private static int serviceTick(Activity activity, int id) {
        // Index 0 is the left compound drawable; getCreatedFromResId tells whether it was made
        // from the select or the no_select tick.
        return shadowOf(((TextView) activity.findViewById(id)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void showsTheGoodsSkusCommentsAndAddress() {
        GoodsInfo_Activity activity = open("402");
        // Goods 402 is on promotion: it sells at 39.9 with the original ￥59.0 shown, and the total
        // is one unit at 39.9, matching the preselected SKU with quantity 1.
        assertEquals("已售:  300件", text(activity, R.id.tv_shop_sale));
        assertEquals("出风口香薰", text(activity, R.id.tv_shop_titleName));
        assertEquals("6.0元", text(activity, R.id.tv_goods_info_choose_freight));
        assertEquals(R.drawable.select, serviceTick(activity, R.id.tv_goods_info_shops_send_and_service));
        assertEquals(R.drawable.no_select, serviceTick(activity, R.id.tv_goods_info_seven_refund));
        assertEquals("39.9", text(activity, R.id.tv_actual_price));
        assertEquals("￥59.0", text(activity, R.id.tv_original_price));
        assertEquals("39.9", text(activity, R.id.tv_order_info_wait_pay_total_amount));
        assertEquals("香型:海洋,1件", text(activity, R.id.tv_goods_info_choose_specification));
        assertEquals("北京市>东城区>北京市", text(activity, R.id.tv_goods_info_choose_address));
        X5WebView detail = activity.findViewById(R.id.wv_goods_info_detail);
        assertTrue(shadowOf((WebView) detail.getView()).getLastLoadDataWithBaseURL().data.contains("<p>持久留香。</p>"));

        // The title counts four comments while the list shows three of them.
        assertEquals("宝贝评价(4)", text(activity, R.id.tv_goods_info_comment_count));
        ListView comments = activity.findViewById(R.id.tv_goods_info_comment_list);
        assertEquals(3, comments.getAdapter().getCount());
        activity.findViewById(R.id.tv_goods_info_comment_more).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("402", next.getStringExtra("GoodsId"));
    }

    @Test
    public void noPromotionHidesTheOriginalPriceAndNoCommentsCountZero() {
        // Goods 403 has no promotion, so only the actual price shows, and with no comments the
        // list gets no adapter at all.
        GoodsInfo_Activity activity = open("403");
        assertEquals("49.0", text(activity, R.id.tv_actual_price));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_original_price).getVisibility());
        assertEquals("宝贝评价(0)", text(activity, R.id.tv_goods_info_comment_count));
        assertNull(((ListView) activity.findViewById(R.id.tv_goods_info_comment_list)).getAdapter());
    }

    /**
     * Unlike open it neither resets nor waits, so the caller can set Backend failures first.
     */
    private static GoodsInfo_Activity build(String goodsId) {
        return Robolectric.buildActivity(GoodsInfo_Activity.class, new Intent().putExtra("GoodsId", goodsId)).setup().get();
    }

    /** Buys the preselected SKU through the picker and returns the order screen's intent. */
    private static Intent buy(GoodsInfo_Activity activity) {
        // Assumes a SKU is preselected; the popup's buy button starts the order screen, whose
        // intent is returned.
        activity.findViewById(R.id.tv_order_info_wait_pay_go_to_buy).performClick();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_goods_buy).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The rows of the address popup, when it is the latest popup. */
    private static ListView addressRows(Activity activity) {
        // Null when no popup has been shown yet; if the latest popup is not the address popup, the
        // row lookup also gives null.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView().findViewById(R.id.lv_popup_address_list);
    }

    @Test
    public void buyAndTheAddressRowWorkWhenSkusOrAddressesDidNotLoad() {
        Backend.reset();
        Backend.login();
        // With the stock request failing, tapping buy shows no SKU popup at all.
        Backend.failing("/mall/stock");
        GoodsInfo_Activity noSkus = build("402");
        Backend.await(() -> text(noSkus, R.id.tv_shop_titleName).length() > 0);
        noSkus.findViewById(R.id.tv_order_info_wait_pay_go_to_buy).performClick();
        assertNull(shadowOf(noSkus.getApplication()).getLatestPopupWindow());

        Backend.failing("/mall/address/list");
        // The stock request answers here, since the test waits for the specification text.
        GoodsInfo_Activity activity = build("402");
        Backend.await(() -> text(activity, R.id.tv_goods_info_choose_specification).length() > 0);
        // Tapping the address row while the address list fails must not block buying; the order
        // intent simply has no address.
        activity.findViewById(R.id.ll_goods_info_choose_address).performClick();
        assertFalse(buy(activity).hasExtra("addressInfo"));
        Backend.failing(null);
        // With failures cleared, a new tap fetches the addresses again and the popup lists the
        // single seed address.
        activity.findViewById(R.id.ll_goods_info_choose_address).performClick();
        Backend.await(() -> addressRows(activity) != null && addressRows(activity).getAdapter().getCount() == 1);
    }

    @Test
    public void theAddressChosenInThePopupGoesToTheOrderScreen() {
        GoodsInfo_Activity activity = open("402");
        // Saves a second address straight through the Backend helper; the popup fetches on each
        // tap, so it lists two rows.
        Backend.request("POST", "/mall/address/save", "{\"name\":\"李师傅\",\"phoneNumber\":\"13900000002\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"region\":\"西湖区\",\"detailAddress\":\"文三路1号\",\"memberId\":\"1\"}");
        activity.findViewById(R.id.ll_goods_info_choose_address).performClick();
        Backend.await(() -> addressRows(activity) != null && addressRows(activity).getAdapter().getCount() == 2);
        // Row 1 is the address just saved, and its province reaches the order screen.
        addressRows(activity).performItemClick(null, 1, 1);
        assertEquals("浙江省", ((AddressListBean.RowsBean) buy(activity).getSerializableExtra("addressInfo")).getProvince());
    }
}
