/*
 * Banner page-click listener for the mall home banner: each tap, when ClickUtil.isNotFastClick
 * allows it, reads the clicked row's product and active flags and opens a goods detail page, a
 * sold-out page or a web event page.
 */
package com.raltarel.raltarel_car.utils.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raltarel.raltarel_car.bean.mall.MallHomeBannerBean;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_Activity;
import com.raltarel.raltarel_car.view.activity.mall.GoodsSoldOutActivity;
import com.raltarel.raltarel_car.view.activity.mall.MallEvent_Activity;
import com.wenlan.customviewutils.banner.view.BannerView;

import java.util.ArrayList;
import java.util.List;

public class CommonBannerNormalClickListener implements BannerView.BannerPageClickListener{

    private Context context;

    private List<MallHomeBannerBean.RowsBean> list=new ArrayList<MallHomeBannerBean.RowsBean>();


    public CommonBannerNormalClickListener(Context context, List<MallHomeBannerBean.RowsBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public void onPageClick(View view, int position) {
        if(ClickUtil.isNotFastClick()) {
            // Flags are compared as the strings "1" and "0": isProduct "1" with isActive "1" opens
            // GoodsInfo_Activity with the product id as GoodsId; isProduct "1" with isActive "0"
            // opens the sold-out page with no extras; anything else, such as isProduct null or
            // "0", or isActive "2", falls through to the event page with the row's linkUrl.
            if (list.get(position).getIsProduct() != null && list.get(position).getIsProduct().equals("1") && list.get(position).getIsActive().equals("1")) {
                Intent intent = new Intent(context, GoodsInfo_Activity.class);
                intent.putExtra("GoodsId", list.get(position).getProductId());
                context.startActivity(intent);
            } else if (list.get(position).getIsProduct() != null && list.get(position).getIsProduct().equals("1") && list.get(position).getIsActive().equals("0")) {
                Intent intent = new Intent(context, GoodsSoldOutActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, MallEvent_Activity.class);
                intent.putExtra("linkUrl", list.get(position).getLinkUrl());
                context.startActivity(intent);
            }
        }
    }
}
