/*
 * Banner page-click listener that holds a context and a list of items with small and big images;
 * its click handler has an empty body, so tapping a page starts nothing.
 */
package com.raltarel.raltarel_car.utils.banner;

import android.content.Context;
import android.view.View;

import com.raltarel.raltarel_car.imp.HHSmallBigImageImp;
import com.wenlan.customviewutils.banner.view.BannerView;

import java.util.ArrayList;

public class CommonBannerGalleryClickListener implements BannerView.BannerPageClickListener{

    private Context context;
    private ArrayList<? extends HHSmallBigImageImp> list;

    public CommonBannerGalleryClickListener(Context context, ArrayList<? extends HHSmallBigImageImp> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public void onPageClick(View view, int position) {
    }
}
