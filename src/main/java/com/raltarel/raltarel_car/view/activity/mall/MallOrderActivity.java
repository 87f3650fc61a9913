/*
 * Lists the user's mall orders page by page, with tabs that filter by status. getListData asks
 * UserDataManager for the current page using the current orderStatus and hands the rows, or null
 * on failure, to the base list activity's callback. Choosing a tab or coming back with RESULT_OK
 * from the order screen sets page 1 and puts the load state back to LOADING; tapping a row opens
 * that order's details.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftCallBack;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseListActivity;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.mall.MallOrderListBean;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.adapter.UserMallOrderList_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单列表：按状态分页（全部、待付款、待发货、已发货、已完成）
 */
public class MallOrderActivity extends HHSoftUIBaseListActivity<MallOrderListBean.RowsBean> {
    /**
     * Request code for the order screen, matched again in onActivityResult.
     */
    private static final int ORDER_INFO = 10;
    /**
     * The order status of each tab of R.array.mall_order; null lists every order.
     */
    private static final String[] ORDER_STATUS = {null, "0", "1", "2", "3"};
    /**
     * Starts null, which matches the first tab in ORDER_STATUS, so the first load lists every
     * order.
     */
    private String orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(R.string.my_order);
        TabLayout tabLayout = new TabLayout(getPageContext());
        for (String title : getResources().getStringArray(R.array.mall_order)) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index goes straight into ORDER_STATUS, so R.array.mall_order must list
                // its tabs in the same order and have at most five; the third tab, for example,
                // gives status "1".
                orderStatus = ORDER_STATUS[tab.getPosition()];
                setPageIndex(1);
                loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Made vertical so the tabs sit below the title instead of beside it.
        topViewManager().topView().setOrientation(LinearLayout.VERTICAL);
        topViewManager().topView().addView(tabLayout);
        // The first load is started by hand: the listener was added after the tabs, so no
        // selection event fired for the first tab.
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
    }

    @Override
    protected void getListData(HHSoftCallBack mCallBack) {
        String User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // The user id is read at each request; orders are asked for sorted by createTime, with the
        // page size and page index of the base list.
        addRequestCallToMap("getUserOrderList", UserDataManager.getUserOrderList(User_Id, orderStatus, "createTime", getPageSize(), getPageIndex(),
                (call, response) -> {
                    List<MallOrderListBean.RowsBean> rows = response.rows;
                    // No rows gives an empty list and a failed request gives null, so the callback
                    // gets different values for an empty page and a failure.
                    mCallBack.callBack(rows == null ? new ArrayList<MallOrderListBean.RowsBean>() : rows);
                }, (call, t) -> mCallBack.callBack(null)));
    }

    @Override
    protected BaseAdapter instanceAdapter(List<MallOrderListBean.RowsBean> pageListData) {
        return new UserMallOrderList_Adapter(getPageContext(), pageListData);
    }

    @Override
    protected void itemClickListener(int position) {
        Intent intent = new Intent(getPageContext(), MallOrderInfoActivity.class);
        // The id comes from the loaded list at the tapped position and is what the order screen
        // receives as "orderId".
        intent.putExtra("orderId", getPageListData().get(position).getId());
        startActivityForResult(intent, ORDER_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The order screen answers RESULT_OK on back and after a cancel: the list is fetched again.
        if (requestCode == ORDER_INFO && resultCode == RESULT_OK) {
            setPageIndex(1);
            loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        }
    }

    @Override
    protected int getPageSize() {
        // Ten orders per page, sent with the page index on each request.
        return 10;
    }
}
