package com.raltarel.raltarel_car.view.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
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
        Backend.await(() -> text(activity, R.id.tv_shop_titleName).length() > 0 && text(activity, R.id.tv_goods_info_choose_specification).length() > 0
                && text(activity, R.id.tv_goods_info_comment_count).contains("(") && text(activity, R.id.tv_goods_info_choose_address).contains(">"));
        return activity;
    }

    private static int serviceTick(Activity activity, int id) {
        return shadowOf(((TextView) activity.findViewById(id)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void showsTheGoodsSkusCommentsAndAddress() {
        GoodsInfo_Activity activity = open("402");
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
        GoodsInfo_Activity activity = open("403");
        assertEquals("49.0", text(activity, R.id.tv_actual_price));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_original_price).getVisibility());
        assertEquals("宝贝评价(0)", text(activity, R.id.tv_goods_info_comment_count));
        assertNull(((ListView) activity.findViewById(R.id.tv_goods_info_comment_list)).getAdapter());
    }
}
