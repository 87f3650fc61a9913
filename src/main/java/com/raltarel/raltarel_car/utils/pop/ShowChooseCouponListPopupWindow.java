/*
 * Presents the user's coupons in a full-screen, transparent, fade-animated popup and reports which
 * row was tapped. The constructor sets up the window and finds the list. setData binds the list
 * and the click callback.
 */
package com.raltarel.raltarel_car.utils.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.PersonnelBean;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;
import com.raltarel.raltarel_car.view.adapter.UserCouponListAdapter;
import com.raltarel.raltarel_car.view.view.HHAtMostListView;

import java.util.List;

public class ShowChooseCouponListPopupWindow extends PopupWindow {
  private Context context;
  private HHAtMostListView couponListView;

  public ShowChooseCouponListPopupWindow(Context context) {
    super(context);
    this.context = context;
    //定义view的内容
    View view = View.inflate(context, R.layout.goods_popu_goods_choose_coupon, null);
    couponListView = view.findViewById(R.id.lv_popup_coupon_list);


    this.setContentView(view);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setAnimationStyle(R.style.TordaTix_Window_Fade_Anim);
    ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context,
        R.color.defaultTransparent));
    this.setBackgroundDrawable(dw);
    this.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

  }

  public void setData(Context context, List<PersonnelBean.RowsBean> list,
                      IAdapterViewClickListener sureListener) {
    // An empty list changes nothing, so any adapter and listener from an earlier call stay in
    // place; list must be non-null.
    if (list.size() != 0) {
      UserCouponListAdapter couponListAdapter = new UserCouponListAdapter(context, list, true);
      couponListView.setAdapter(couponListAdapter);
      couponListView.setOnItemClickListener(
          new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Forwards the tapped row's zero-based position and view; sureListener must be
              // non-null by the time a row is tapped.
              sureListener.adapterClickListener(position, view);
            }
          });
    }
  }
}
