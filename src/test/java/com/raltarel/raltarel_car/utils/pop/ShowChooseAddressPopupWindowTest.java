/*
 * Runs against the backend replacement: resets it, signs the seed worker in, and saves a second
 * address for member 1. It then opens goods 402, waits for the default address label, opens the
 * address popup and picks the new row. The label must switch to that address and the popup must
 * close.
 */
package com.raltarel.raltarel_car.utils.pop;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowChooseAddressPopupWindowTest {

    @Test
    public void choosesAnAddressOnTheGoodsPage() {
        Backend.reset();
        Backend.login();
        // Together with the seed address this makes two rows in the popup, with the new one
        // second.
        Backend.request("POST", "/mall/address/save", "{\"name\":\"李师傅\",\"phoneNumber\":\"13900000002\",\"province\":\"浙江省\","
                + "\"city\":\"杭州市\",\"region\":\"西湖区\",\"detailAddress\":\"文三路1号\",\"memberId\":\"1\"}");
        Activity goods = Robolectric.buildActivity(GoodsInfo_Activity.class, new Intent().putExtra("GoodsId", "402")).setup().get();
        TextView label = goods.findViewById(R.id.tv_goods_info_choose_address);
        // Label format is province>region>city, the order shown by the Zhejiang address: 浙江省 then
        // region 西湖区 then city 杭州市.
        Backend.await(() -> "北京市>东城区>北京市".equals(label.getText().toString()));

        goods.findViewById(R.id.ll_goods_info_choose_address).performClick();
        // The popup opens only after the address list request answers, so the test waits for it on
        // the main looper.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = popup.getContentView().findViewById(R.id.lv_popup_address_list);
        assertEquals(2, rows.getAdapter().getCount());
        // Each row shows region followed by detailAddress, here 西湖区 + 文三路1号.
        TextView second = rows.getAdapter().getView(1, null, rows).findViewById(R.id.tv_goods_address_info);
        assertEquals("西湖区文三路1号", second.getText().toString());

        // Taps position 1 without passing a row view.
        rows.performItemClick(null, 1, 1);
        assertEquals("浙江省>西湖区>杭州市", label.getText().toString());
        assertFalse(popup.isShowing());
    }
}
