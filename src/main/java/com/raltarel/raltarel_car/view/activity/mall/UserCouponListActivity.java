/*
 * Lists the signed-in user's coupons in a list screen whose loading and paging come from
 * HHSoftUIBaseListActivity, which calls getListData, instanceAdapter and itemClickListener. When
 * the screen is opened with isChooseCoupon true, it acts as a picker. Only coupons whose limit
 * price is within orderAmount are listed, and tapping one returns it to the caller in the
 * couponInfo extra. Without that flag every returned coupon is listed and taps do nothing.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftCallBack;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseListActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.mall.PersonnelBean;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.TurnsUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.adapter.UserCouponListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户优惠券列表
 */
public class UserCouponListActivity extends HHSoftUIBaseListActivity<PersonnelBean.RowsBean> {
    private String User_Id;
    private List<PersonnelBean.RowsBean> list;
    /**
     * Order total passed by the caller, 0.00 when absent; in pick mode it bounds which coupons are
     * listed and which can be chosen.
     */
    private double orderAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(getString(R.string.user_coupon));
        // The list shows the loading state until getListData delivers rows.
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        orderAmount = getIntent().getDoubleExtra("orderAmount", 0.00);
    }

    @Override
    protected void getListData(HHSoftCallBack mCallBack) {
        User_Id = UserInfoUtils
                .getUserInfo(MyApplication.getAppContext())
                .getUserId();
        boolean isChooseCoupon = getIntent().getBooleanExtra("isChooseCoupon", false);
        // Sends the user id with "0" and keeps the call under getUserCouponList. A reply code of 0
        // yields rows, any other code an empty list, and a failure null.
        addRequestCallToMap("getUserCouponList",
                UserDataManager.getUserCouponList(User_Id, "0", (call, response) -> {
                            if (response.code == 0) {
                                list = new ArrayList<>();
                                List<PersonnelBean.RowsBean> rows = response.rows;
                                if (isChooseCoupon) {
                                     PersonnelBean.RowsBean couponInfo = (PersonnelBean.RowsBean) getIntent().getSerializableExtra("couponInfo");
                                        for (int i = 0; i < rows.size(); i++) {
                                            // Example: with orderAmount 100, a coupon with limit
                                            // price 80 is kept and one with 150 is dropped.
                                            if (rows.get(i).getLimitPrice() <= orderAmount) {
                                                list.add(rows.get(i));
                                            }
                                        }
                                    for (int i = 0; i < list.size(); i++) {
                                        if (couponInfo != null && couponInfo.getId().equals(list.get(i).getId())) {
                                            // The row matching the coupon passed in gets the
                                            // opposite of that coupon's checkbox state.
                                            if (couponInfo.isCheckbox()){
                                                list.get(i).setCheckbox(false);
                                            } else {
                                                list.get(i).setCheckbox(true);
                                            }
                                        }
                                    }
                                    mCallBack.callBack(list);
                                } else {
                                    mCallBack.callBack(rows);
                                }
                            } else {
                                mCallBack.callBack(new ArrayList<PersonnelBean.RowsBean>());
                            }
                        }
                        , (call, t) -> mCallBack.callBack(null)));
    }

    @Override
    protected BaseAdapter instanceAdapter(List<PersonnelBean.RowsBean> pageListData) {
        // The adapter gets the same isChooseCoupon flag as the list filter.
        return new UserCouponListAdapter(getPageContext(), pageListData, getIntent().getBooleanExtra("isChooseCoupon", false));
    }

    @Override
    protected void itemClickListener(int position) {
        // Outside pick mode a tap does nothing.
        if (getIntent().getBooleanExtra("isChooseCoupon", false)){
            PersonnelBean.RowsBean couponInfo = (PersonnelBean.RowsBean) getIntent().getSerializableExtra("couponInfo");
            if (couponInfo !=  null) {
                // Tapping the coupon that was passed in returns RESULT_OK with no coupon extra.
                if (couponInfo.getId().equals(getPageListData().get(position).getId())) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The limit price is turned into text and read back through TurnsUtils with
                    // 0.00 as the fallback. A coupon whose limit exceeds orderAmount shows a toast
                    // and leaves the screen open.
                    double couponPrice = TurnsUtils.getDouble("" + getPageListData().get(position).getLimitPrice(), 0.00);
                    if (orderAmount >= couponPrice) {
                        setResult(RESULT_OK, new Intent().putExtra("couponInfo", getPageListData().get(position)));
                        finish();
                    } else {
                        HHSoftTipUtils.getInstance().showToast(getPageContext(), "此优惠券不可用");
                    }
                }
            } else {
                double couponPrice = TurnsUtils.getDouble("" + getPageListData().get(position).getLimitPrice(), 0.00);
                if (orderAmount >= couponPrice) {
                    setResult(RESULT_OK, new Intent().putExtra("couponInfo", getPageListData().get(position)));
                    finish();
                } else {
                    HHSoftTipUtils.getInstance().showToast(getPageContext(), "此优惠券不可用");
                }
            }
        }
    }

    @Override
    protected int getPageSize() {
        // Rows per page the base list activity works with.
        return 20;
    }
}
