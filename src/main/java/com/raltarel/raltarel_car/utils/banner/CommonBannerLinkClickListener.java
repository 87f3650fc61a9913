/*
 * Banner page-click listener for message links: a tap on page N, when ClickUtil.isNotFastClick
 * allows it, opens MallEvent_Activity with row N's message link as the linkUrl extra.
 */
package com.raltarel.raltarel_car.utils.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raltarel.raltarel_car.bean.MessageLink;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.view.activity.mall.MallEvent_Activity;
import com.wenlan.customviewutils.banner.view.BannerView;

import java.util.ArrayList;
import java.util.List;

public class CommonBannerLinkClickListener implements BannerView.BannerPageClickListener{

    private Context context;
    private List<MessageLink.RowsBean> list=new ArrayList<>();


    public CommonBannerLinkClickListener(Context context,ArrayList<MessageLink.RowsBean> list) {
        // The caller's list is kept by reference and replaces the initial empty list, so rows
        // added to it later are seen by clicks.
        this.list = list;
        this.context = context;
    }

    @Override
    public void onPageClick(View view, int position) {
        if(ClickUtil.isNotFastClick()) {
            Intent intent = new Intent(context, MallEvent_Activity.class);
            // position indexes the list directly, so the banner must not show more pages than the
            // list has rows.
            intent.putExtra("linkUrl", list.get(position).getMsgLink());
            context.startActivity(intent);
        }
    }
}
